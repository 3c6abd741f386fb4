/*
 * Holds one logging listener per listener type, each a JvmField that Java reads as a static field.
 * Every line goes to DebugLogger under one tag. Only the overridden callbacks log; the rest keep
 * their interface defaults.
 */
package lib.ott.player.logging

import app.listeners.PlaybackCallback
import app.logging.DebugLogger
import app.player.model.AdInfo
import app.player.model.CastDeviceState
import app.player.model.PlaybackError
import com.evnorix.ottplayer.OttPlayerFragment
import lib.ott.player.listener.AdEventListener
import lib.ott.player.listener.AdPlaybackListener
import lib.ott.player.listener.CastEventListener
import lib.ott.player.listener.FullscreenListener
import lib.ott.player.listener.PlaybackErrorListener
import lib.ott.player.listener.PlayerEventListener
import lib.ott.player.listener.UserInteractionListener

/** Listeners every player gets: they write the player's events to the debug log. */
object DefaultListeners {
    /**
     * Tag shared by every log line in this object.
     */
    private const val TAG = "Player"

    @JvmField
    val playbackCallback: PlaybackCallback = object : PlaybackCallback {
        override fun onState(state: PlaybackCallback.PlaybackState) {
            DebugLogger.log(TAG, "onPlaybackState(state: $state)")
        }
    }

    @JvmField
    val playerEventListener: PlayerEventListener = object : PlayerEventListener {
        // Calls made in the Event form also reach this override through the ordinal mapping.
        override fun onPlayerEvent(player: OttPlayerFragment, event: PlayerEventListener.PlayerEvent) {
            DebugLogger.log(TAG, "onPlayerEvent(event: $event)")
        }
    }

    /**
     * The message is typed nullable here, so a null message is logged as null.
     */
    @JvmField
    val playbackErrorListener = PlaybackErrorListener { error: PlaybackError, message: CharSequence? ->
        DebugLogger.log(TAG, "onError(error: $error, message: $message)")
    }

    @JvmField
    val adEventListener: AdEventListener = object : AdEventListener {
        // Overriding the Event2 form means the Event and AdEvent forms are never called for this
        // listener.
        override fun onAdEvent(event: AdEventListener.Event2, ad: AdInfo) {
            DebugLogger.log(TAG, "onAdEvent(event: $event, ad: $ad)")
        }

        override fun onAdError(code: Int, message: String?) {
            DebugLogger.log(TAG, "onAdError(code: $code, message: $message)")
        }
    }

    @JvmField
    val adPlaybackListener: AdPlaybackListener = object : AdPlaybackListener {
        // Overriding this means onAdPlaybackEvent is never called; onProgress still forwards to
        // the empty onAdProgress.
        override fun onPlaybackEvent(ad: AdInfo, event: AdPlaybackListener.PlaybackEvent) {
            DebugLogger.log(TAG, "onAdPlaybackEvent(event: $event)")
        }
    }

    @JvmField
    val fullscreenListener: FullscreenListener = object : FullscreenListener {
        // Logs only after a change; onFullscreenChanging keeps its default.
        override fun onFullscreenChanged(player: OttPlayerFragment, fullscreen: Boolean) {
            DebugLogger.log(TAG, "onFullscreenChanged(fullscreen: $fullscreen)")
        }
    }

    @JvmField
    val castEventListener: CastEventListener = object : CastEventListener {
        override fun onCastStateChanged(state: CastDeviceState) {
            DebugLogger.log(TAG, "onCastStateChanged(state: $state)")
        }
    }

    /**
     * Logs every interaction type, as the single method receives them all.
     */
    @JvmField
    val userInteractionListener = UserInteractionListener { type ->
        DebugLogger.log(TAG, "onUserInteraction(type: $type)")
    }
}
