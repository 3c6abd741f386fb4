/*
 * Checks a login form's e-mail and password as they are typed, and drives the submit button
 * through one listener. Each validate call recomputes its field's flag, tells the listener the
 * combined result and returns a message id for display. bindValidation must install the listener
 * before running the first checks, so that those checks already set the button.
 */
package app.login.auth

import app.core.common.screens.login.EmailForm
import app.login.fragment.LoginView
import net.zenvatra.voyo.sk.R

/**
 * The rules of a login form: an e-mail address and a password of at least
 * [MIN_PASSWORD_LENGTH] characters. Each check returns the message for its field, or null when
 * the field passes, or while nothing has been typed in it yet (a fresh form shows none). The
 * form's button is enabled only while both pass ([bindValidation]), so an invalid form sends
 * nothing.
 */
class LoginFormValidator {
    /**
     * The validity flags feed isValid and the button. The typed flags only decide whether an error
     * is shown, and they never go back to false.
     */
    private var usernameValid = false
    private var passwordValid = false
    private var usernameTyped = false
    private var passwordTyped = false
    private var onValidityChanged: ((Boolean) -> Unit)? = null

    val isValid: Boolean
        get() = usernameValid && passwordValid

    fun validateUsername(username: CharSequence?): Int? {
        // Once any non-empty text has arrived, the field counts as typed, so clearing it later
        // shows the empty-field error.
        usernameTyped = usernameTyped || !username.isNullOrEmpty()
        val error = when {
            username.isNullOrBlank() -> R.string.login_error_email_empty
            !EmailForm.isEmail(username) -> R.string.login_error_email_invalid
            else -> null
        }
        usernameValid = error == null
        onValidityChanged?.invoke(isValid)
        return error.takeIf { usernameTyped }
    }

    fun validatePassword(password: CharSequence?): Int? {
        passwordTyped = passwordTyped || !password.isNullOrEmpty()
        // Null counts as length 0, and spaces count as characters: "abc12" (5) fails, while six
        // spaces pass.
        val error = if ((password?.length ?: 0) < MIN_PASSWORD_LENGTH) R.string.login_error_password_short else null
        passwordValid = error == null
        onValidityChanged?.invoke(isValid)
        return error.takeIf { passwordTyped }
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 6

        /** Checks what the fields already hold, then keeps the button in step with the validator. */
        fun bindValidation(layout: LoginView, validator: LoginFormValidator) {
            validator.onValidityChanged = { valid -> layout.loginButton.isEnabled = valid }
            // Until the password check below runs, the button stays disabled even for a valid
            // e-mail, because passwordValid is still false.
            validator.validateUsername(layout.emailInput.text)
            validator.validatePassword(layout.passwordInput.text)
        }
    }
}
