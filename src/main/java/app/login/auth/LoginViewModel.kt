/*
 * Supplies the concrete login step for the shared login view model, with the default error
 * handler.
 */
package app.login.auth

import app.auth.flow.AuthFlow
import app.login.fragment.BaseViewModel
import app.login.fragment.DefaultErrorHandler

/** E-mail and password sign-in; also starts the Facebook and Orange sign-ins. */
class LoginViewModel(val authService: AuthFlow) : BaseViewModel(DefaultErrorHandler()) {

    /**
     * Passes the credentials through unchanged; any exception propagates to the caller.
     */
    override suspend fun login(username: String, password: String) {
        authService.signIn(username, password)
    }
}
