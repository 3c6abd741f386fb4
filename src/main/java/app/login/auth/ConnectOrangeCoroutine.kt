/*
 * Same Idle-then-hideLoader sequence, signing in through authService.signInWithToken with the
 * phone number.
 */
package app.login.auth

import app.common.livedata.Resource

suspend fun LoginViewModel.connectOrange(phoneNumber: String) {
    loginState.setState(Resource.Idle)
    authService.signInWithToken(phoneNumber)
    loginState.hideLoader()
}
