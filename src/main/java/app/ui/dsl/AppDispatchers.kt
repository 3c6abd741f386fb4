/*
 * Getters that return Dispatchers.IO and Dispatchers.Main on every read instead of keeping stored
 * values.
 */
package app.ui.dsl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers app code launches on. */
object AppDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val main: CoroutineDispatcher get() = Dispatchers.Main
}
