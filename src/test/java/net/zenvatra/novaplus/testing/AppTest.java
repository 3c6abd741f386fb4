package net.zenvatra.novaplus.testing;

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

  @After
  public void stopKoin() throws Exception {
    GlobalContext.INSTANCE.stop();
  }
}
