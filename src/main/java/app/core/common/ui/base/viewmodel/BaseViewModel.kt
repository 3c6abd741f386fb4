/*
 * Base for view models whose screen sends one request. submitting records a state before and after
 * the request in a private holder, which is exposed read-only as submitState. handleError records
 * the failure in the same holder.
 */
package app.core.common.ui.base.viewmodel

import androidx.lifecycle.LiveData
import app.common.livedata.Resource
import app.viewmodel.BaseViewModel2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import w.s.h0_2

/**
 * View model of the login flow's single-form screens (Facebook e-mail, password reset): submitState
 * goes Idle while the form's request runs, then Loaded, or Error when it fails.
 */
abstract class BaseViewModel : BaseViewModel2() {

    private val mutableSubmitState = h0_2<Resource<Unit>>()
    @JvmField
    val submitState: LiveData<Resource<Unit>> = mutableSubmitState

    /**
     * If request throws, the Loaded step is skipped and the exception leaves submitting, so the
     * launcher's error handling reaches handleError instead.
     */
    protected suspend fun submitting(request: suspend () -> Unit) {
        mutableSubmitState.k(Resource.Idle)
        request()
        mutableSubmitState.k(Resource.Loaded(Unit))
    }

    override fun handleError(error: Throwable) {
        // Base handling runs first, then the Error state carries the throwable to observers.
        super.handleError(error)
        mutableSubmitState.k(Resource.Error(error))
    }

    companion object {
        /**
         * launch(scope, context, block) with its Kotlin default arguments: mask bit 1 takes
         * viewModelScope, bit 2 no extra context. Errors of block go to the view model's
         * handleError.
         */
        @JvmStatic
        @JvmName("launch\$default")
        fun launchDefault(
            viewModel: BaseViewModel2,
            scope: CoroutineScope?,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
            marker: Any?
        ): Job = BaseViewModel2.launchWithErrorHandlingDefault(viewModel, scope, context, block, mask, marker)
    }
}
