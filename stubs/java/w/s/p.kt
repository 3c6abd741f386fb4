// Stand-in: R8-merged static host in androidx.lifecycle (b = LifecycleOwnerKt.lifecycleScope,
// a = FlowLiveDataConversions.asLiveData$default).
package w.s

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object p {
    @JvmStatic
    fun b(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    /**
     * A null context with the 1 bit of mask clear falls back to EmptyCoroutineContext here, where
     * asLiveData's non-null parameter check would throw.
     */
    @JvmStatic
    fun <T> a(flow: Flow<T>, context: CoroutineContext?, timeoutInMs: Long, mask: Int): LiveData<T> =
        flow.asLiveData(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) 5000L else timeoutInMs
        )

    /** The owner's LifecycleCoroutineScope (i = launchWhenResumed, j = launchWhenStarted); holds the real one. */
    class Scope(val value: LifecycleCoroutineScope) : CoroutineScope {
        override val coroutineContext: CoroutineContext get() = value.coroutineContext

        fun i(block: suspend CoroutineScope.() -> Unit): Job = value.launchWhenResumed(block)

        fun j(block: suspend CoroutineScope.() -> Unit): Job = value.launchWhenStarted(block)
    }
}
