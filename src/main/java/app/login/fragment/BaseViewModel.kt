/*
 * Base view model of login forms that sorts failed sign-ins by exception type: rejected input or
 * requests become events for the form, cancellations are dropped, and everything else goes to the
 * inherited handler.
 */
package app.login.fragment

import androidx.lifecycle.LiveData
import app.common.livedata.Resource
import app.common.livedata.ResultLiveData
import app.error.BaseRequestException
import app.error.InputException
import app.util.MutableLiveEvent
import app.viewmodel.BaseViewModel2
import kotlin.coroutines.cancellation.CancellationException

/**
 * View model of a login form. A rejected sign-in (wrong credentials or input) goes to [events],
 * shown on the form's fields; a sign-in the user cancelled shows nothing; other errors go the
 * usual way. Either way [loginState] ends in Error, which hides the loader.
 */
abstract class BaseViewModel(errorHandler: ErrorHandler) : BaseViewModel2(errorHandler) {

    private val mutableEvents = MutableLiveEvent<Throwable>()
    val events: LiveData<Throwable> = mutableEvents

    @JvmField
    val loginState = LoginState()

    /** Outcome of the last request as a result; reset when a request fails. */
    @JvmField
    val state = ResultLiveData<Unit>(null, 0)

    abstract suspend fun login(username: String, password: String)

    /**
     * The public entry point for the form; subclasses supply the actual call through login.
     */
    suspend fun signIn(username: String, password: String) = login(username, password)

    /**
     * Routes the inherited error hook into onError, so a subclass changes error handling by
     * overriding onError.
     */
    override fun handleError(error: Throwable) = onError(error)

    open fun onError(error: Throwable) {
        if (error is InputException || error is BaseRequestException) {
            mutableEvents.postValue(error)
        } else if (error !is CancellationException) {
            // This calls BaseViewModel2's handleError, not the override above, so it does not loop
            // back into onError.
            super.handleError(error)
        }
        // Runs in every branch, cancellation included, and keeps the throwable itself inside the
        // Error.
        loginState.value = Resource.Error(error)
    }
}

typealias BaseLoginViewModel = BaseViewModel
