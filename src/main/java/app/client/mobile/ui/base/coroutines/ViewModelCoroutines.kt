@file:JvmName("ViewModelCoroutines")

package app.client.mobile.ui.base.coroutines

import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The view-model launch under the name the upcoming-shows screen uses; see
 * BaseViewModel2.launch (errors go to the view model's handleError).
 */
fun launch(
    viewModel: BaseViewModel2,
    scope: CoroutineScope?,
    context: CoroutineContext?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
    unused: Any?
): Job = BaseViewModel2.launch(viewModel, scope, context, block, mask, unused)
