/*
 * Text watchers for the login form: each runs its validator on the changed text and writes the
 * result to its field's error.
 */
package app.login.auth

import android.widget.TextView
import app.login.fragment.LoginView
import app.review.AfterChangeWatcher

/** Revalidates the username field on every change and shows its message, if any. */
class UsernameWatcher(layout: LoginView, validator: LoginFormValidator) : AfterChangeWatcher({
    layout.emailLayout.error = layout.emailInput.message(validator.validateUsername(it))
})

/** Revalidates the password field on every change and shows its message, if any. */
class PasswordWatcher(layout: LoginView, validator: LoginFormValidator) : AfterChangeWatcher({
    layout.passwordLayout.error = layout.passwordInput.message(validator.validatePassword(it))
})

/**
 * A null error id yields null; otherwise the id is read as a string resource.
 */
private fun TextView.message(error: Int?): String? = error?.let(context::getString)
