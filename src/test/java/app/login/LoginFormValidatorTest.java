/*
 * Drives one validator through field changes. Each check looks at the message resource a call
 * returns and at whether the whole form is valid afterwards.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.login.auth.LoginFormValidator;

import net.zenvatra.voyo.sk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login form's rules: an e-mail address, a password of six characters, no message before typing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginFormValidatorTest {
  private final LoginFormValidator validator = new LoginFormValidator();

  @Test
  public void aFreshFormShowsNoMessageYetIsNotValid() {
    // Empty input yields no message, so nothing is flagged before the user types, yet the form
    // still is not valid.
    assertNull(validator.validateUsername(""));
    assertNull(validator.validatePassword(""));
    assertFalse(validator.isValid());
  }

  @Test
  public void theFormIsValidOnlyWithAnEmailAddressAndSixCharacters() {
    assertEquals(Integer.valueOf(R.string.login_error_email_invalid), validator.validateUsername("ann@example"));
    // A lone space counts as empty, not as a malformed address.
    assertEquals(Integer.valueOf(R.string.login_error_email_empty), validator.validateUsername(" "));
    assertNull(validator.validateUsername("ann@example.com"));
    assertEquals(Integer.valueOf(R.string.login_error_password_short), validator.validatePassword("12345"));
    // Still not valid, because the last password checked was too short even though the last
    // username passed.
    assertFalse(validator.isValid());

    assertNull(validator.validatePassword("123456"));
    // Validity follows the latest value given to each field.
    assertTrue(validator.isValid());
  }
}
