/*
 * Singleton that sends a message, with an optional throwable, to Timber at error level.
 */
package app.logging

import timber.log.Timber

/** Error log of the offline storage, written through Timber under the caller's tag. */
object Logger {
    fun error(tag: String, message: String, error: Throwable? = null) {
        Timber.tag(tag).e(error, message)
    }
}
