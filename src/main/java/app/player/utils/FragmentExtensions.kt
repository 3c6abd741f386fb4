/*
 * Finishes the hosting activity three seconds after the call, from the fragment's lifecycle scope,
 * so the finish is cancelled if the fragment is destroyed first.
 */
package app.player.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.ExperimentalTime
import kotlin.time.seconds

@OptIn(ExperimentalTime::class)
fun Fragment.delayedFinish() {
    lifecycleScope.launch {
        val errorDelayTime = 3.seconds.toLongMilliseconds()
        delay(errorDelayTime)
        // A fragment no longer attached to an activity finishes nothing.
        activity?.finish()
    }
}
