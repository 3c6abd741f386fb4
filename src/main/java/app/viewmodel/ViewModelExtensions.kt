/*
 * Java entry point that only hands on to BaseViewModel2.launch, so the returned Job and the mask
 * and null fallbacks are exactly those of launchWithErrorHandling$default.
 */
package app.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object ViewModelExtensions {
    /** launchWithErrorHandling with the default scope and context picked by mask (see BaseViewModel2). */
    @JvmStatic
    fun launch(
        viewModel: BaseViewModel2,
        scope: CoroutineScope?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        unused: Any?
    ): Job = BaseViewModel2.launch(viewModel, scope, context, block, mask, unused)
}
