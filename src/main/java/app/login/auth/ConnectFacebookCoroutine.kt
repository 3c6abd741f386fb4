/*
 * Sets login state to Idle, hands the fragment to authService.showFragment, then hides the loader.
 */
package app.login.auth

import androidx.fragment.app.Fragment
import app.common.livedata.Resource

suspend fun LoginViewModel.connectFacebook(fragment: Fragment) {
    loginState.setState(Resource.Idle)
    authService.showFragment(fragment = fragment)
    loginState.hideLoader()
}
