/*
 * Parcelable contract for next-media offers. Countdown events go to nextPlayListeners; listeners
 * returns that same collection, so adding to either one reaches the same listeners.
 */
package com.evnorix.ottplayer

import android.os.Parcelable
import com.evnorix.ottplayer.model.MediaInfo
import lib.ott.player.listener.NextPlayListener

/** Offers the media that plays after the current one, with a countdown. */
interface NextPlayController : Parcelable {
    val nextPlayListeners: MutableCollection<NextPlayListener>

    /** The listeners under the name the overlays use. */
    val listeners: MutableCollection<NextPlayListener> get() = nextPlayListeners

    /** Whether a next media is known and may be offered. */
    val isAvailable: Boolean

    val nextMediaInfo: MediaInfo?

    /** Plays the next media now. */
    fun playNext()

    /** Cancels the countdown. */
    fun cancel()
}
