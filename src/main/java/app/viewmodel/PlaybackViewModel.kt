/*
 * Holds one event stream: a value posted to backEvent reaches one observer, once.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.util.MutableLiveEvent
import c0.p

/** Per-screen view model whose back events close the screen (BasePlayerFragment). */
class PlaybackViewModel : ViewModel() {
    @JvmField
    val backEvent = MutableLiveEvent<p>()
}
