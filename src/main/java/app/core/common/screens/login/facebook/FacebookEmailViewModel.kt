/*
 * Passes the entered e-mail to AuthFlow.signInWithCode inside submitting, so submitState tracks
 * the request.
 */
package app.core.common.screens.login.facebook

import app.auth.flow.AuthFlow
import app.core.common.ui.base.viewmodel.BaseViewModel

/** Finishes a Facebook sign-in with the e-mail the user entered. */
class FacebookEmailViewModel(private val authFlow: AuthFlow) : BaseViewModel() {

    suspend fun submit(email: String) = submitting { authFlow.signInWithCode(email) }
}
