/*
 * Logs every error through Timber, then turns it into one one-shot event: CancelledException posts
 * p.a to singleEvents, InputException posts p.a to navigationEvents, OfflineException and
 * UnknownException post the no-internet text, and anything else posts the generic error text.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.error.CancelledException
import app.error.InputException
import app.error.OfflineException
import app.error.UnknownException
import app.ui.dsl.TextSpec
import app.util.MutableLiveEvent
import c0.p
import net.zenvatra.voyo.sk.R
import timber.log.Timber

open class DefaultErrorHandler : ErrorHandler2 {
    override val messages = MutableLiveEvent<TextSpec>()
    private val mutableNavigationEvents = MutableLiveEvent<p>()
    override val navigationEvents: LiveData<p> = mutableNavigationEvents
    private val mutableSingleEvents = MutableLiveEvent<p>()
    override val singleEvents: LiveData<p> = mutableSingleEvents

    override fun handleError(error: Throwable) {
        Timber.e(error)
        // The first matching branch wins, so an error matching two branches goes to the earlier
        // one.
        when (error) {
            is CancelledException -> mutableSingleEvents.postValue(p.a)
            is InputException -> mutableNavigationEvents.postValue(p.a)
            is OfflineException, is UnknownException ->
                messages.postValue(TextSpec.ResourceText(R.string.player_error_no_internet_connection))
            else -> messages.postValue(TextSpec.ResourceText(R.string.basic_error_message))
        }
    }
}
