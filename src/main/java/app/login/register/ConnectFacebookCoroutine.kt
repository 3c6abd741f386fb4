/*
 * Passes Resource.Idle to state.k, shows the fragment through authFlow, then calls toggleTrigger.
 */
package app.login.register

import androidx.fragment.app.Fragment
import app.common.livedata.Resource

suspend fun RegisterViewModel.connectFacebook(fragment: Fragment) {
    state.k(Resource.Idle)
    authFlow.showFragment(fragment)
    state.toggleTrigger()
}
