/*
 * Contract between a view model and its error handler: handleError routes an error to one of three
 * event streams that the fragment observes.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.ui.dsl.TextSpec
import app.util.MutableLiveEvent
import c0.p

/** Turns the errors of a screen into events its fragment shows. */
interface ErrorHandler2 {
    /** Texts shown as a snackbar. */
    val messages: MutableLiveEvent<TextSpec>

    /** The user has to sign in again. */
    val navigationEvents: LiveData<p>

    /** The content needs a subscription the user does not have. */
    val singleEvents: LiveData<p>

    fun handleError(error: Throwable)
}
