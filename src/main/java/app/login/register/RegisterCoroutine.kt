/*
 * Passes Resource.Idle to state.k, signs in through authFlow with the given credentials, then
 * calls toggleTrigger.
 */
package app.login.register

import app.common.livedata.Resource

suspend fun RegisterViewModel.register(email: String, password: String, agreedToTerms: Boolean) {
    state.k(Resource.Idle)
    authFlow.signInWithCredentials(email, password, agreedToTerms)
    state.toggleTrigger()
}
