/*
 * Contract for the controls overlay the player drives: the player attaches and detaches it,
 * forwards touches, and asks it to show errors or a resume offer. The overlay reports volume and
 * visibility changes to its listener collections.
 */
package com.evnorix.ottplayer

import android.os.Parcelable
import android.view.MotionEvent
import android.view.ViewGroup
import lib.ott.player.listener.VisibilityListener
import lib.ott.player.listener.VolumeListener

/** The controls drawn over the player: attached into the player's container, fed its touches. */
interface MediaController : Parcelable {
    val stateListeners: MutableCollection<VolumeListener>
    val visibilityListeners: MutableCollection<VisibilityListener>
    val isAttached: Boolean
    val isContentVisible: Boolean

    fun attach(container: ViewGroup, ottPlayer: OttPlayerFragment)

    fun detach()

    fun handleTouch(event: MotionEvent)

    fun showError(message: CharSequence)

    fun showResumePlayback(positionMs: Long)

    fun hasActiveFragment(): Boolean
}
