/*
 * Runs Robolectric tests of the sign-in flows from the launcher, with the real Koin modules. Each
 * test launches the app, drives the auth screens through visible texts, hints and view ids, and
 * then checks the screen it reached, the stored token and the number of matching lines in the
 * backend's request log. The log is shared across tests, so some counts are taken before the
 * action and compared afterwards. Other counts use request paths that only one test produces.
 * waitFor wraps every wait in a 20 s limit and fails with a message when the limit is reached.
 */
package net.zenvatra.novaplus.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.auth.store.ConfigProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import net.zenvatra.novaplus.login.screens.LoginActivity;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in jobs from the launcher (or LoginActivity), with the real Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTest {
  @Test
  public void onboardingShowsTheBenefitsOpensSignUpOutsideAndLogInOnTheAuthScreen() throws Exception {
    AppRunner.launch(1000);
    waitFor(() -> shown("Hundreds of titles without ads."));

    AppRunner.tap("Create an account");
    // Sign-up is not opened inside the app: the tap starts an ACTION_VIEW intent, and the test
    // reads that intent without starting it.
    Intent signUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, signUp.getAction());
    assertTrue(signUp.getDataString().startsWith("https://streaming.example/premium-signup?"));
    AppRunner.tap("Log in");
    // On the onboarding screen, "Log in" leads to the auth form.
    waitFor(() -> onScreen("AuthFormFragment"));
  }

  @Test
  public void aRegisteredUserSignsInWithEmailAndPasswordAndGetsHome() throws Exception {
    backend.signUp("ann@example.com", "secret1");
    openAuthScreen();
    // Only answered 200 lines are counted, so failed attempts in other tests do not affect the
    // difference.
    int sessions = backend.requests("POST /api/v1/auth-sessions HTTP/1.1\" 200").size();

    AppRunner.type("Email", "ann@example.com");
    AppRunner.type("Password", "secret1");
    AppRunner.tap("@Login_LoginButton");

    waitFor(() -> onScreen("OverviewFragment"));
    assertEquals("MainActivity", AppRunner.top().getClass().getSimpleName());
    assertNotNull(KoinJavaComponent.get(ConfigProvider.class).getToken());
    // Exactly one new successful session must be created.
    assertEquals(sessions + 1, backend.requests("POST /api/v1/auth-sessions HTTP/1.1\" 200").size());
  }

  @Test
  public void anInvalidFormShowsTheValidatorsMessagesAndSendsNothing() throws Exception {
    openAuthScreen();
    // Counted without a status code, so any attempt at all would show up.
    int sessions = backend.requests("POST /api/v1/auth-sessions ").size();

    AppRunner.type("Email", "ann");
    AppRunner.type("Password", "12345");
    AppRunner.tap("@Login_LoginButton");
    // The settle gives the validators time to show their messages.
    AppRunner.settle(500);

    assertEquals("Enter a valid email address.", error("Email"));
    assertEquals("The password must have at least 6 characters.", error("Password"));
    // Clearing the email switches its message from "invalid" to "required".
    AppRunner.type("Email", "");
    assertEquals("Enter your email.", error("Email"));
    assertEquals(sessions, backend.requests("POST /api/v1/auth-sessions ").size());
  }

  @Test
  public void aWrongPasswordShowsTheBackendsMessage() throws Exception {
    backend.signUp("bob@example.com", "secret1");
    openAuthScreen();

    AppRunner.type("Email", "bob@example.com");
    AppRunner.type("Password", "secret2");
    AppRunner.tap("@Login_LoginButton");

    // The backend's refusal text is shown under the password field, and the form stays open.
    waitFor(() -> "Wrong e-mail or password.".equals(error("Password")));
    assertTrue(onScreen("AuthFormFragment"));
  }

  @Test
  public void aLazyLoginCallerGetsOkBackInsteadOfHome() throws Exception {
    backend.signUp("lea@example.com", "secret1");
    AppRunner.launch(1000);
    // Opens LoginActivity with the flag set to true on top of the running app. The test expects
    // that activity to finish with RESULT_OK rather than go home.
    Activity login = AppRunner.follow(LoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true), 1000);
    waitFor(() -> onScreen("AuthFormFragment"));

    AppRunner.type("Email", "lea@example.com");
    AppRunner.type("Password", "secret1");
    AppRunner.tap("@Login_LoginButton");

    waitFor(login::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
  }

  @Test
  public void registrationSignsInAndATakenEmailShowsTheBackendsMessage() throws Exception {
    backend.signUp("taken@example.com", "secret1");
    openAuthScreen();
    AppRunner.tap("Create an account");
    // The registration form is on LoginFragment.
    waitFor(() -> onScreen("LoginFragment"));

    AppRunner.type("Email", "taken@example.com");
    AppRunner.type("Password", "secret1");
    // The terms are agreed to before the first register tap.
    AppRunner.tap("I agree to the terms of use and the privacy policy");
    AppRunner.tap("@Register_RegisterButton");
    waitFor(() -> shown("An account with this e-mail already exists."));
    AppRunner.tap("I understand");
    // After the dialog is dismissed, only the email is changed. The password and the agreement
    // stay as they were.
    waitFor(() -> onScreen("LoginFragment"));
    AppRunner.type("Email", "new@example.com");
    AppRunner.tap("@Register_RegisterButton");

    waitFor(() -> onScreen("OverviewFragment"));
    // Exactly one refused registration is logged, and the second registration signs the user in.
    assertEquals(1, backend.requests("POST /api/v1/users/create HTTP/1.1\" 400").size());
    assertNotNull(KoinJavaComponent.get(ConfigProvider.class).getToken());
  }

  @Test
  public void resetPasswordSendsTheRequestConfirmsAndGoesBack() throws Exception {
    openAuthScreen();
    AppRunner.tap("Reset password");
    waitFor(() -> onScreen("ResetPasswordFragment"));

    AppRunner.type("Email", "ann@example.com");
    // The second "Reset password" is the form's submit button.
    AppRunner.tap("Reset password");
    waitFor(() -> shown("We have sent you an email with a link to reset your password."));
    AppRunner.tap("OK");

    waitFor(() -> onScreen("AuthFormFragment"));
    assertEquals(1, backend.requests("POST /api/v1/users/reset-password ").size());
  }

  @Test
  public void telekomRefusesAWrongPasswordAndSignsInWithTheRightOne() throws Exception {
    // The token endpoint is built by replacing the API path in baseUrl. Posting the credentials
    // directly checks that the backend accepts them before the UI tries them.
    String telekom = backend.baseUrl.replace("/api/v1/", "/ms_oauth/oauth2/endpoints/oauthservice/tokens");
    HttpURLConnection open = (HttpURLConnection) new URL(telekom + "?username=tom@t.example&password=tpass12")
        .openConnection();
    open.setRequestMethod("POST");
    assertEquals(200, open.getResponseCode());
    openAuthScreen();
    AppRunner.tap("Log in with Telekom");
    waitFor(() -> onScreen("TelekomLoginFragment"));

    AppRunner.type("Email", "tom@t.example");
    AppRunner.type("Password", "wrongpw");
    // The wrong password must be refused with the message under the password field.
    AppRunner.tap("Log in");
    waitFor(() -> "Wrong email or password.".equals(error("Password")));
    AppRunner.type("Password", "tpass12");
    // The button takes one tap per half second.
    AppRunner.settle(600);
    AppRunner.tap("Log in");

    waitFor(() -> onScreen("OverviewFragment"));
    // Only one login call is logged for both attempts, so the refused attempt stopped before that
    // call.
    assertEquals(1, backend.requests("POST /api/v1/users/telekom-login ").size());
  }

  @Test
  public void orangeExchangesThePhoneNumberAsCodeAndSignsIn() throws Exception {
    openAuthScreen();
    AppRunner.tap("Log in with Orange");
    // A fixed settle is used here instead of waiting for a fragment.
    AppRunner.settle(300);

    AppRunner.type("Phone number", "0901234567");
    AppRunner.tap("Log in");

    waitFor(() -> onScreen("OverviewFragment"));
    // One token exchange is followed by one login call.
    assertEquals(1, backend.requests("POST /token/ ").size());
    assertEquals(1, backend.requests("POST /api/v1/users/orange-login ").size());
  }

  @Test
  public void facebookWithoutAnEmailAsksForOneAndSignsIn() throws Exception {
    openAuthScreen();
    AppRunner.tap("Log in with Facebook");
    waitFor(() -> AppRunner.top().getClass().getSimpleName().equals("FacebookActivity"));

    AppRunner.type("Facebook account", "fay.fb");
    AppRunner.tap("Continue");
    waitFor(() -> onScreen("FacebookEmailFragment"));
    AppRunner.type("Email", "fay@example.com");
    AppRunner.tap("Create an account");

    waitFor(() -> onScreen("OverviewFragment"));
    // Two login calls are expected across the flow: one before the email form and one after the
    // email is given.
    assertEquals(2, backend.requests("POST /api/v1/users/facebook-login ").size());
  }

  /**
   * Launches the app, waits for the entry screen and opens the auth form.
   */
  private static void openAuthScreen() throws Exception {
    AppRunner.launch(1000);
    waitFor(() -> shown("Log in"));
    AppRunner.tap("Log in");
    waitFor(() -> onScreen("AuthFormFragment"));
  }

  /** Lets the app run until the condition holds (as time passes on the phone), or fails after 20 s. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Requires a top activity, so conditions that read the screen never run against a null
    // activity.
    BooleanSupplier there = () -> AppRunner.top() != null && condition.getAsBoolean();
    AppRunner.until(there, 20000);
    // Checks once more after the wait, so a timeout fails with a readable message.
    assertTrue("the app did not get there in time", there.getAsBoolean());
  }

  private static boolean shown(String text) {
    return AppRunner.find(AppRunner.top(), text) != null;
  }

  /**
   * Matches any fragment of the top activity by its simple class name.
   */
  private static boolean onScreen(String fragment) {
    return AppRunner.fragments(AppRunner.top()).stream()
        .anyMatch(shown -> shown.getClass().getSimpleName().equals(fragment));
  }

  /** The error shown under the field with that hint. */
  private static String error(String hint) {
    View field = AppRunner.find(AppRunner.top(), hint);
    // The hint resolves to an inner view, so the loop climbs the parents until it reaches the
    // TextInputLayout that holds the error.
    while (!(field instanceof TextInputLayout)) {
      field = (View) field.getParent();
    }
    CharSequence error = ((TextInputLayout) field).getError();
    // Returns null when the field shows no error.
    return error == null ? null : error.toString();
  }
}
