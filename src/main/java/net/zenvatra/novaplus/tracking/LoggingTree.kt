/*
 * Filters by priority in isLoggable, then prints message under the caller's tag, or TAG when there
 * is none.
 */
package net.zenvatra.novaplus.tracking

import android.util.Log
import timber.log.Timber

/** The release log: info and above go to logcat, with the stack trace of a logged throwable. */
class LoggingTree : Timber.Tree() {

    /**
     * Log.INFO is 4, so VERBOSE (2) and DEBUG (3) are dropped.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // t is not printed here because Timber has already appended its stack trace to message.
        Log.println(priority, tag ?: TAG, message)
    }

    private companion object {
        const val TAG = "NovaPlus"
    }
}
