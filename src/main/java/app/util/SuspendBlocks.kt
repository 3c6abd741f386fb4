@file:JvmName("SuspendBlocks")

package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block for launch(...) made from a suspend function as Java sees it (its continuation
 * form), e.g. `SuspendBlocks.of(new UserSubscriptionFetcher(viewModel)::fetch)`.
 */
fun of(body: (Continuation<Unit>) -> Any?): suspend CoroutineScope.() -> Unit = {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> body(continuation) }
}
