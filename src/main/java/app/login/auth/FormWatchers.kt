package app.login.auth

import android.text.Editable
import android.text.TextWatcher
import app.login.fragment.LoginView

/** Revalidates the username field on every change and clears its error. */
class UsernameWatcher(
    private val layout: LoginView,
    private val validator: LoginFormValidator
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        layout.emailLayout.error = null
        validator.validateUsername(s)
    }
}

/** Revalidates the password field on every change and clears its error. */
class PasswordWatcher(
    private val layout: LoginView,
    private val validator: LoginFormValidator
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        layout.passwordLayout.error = null
        validator.validatePassword(s)
    }
}
