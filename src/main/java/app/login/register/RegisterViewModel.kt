/*
 * Holds the registration screen's auth flow, its request state and the event that sends a Facebook
 * sign-in without an e-mail to the e-mail screen.
 */
package app.login.register

import app.auth.flow.AuthFlow
import app.common.livedata.Resource
import app.error.EmptyRequestException
import app.login.fragment.LoginState
import app.util.MutableLiveEvent
import app.viewmodel.BaseViewModel2
import kotlin.coroutines.cancellation.CancellationException

/** Registration with e-mail, password and the accepted terms; see [register]. */
class RegisterViewModel(val authFlow: AuthFlow) : BaseViewModel2() {

    @JvmField
    val state = LoginState()

    /** Facebook shared no e-mail: the e-mail screen finishes the sign-in. */
    val facebookEmailNeeded = MutableLiveEvent<Throwable>()

    /**
     * A missing Facebook e-mail becomes the event, and every other error except a cancellation
     * goes to the inherited handler. In all three cases state ends in Error afterwards.
     */
    override fun handleError(error: Throwable) {
        when (error) {
            is EmptyRequestException -> facebookEmailNeeded.postValue(error)
            // A Facebook sign-in the user cancelled shows nothing.
            !is CancellationException -> super.handleError(error)
        }
        state.k(Resource.Error(error))
    }
}
