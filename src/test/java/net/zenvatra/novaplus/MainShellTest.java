/*
 * Checks the main activity's bottom navigation and the consent dialog shown on start, under
 * Robolectric. The first test signs up and launches, then replays the launch intent built by
 * DeepLinkRouter and counts overview requests to see the home screen load again. It then switches
 * tabs and confirms that reselecting home keeps the same fragment instance without a new request.
 * The second test writes state into objects reached through z0 before launch and expects a showing
 * dialog that holds an e0_2 view. It removes that state in finally whatever the outcome.
 */
package net.zenvatra.novaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.auth.store.ConfigProvider;
import app.navigation2.DeepLinkRouter;

import java.util.List;

import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import x.g.b.e.j.h.b0_2;
import x.g.b.e.j.h.e0_2;
import x.g.b.e.j.h.z0;

/** J3: the main shell, its bottom navigation and the consent form on start. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends AppTest {
  @Test
  public void theLaunchIntentOpensHomeAndTheTabsSwitchWhileAReselectKeepsTheScreen() throws Exception {
    KoinJavaComponent.get(ConfigProvider.class).setToken(backend.signUp("shell@example.com", "secret1"));
    AppRunner.launch(0);
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains("Films"), 20000);
    // A notification's tap: the app's launch intent, with no link.
    Context app = RuntimeEnvironment.getApplication();
    // Counted before following the intent so the wait below can detect a new load. The trailing
    // space matches only the path without a query, so category loads are not counted.
    int loads = backend.requests("GET /api/v1/overview ").size();
    AppRunner.follow(KoinJavaComponent.get(DeepLinkRouter.class).createLaunchIntent(app), 0);
    Activity main = AppRunner.until(() -> backend.requests("GET /api/v1/overview ").size() > loads, 15000);
    assertEquals("OverviewFragment", screen(main));

    tapPastNotice("@Navigation_Search");
    main = AppRunner.until(() -> screen(AppRunner.top()).equals("SearchFragment"), 5000);
    assertEquals("SearchFragment", screen(main));
    AppRunner.tap("@Navigation_Overview");
    main = AppRunner.until(() -> screen(AppRunner.top()).equals("OverviewFragment"), 5000);
    // Index 1 of the fragment list is the home screen here; it is kept to compare identity after
    // the reselect.
    Fragment home = AppRunner.fragments(main).get(1);
    int homeLoads = backend.requests("GET /api/v1/overview ").size();
    AppRunner.tap("@Navigation_Overview");
    // settle lets any reload started by the reselect run first. assertSame then proves that no new
    // fragment replaced the old one, and the next line proves that no overview request was sent.
    assertSame(home, AppRunner.fragments(AppRunner.settle(1500)).get(1));
    assertEquals(homeLoads, backend.requests("GET /api/v1/overview ").size());
  }

  @Test
  public void theConsentFormShowsOnStartWhenConsentIsRequired() throws Exception {
    KoinJavaComponent.get(ConfigProvider.class).setToken(backend.signUp("consent@example.com", "secret1"));
    z0 consent = z0.a(RuntimeEnvironment.getApplication());
    // Both writes happen before launch, so they are in place when the app starts and decides
    // whether to show the form.
    consent.b().a.a.edit().putInt("consent_status", 2).commit();
    consent.c().b.set(new b0_2("https://consent.example/", "<html><body>Consent</body></html>"));
    try {
      AppRunner.launch(0);
      AppRunner.until(MainShellTest::consentFormShown, 20000);

      assertTrue(consentFormShown());
    } finally {
      // Undoes both writes even when the wait or the assertion fails.
      consent.b().a.a.edit().remove("consent_status").commit();
      consent.c().b.set(null);
    }
  }

  private static boolean consentFormShown() {
    // Dialogs that were shown and later dismissed stay in ShadowDialog's list, so isShowing
    // filters them out. The dialog's whole view tree is then searched for an e0_2 view.
    return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
        && AppRunner.views(dialog.getWindow().getDecorView()).stream().anyMatch(view -> view instanceof e0_2));
  }

  /** The innermost fragment shown. */
  private static String screen(Activity activity) {
    List<Fragment> shown = AppRunner.fragments(activity);
    // Returns an empty string when there are no fragments, so the equals checks inside until never
    // see null.
    return shown.isEmpty() ? "" : shown.get(shown.size() - 1).getClass().getSimpleName();
  }
}
