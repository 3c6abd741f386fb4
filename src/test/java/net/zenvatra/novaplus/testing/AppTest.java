package net.zenvatra.novaplus.testing;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContext;

/** A test of the app against the backend stand-in: one backend for the class; each test's App starts Koin again. */
public abstract class AppTest {
  protected static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = Backend.start();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Confirms the backend's notice that app-init shows (OK): while it shows, the screen under it takes no tap. */
  protected static void confirmNotice() throws InterruptedException {
    AppRunner.until(() -> AppRunner.top() != null && AppRunner.texts(AppRunner.top()).contains("Welcome"), 60000);
    assertTrue(AppRunner.tap("OK"));
    AppRunner.until(() -> !AppRunner.texts(AppRunner.top()).contains("Welcome"), 60000);
  }

  /** Confirms the notice if it shows now (a link runs app-init again, and the notice shows where it lands). */
  protected static void confirmShownNotice() throws InterruptedException {
    if (AppRunner.top() != null && AppRunner.texts(AppRunner.top()).contains("Welcome")) {
      confirmNotice();
    }
  }

  /** Taps the view, confirming first the notice if it shows over it. */
  protected static boolean tapPastNotice(String text) throws InterruptedException {
    confirmShownNotice();
    return AppRunner.tap(text);
  }

  @After
  public void stopKoin() throws Exception {
    AppRunner.close();
    GlobalContext.INSTANCE.stop();
  }
}
