/*
 * Base for view models that run coroutines through launchWithErrorHandling, so a failure reaches
 * handleError instead of the scope; handleError splits errors between the loadingState event
 * stream and the streams of errorHandler. Java callers reach the default-argument forms through
 * the mask-taking constructor and the static companion methods.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.AppException
import app.error.InputException
import app.util.MutableLiveEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of a screen that shows its own errors: a server error with a message opens an alert
 * (loadingState), everything else goes to errorHandler, a 401 ([InputException]) too, whatever its
 * message: the handler sends the user to sign in again.
 */
abstract class BaseViewModel2(
    @JvmField val errorHandler: ErrorHandler2 = DefaultErrorHandler()
) : ViewModel() {

    /** Java form of the default-argument constructor: mask bit 1 picks the default handler. */
    constructor(errorHandler: ErrorHandler2?, mask: Int) :
        this(if (mask and 1 != 0 || errorHandler == null) DefaultErrorHandler() else errorHandler)

    /**
     * An event stream, so an error alert shows once even when the fragment observes again.
     */
    private val mutableLoadingState = MutableLiveEvent<AppException>()
    val loadingState: LiveData<AppException> = mutableLoadingState

    open fun handleError(error: Throwable) {
        // Example: an AppException with message "Timeout" goes to loadingState; the same with a
        // blank or null message, any InputException, and any other Throwable such as an
        // IOException go to errorHandler.
        if (error is AppException && error !is InputException && !(error as AppException).message.isNullOrBlank()) {
            mutableLoadingState.postValue(error)
        } else {
            errorHandler.handleError(error)
        }
    }

    /** Any Throwable from block goes to handleError instead of the scope; a cancelled job is no error. */
    fun launchWithErrorHandling(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context) {
        try {
            block.invoke(this)
        } catch (e: CancellationException) {
            // Rethrowing lets the job end cancelled, as when viewModelScope is cleared, instead of
            // reporting cancellation through handleError.
            throw e
        } catch (e: Throwable) {
            // Errors as well as exceptions land here, and the job then completes normally, so the
            // failure never reaches the scope.
            handleError(e)
        }
    }

    /**
     * Scoped to viewModelScope, so its jobs are cancelled when the view model is cleared.
     */
    fun launchWithErrorHandling(block: suspend CoroutineScope.() -> Unit): Job =
        launchWithErrorHandling(viewModelScope, EmptyCoroutineContext, block)

    /**
     * A null scope or context also falls back whatever the mask, so mask 0 with nulls acts like
     * mask 3; the last argument is never read.
     */
    companion object {
        /** Mask bit 1: scope defaults to viewModelScope; bit 2: context defaults to none. */
        @JvmStatic
        @JvmName("launchWithErrorHandling\$default")
        fun launchWithErrorHandlingDefault(
            viewModel: BaseViewModel2,
            scope: CoroutineScope?,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
            unused: Any?
        ): Job = viewModel.launchWithErrorHandling(
            if (mask and 1 != 0 || scope == null) viewModel.viewModelScope else scope,
            if (mask and 2 != 0 || context == null) EmptyCoroutineContext else context,
            block
        )

        // Same rules as launchWithErrorHandling$default, under the plain name.
        @JvmStatic
        fun launchWithErrorHandling(
            viewModel: BaseViewModel2,
            scope: CoroutineScope?,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
            unused: Any?
        ): Job = launchWithErrorHandlingDefault(viewModel, scope, context, block, mask, unused)

        @JvmStatic
        fun launch(
            viewModel: BaseViewModel2,
            scope: CoroutineScope?,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
            unused: Any?
        ): Job = launchWithErrorHandlingDefault(viewModel, scope, context, block, mask, unused)
    }
}
