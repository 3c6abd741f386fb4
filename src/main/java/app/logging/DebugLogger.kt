/*
 * Singleton that forwards a debug message to Timber under the given tag.
 */
package app.logging

import timber.log.Timber

/**
 * Debug trace of the player and offline machinery, written through Timber under the caller's tag.
 */
object DebugLogger {
    fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}
