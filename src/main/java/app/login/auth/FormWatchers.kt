package app.login.auth

import app.login.fragment.LoginView
import app.review.AfterChangeWatcher

/** Revalidates the username field on every change and clears its error. */
class UsernameWatcher(layout: LoginView, validator: LoginFormValidator) : AfterChangeWatcher({
    layout.emailLayout.error = null
    validator.validateUsername(it)
})

/** Revalidates the password field on every change and clears its error. */
class PasswordWatcher(layout: LoginView, validator: LoginFormValidator) : AfterChangeWatcher({
    layout.passwordLayout.error = null
    validator.validatePassword(it)
})
