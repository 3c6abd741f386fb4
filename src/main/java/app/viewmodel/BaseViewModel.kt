/*
 * A base ViewModel that hands ErrorHandler2 calls to the injected handler and exposes its messages
 * as errors. launchWithErrorHandling starts a coroutine, by default in viewModelScope, and passes
 * any Throwable from the block to handleError instead of letting it escape.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel(
        private val errorHandler: ErrorHandler2 = DefaultErrorHandler()
) : ViewModel(), ErrorHandler2 by errorHandler {

    /**
     * Read once from the handler when the ViewModel is constructed.
     */
    @JvmField val errors = errorHandler.messages

    fun launchWithErrorHandling(
            scope: CoroutineScope = viewModelScope,
            context: CoroutineContext = EmptyCoroutineContext,
            block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(context) {
            try {
                block.invoke(this)
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

}
