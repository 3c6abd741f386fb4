/*
 * Exercises the profile screens through the app's own UI. openProfile registers an account on the
 * test backend and signs in with the id the app reads under DeviceId. It stores the token,
 * launches, dismisses the notice and taps the profile icon, and each test then taps through one
 * area. shows() is the common wait: it polls until a text appears, then asserts with the backend's
 * request log attached so a timeout explains itself. Results are checked on the screen's texts,
 * the backend's request log, the database through count(), and stored preferences.
 */
package net.zenvatra.novaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.auth.store.ConfigProvider;
import app.navigation2.SettingsRouter;

import java.util.List;

import net.zenvatra.novaplus.database.NovaDatabase;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The account screens, from the profile icon on home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AccountTest extends AppTest {
  /** At most this long for a screen to show: the machine may be shared and slow. */
  private static final long WAIT = 60000;

  /** Signs the user in as this phone, starts the app from the launcher and opens the profile from home. */
  private static void openProfile(String email) throws Exception {
    // Registers the account on the backend.
    backend.signUp(email, "secret1");
    String deviceId = KoinJavaComponent.get(String.class, QualifierKt.named("DeviceId"));
    // Signs in with the device id the app itself reads from Koin. The token is stored before
    // launch, so the app starts signed in.
    KoinJavaComponent.get(ConfigProvider.class).setToken(backend.signIn(email, "secret1", deviceId));
    AppRunner.launch(0);
    confirmNotice();
    AppRunner.until(() -> AppRunner.top() != null && AppRunner.find(AppRunner.top(), "@ic_profile") != null, WAIT);
    assertTrue(AppRunner.tap("@ic_profile"));
    shows(email);
  }

  private static List<String> shows(String text) throws InterruptedException {
    // Ends after WAIT even if the text never shows. The assertion after it is what fails the test.
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains(text), WAIT);
    List<String> texts = AppRunner.texts(AppRunner.top());
    // The message carries the texts on screen and the request log for diagnosis.
    assertTrue(text + " not in " + texts + backend.requests(""), texts.contains(text));
    return texts;
  }

  @Test
  public void logoutAsksWithTheDownloadWarningThenClearsTheAccountAndDownloadsAndEndsOnOnboarding() throws Exception {
    SharedPreferences settings = KoinJavaComponent.get(SharedPreferences.class, QualifierKt.named("UserSettingsPreferences"));
    // A stored setting that logout must remove.
    settings.edit().putString("downloads_quality", "LOW").commit();
    // Counted before opening the profile, so the wait below detects the profile's own request.
    int infos = backend.requests("GET /api/v1/users/info ").size();
    openProfile("lea@example.com");
    // The profile has its answer from the backend (a later one would store the user again after the logout).
    AppRunner.until(() -> backend.requests("GET /api/v1/users/info ").size() > infos, WAIT);
    // Stored once the app has started: at its start, app-init removes the downloads the backend does not know.
    SupportSQLiteDatabase db = KoinJavaComponent.get(NovaDatabase.class).getOpenHelper().getWritableDatabase();
    // Inserted only after app-init has run, so the row survives until logout deletes it.
    db.execSQL("INSERT INTO Download (contentId, state, progress) VALUES (?, ?, ?)",
        new Object[] {"movie-1", "DOWNLOADED", 100});
    assertTrue(AppRunner.texts(AppRunner.top()).containsAll(
        List.of("Subscription", "Connect a TV", "Settings", "Devices", "Terms of use", "Privacy", "Version 1.0 (2191)")));

    AppRunner.tap("Log out");
    shows("Logging out deletes all your downloads.");
    AppRunner.tap("Log out");
    // Returns the top activity once it shows a second fragment and both tables are empty.
    Activity shown = AppRunner.until(() -> AppRunner.fragments(AppRunner.top()).size() > 1
        && count(db, "SELECT COUNT(*) FROM Download") == 0
        && count(db, "SELECT COUNT(*) FROM User WHERE username = 'lea@example.com'") == 0, WAIT);

    assertEquals("OnboardingFragment", AppRunner.fragments(shown).get(1).getClass().getSimpleName());
    // Exactly one logout call reached the backend.
    assertEquals(1, backend.requests("POST /api/v1/logout ").size());
    assertNull(KoinJavaComponent.get(ConfigProvider.class).getToken());
    assertEquals(0, count(db, "SELECT COUNT(*) FROM Download"));
    // Logout clears this stored setting.
    assertFalse(settings.contains("downloads_quality"));
    assertEquals(0, count(db, "SELECT COUNT(*) FROM User WHERE username = 'lea@example.com'"));
  }

  @Test
  public void signedOutTheProfileOffersSignIn() throws Exception {
    AppRunner.launch(0);
    // Waits for main's second fragment before settings is opened.
    AppRunner.until(() -> AppRunner.fragments(AppRunner.top()).size() > 1, WAIT);
    // Opens settings through the router's intent while signed out.
    AppRunner.follow(KoinJavaComponent.get(SettingsRouter.class).createSettingsIntent(RuntimeEnvironment.getApplication()), 0);

    List<String> texts = shows("Log in");
    assertFalse(texts.contains("Subscription"));
    assertFalse(texts.contains("Log out"));
    AppRunner.tap("Log in");
    Intent login = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    assertEquals("net.zenvatra.novaplus.login.screens.LoginActivity", login.getComponent().getClassName());
    // The login screen is started with lazyLogin set to true.
    assertTrue(login.getBooleanExtra("lazyLogin", false));
  }

  @Test
  public void devicesMarkThisOneAndDeletingAnotherAsksThenRemovesIt() throws Exception {
    openProfile("max@example.com");
    AppRunner.tap("Devices");
    // Both devices signed in through Java's HTTP client, so both carry its name.
    List<String> texts = shows("This device");
    // Texts 0 to 2 are the headings, so index 3 is the first device's name.
    String name = texts.get(3);
    // Two device names and the "This device" label. After one device is deleted, one name and the
    // label remain.
    assertEquals(List.of(name, name, "This device"), texts.subList(3, 6));

    assertTrue(AppRunner.tap("@ic_delete"));
    shows("Remove " + name + "?");
    AppRunner.tap("Remove");
    // Five texts: the three headings, one name and the label.
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).size() == 5, WAIT);

    // The deleted device is addressed by its id, test-device, in the request path.
    assertEquals(1, backend.requests("DELETE /api/v1/users/devices/test-device ").size());
    assertEquals(List.of("Devices", "Registered devices", "Devices that can play videos with your account", name,
        "This device"), AppRunner.texts(AppRunner.top()));
  }

  @Test
  public void subscriptionShowsNoneThenThePlanCardAndPayments() throws Exception {
    openProfile("ida@example.com");
    AppRunner.tap("Subscription");
    // Before any plan is granted, the screen shows Inactive and no payments.
    assertEquals(List.of("Subscription", "Inactive", "Free", "Payment history", "No payments yet."), shows("Inactive"));

    backend.grantPlan("ida@example.com", 30);
    AppRunner.back();
    // Waits until the profile is back on top before opening Subscription again.
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains("Subscription")
        && AppRunner.fragments(AppRunner.top()).get(0).getClass().getSimpleName().equals("ProfileFragment"), WAIT);
    AppRunner.tap("Subscription");
    List<String> texts = shows("Active");

    assertEquals(List.of("Subscription", "Active", "Premium", "Payment history"), texts.subList(0, 4));
    assertEquals(List.of("Premium", "7.99 EUR"), texts.subList(5, 7));
    // One subscriptions request for each time the screen was opened.
    assertEquals(2, backend.requests("GET /api/v1/users/subscriptions ").size());
  }

  @Test
  public void tvConnectActivatesTheCodeAndShowsTheBackendsMessageForAUsedOne() throws Exception {
    openProfile("tom@example.com");
    AppRunner.tap("Connect a TV");
    shows("Open the app on your TV and enter the code it shows.");
    AppRunner.type("Code from the TV", "tv42");
    AppRunner.tap("Connect");
    // Activation is confirmed by a toast.
    AppRunner.until(() -> ShadowToast.shownToastCount() > 0, WAIT);

    assertEquals("Smart TV is connected", ShadowToast.getTextOfLatestToast());
    assertTrue(AppRunner.texts(AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains("Devices"), WAIT))
        .contains("tom@example.com"));
    // Matches only the activate request that got status 200.
    assertEquals(1, backend.requests("POST /api/v1/device-code/activate HTTP/1.1\" 200").size());

    AppRunner.tap("Connect a TV");
    shows("Connect");
    // The same code in upper case is answered as already used, and the backend's message is shown.
    AppRunner.type("Code from the TV", "TV42");
    AppRunner.tap("Connect");
    shows("This code has already been used.");
  }

  @Test
  public void infoPagesShowTheirTextOpenOutsideLinksInTheBrowserAndTheConsentLinkReopensTheForm() throws Exception {
    openProfile("ada@example.com");
    AppRunner.tap("Terms of use");
    // The page's texts are joined with " | ".
    assertEquals(List.of("Terms of use", "Terms of use | Stand-in terms. Read the full terms on the web."),
        shows("Terms of use | Stand-in terms. Read the full terms on the web."));
    assertEquals("HtmlFragment", AppRunner.fragments(AppRunner.top()).get(0).getClass().getSimpleName());
    AppRunner.tap("full terms");
    // Tapping the link starts a VIEW intent for the web page outside the app.
    Intent outside = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, outside.getAction());
    assertEquals("https://streaming.example/terms", outside.getDataString());

    AppRunner.back();
    shows("Privacy");
    AppRunner.tap("Privacy");
    shows("Privacy | Stand-in privacy policy. Consent settings");
    AppRunner.tap("Consent settings");
    shows("Your privacy | We use your data to show and measure content and ads. | Consent | Do not consent");
    AppRunner.tap("Consent");
    // Consenting closes the form, which leaves one window.
    AppRunner.until(() -> AppRunner.windows(AppRunner.top()).size() == 1, WAIT);
    assertEquals(1, AppRunner.windows(AppRunner.top()).size());
  }

  private static long count(SupportSQLiteDatabase db, String sql) {
    // The cursor is closed by try-with-resources. COUNT(*) always yields exactly one row, so
    // moveToFirst finds it.
    try (Cursor cursor = db.query(sql)) {
      cursor.moveToFirst();
      return cursor.getLong(0);
    }
  }
}
