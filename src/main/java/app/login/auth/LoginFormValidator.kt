package app.login.auth

import app.login.fragment.LoginView

/**
 * Tracks whether both fields of a login form are filled in; the form's button is enabled only
 * then. The watchers feed it, [bindValidation] ties it to the button.
 */
class LoginFormValidator {
    private var usernameValid = false
    private var passwordValid = false
    private var onValidityChanged: ((Boolean) -> Unit)? = null

    val isValid: Boolean
        get() = usernameValid && passwordValid

    fun validateUsername(username: CharSequence?) {
        usernameValid = !username.isNullOrBlank()
        onValidityChanged?.invoke(isValid)
    }

    fun validatePassword(password: CharSequence?) {
        passwordValid = !password.isNullOrEmpty()
        onValidityChanged?.invoke(isValid)
    }

    companion object {
        /** Checks what the fields already hold, then keeps the button in step with the validator. */
        fun bindValidation(layout: LoginView, validator: LoginFormValidator) {
            validator.onValidityChanged = { valid -> layout.loginButton.isEnabled = valid }
            validator.validateUsername(layout.emailInput.text)
            validator.validatePassword(layout.passwordInput.text)
        }
    }
}
