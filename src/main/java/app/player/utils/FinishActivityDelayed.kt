/*
 * A suspend block that waits, then finishes the hosting activity.
 */
package app.player.utils

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine block that closes the fragment's activity once the error message has been shown for a
 * while. The second constructor argument is the completion slot of the launching call; it is unused.
 */
class FinishActivityDelayed(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable: if the launching scope is cancelled first, delay throws
        // CancellationException and finish never runs.
        delay(FINISH_DELAY_MS)
        // activity is null once the fragment is detached, so the safe call does nothing in that
        // case.
        fragment.activity?.finish()
    }

    private companion object {
        /** About as long as a long snackbar stays up. */
        const val FINISH_DELAY_MS = 3000L
    }
}
