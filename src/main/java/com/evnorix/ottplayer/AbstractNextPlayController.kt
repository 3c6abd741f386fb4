/*
 * Follows playback through playbackListener and, once past autoplayPositionMs, tells
 * nextPlayListeners of the next media and runs progressAnimator as the countdown. Two flags link
 * the parts: offered allows one offer per load or seek, and cancelled tells a cancelled countdown
 * from one that ran out, and only one that ran out plays the next media. Listeners hear nothing
 * while nextMediaInfo is null.
 */
package com.evnorix.ottplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Parcel
import android.view.animation.LinearInterpolator
import app.listeners.PlaybackCallback
import app.media.SafeCollection
import com.evnorix.ottplayer.model.MediaInfo
import lib.ott.player.listener.NextPlayListener
import lib.ott.player.listener.NextPlayListener.NextPlayEvent
import player.ads.WindowFocusListener

/**
 * Next-play controller driven by playback progress: once playback passes [autoplayPositionMs] while the controller
 * is active and enabled and the next media is known, it offers that media and counts down [countdownDurationMs];
 * when the countdown runs out the next media plays. Subclasses load the next media's info ([loadMetadata]).
 */
abstract class AbstractNextPlayController : NextPlayController {
    /**
     * Backed by a LinkedHashSet, which holds each listener once, in the order added.
     */
    override val nextPlayListeners: MutableCollection<NextPlayListener> = SafeCollection(LinkedHashSet())

    /**
     * Both flags must be true for an offer; isEnabled also makes up isAvailable, together with
     * nextMediaInfo.
     */
    var isActive: Boolean = true
    var isEnabled: Boolean = true

    /** isActive under the name the player delegate uses: false while playback is held (e.g. a dialog is open). */
    var playbackActive: Boolean
        get() = isActive
        set(value) {
            isActive = value
        }

    /** Position (ms) from which the next media is offered; 0 or less offers nothing. */
    var autoplayPositionMs: Long = 0L

    /**
     * At 0 or less the countdown is skipped: the offer is made, but nothing plays on its own.
     */
    var countdownDurationMs: Long = 0L

    override var nextMediaInfo: MediaInfo? = null

    var ottPlayer: OttPlayerFragment? = null

    /** Runs the countdown from 0 to countdownDurationMs. */
    @JvmField
    val progressAnimator: ValueAnimator = ValueAnimator()

    /**
     * Both names give the same animator, so cancelling through either stops the countdown.
     */
    val countdownTimer: ValueAnimator get() = progressAnimator
    val countdownAnimator: ValueAnimator get() = progressAnimator

    /** Delayed hides of the offer still pending; cleared on detach. */
    val hideTask: MutableList<Runnable> = ArrayList()

    /** Pauses the countdown while the window has no focus. */
    val focusListener = WindowFocusListener(this)

    private var offered = false
    /**
     * Needed because ValueAnimator calls onAnimationEnd after onAnimationCancel as well.
     */
    private var cancelled = false

    /** Follows playback progress to offer the next media in time. */
    val playbackListener: PlaybackCallback = object : PlaybackCallback {
        override fun onProgress(position: Long, duration: Long) {
            // Example: with autoplayPositionMs 60000, progress 59500 does nothing, 60200 offers,
            // and later progress is ignored because offered is set.
            if (!offered && isAvailable && isActive && autoplayPositionMs > 0 && position >= autoplayPositionMs) {
                offer()
            }
        }

        override fun onPlaybackEvent(state: PlaybackCallback.PlaybackState) {
            if (state == PlaybackCallback.PlaybackState.PREPARED || state == PlaybackCallback.PlaybackState.SEEK) {
                // A reload or seek stops a running countdown with CANCELED and clears offered, so
                // the next progress past autoplayPositionMs offers again.
                if (offered && progressAnimator.isRunning) cancel()
                offered = false
            }
        }
    }

    init {
        progressAnimator.interpolator = LinearInterpolator()
        // Linear, so a 10000 ms countdown halfway through reports position 5000 of 10000.
        progressAnimator.addUpdateListener { animator ->
            val position = (animator.animatedValue as Float).toLong()
            nextPlayListeners.forEach { it.onCountdownProgress(position, countdownDurationMs) }
        }
        progressAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Reset on every start, so a countdown begun after a cancel can still end in play.
                cancelled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) {
                    notify(NextPlayEvent.TIMEOUT)
                    playNext()
                }
            }
        })
    }

    override val isAvailable: Boolean
        get() = isEnabled && nextMediaInfo != null

    /** Loads the next media's info and when to offer it. */
    abstract fun loadMetadata()

    private fun offer() {
        offered = true
        notify(NextPlayEvent.REQUEST)
        if (countdownDurationMs > 0) {
            progressAnimator.setFloatValues(0f, countdownDurationMs.toFloat())
            progressAnimator.duration = countdownDurationMs
            progressAnimator.start()
            notify(NextPlayEvent.COUNTDOWN_STARTED)
        }
    }

    private fun notify(event: NextPlayEvent) {
        val info = nextMediaInfo ?: return
        nextPlayListeners.forEach { it.onNextPlayEvent(event, info) }
    }

    override fun playNext() {
        if (progressAnimator.isRunning) {
            // Set before cancel, so the end callback that cancel triggers neither reports TIMEOUT
            // nor calls playNext again.
            cancelled = true
            progressAnimator.cancel()
        }
        notify(NextPlayEvent.PLAY_NEXT)
    }

    override fun cancel() {
        progressAnimator.cancel()
        notify(NextPlayEvent.CANCELED)
    }

    /** Stops the countdown without telling the listeners; the player is going away. */
    open fun detach() {
        // The cancel callback sets cancelled, so detaching never leads to playNext; clearing
        // offered lets later progress offer again.
        progressAnimator.cancel()
        offered = false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the two flags are written, as 1 or 0 with isActive first, so a reader must read
        // them in that order.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
