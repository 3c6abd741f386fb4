package app.core.common.ui.base.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** View model of the login flow's single-form screens (Facebook e-mail, password reset). */
abstract class BaseViewModel : BaseViewModel2() {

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
        ): Job = viewModel.launchWithErrorHandling(
            if (mask and 1 != 0 || scope == null) viewModel.viewModelScope else scope,
            if (mask and 2 != 0 || context == null) EmptyCoroutineContext else context,
            block
        )
    }
}
