package com.evnorix.ottplayer

import android.os.Parcelable
import app.player.model.PlaybackError

/** Turns playback errors into the message the player shows; parcelled with the player's settings. */
abstract class ErrorHandler : Parcelable {

    /** The message for [error], or null when the handler has shown the error itself. */
    open fun getErrorMessage(ottPlayer: OttPlayerFragment, error: PlaybackError): String? = error.toString()
}
