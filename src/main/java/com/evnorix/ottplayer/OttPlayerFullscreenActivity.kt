/*
 * Hosts an OttPlayerFragment full screen and configures it from intent extras keyed by the
 * companion's constants. onCreate restores or defaults the requested orientation, inflates the
 * layout and binds the fragment. Only on a fresh launch flagged as started from a play intent does
 * it copy the playback settings into the fragment. onResume reapplies the intent's orientation and
 * onSaveInstanceState stores the current one. A back press first lets the player leave fullscreen
 * or handle it, then clears fullscreen.
 */
package com.evnorix.ottplayer

import android.content.pm.ActivityInfo
import android.os.Bundle
import app.cast.player.OttPlayerView
import app.player.model.ControlMode
import com.evnorix.ottplayer.model.VideoResolution
import net.zenvatra.voyo.sk.R
import w.b.c.h
import java.util.Date

/**
 * Activity used for full screen playing.
 */
public open class OttPlayerFullscreenActivity : h() {
    /**
     * Set from the intent in onCreate and read again in onDestroy to decide whether isCastingMedia
     * is reset.
     */
    @JvmField var startedFromPlayIntent: Boolean = false
    /**
     * Bound in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var ottPlayer: OttPlayerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttPlayerView.ensureMediaProvider(this)
        // Bundle.getInt returns 0 for a missing key, so the sensor default applies only when there
        // is no saved state at all.
        requestedOrientation = savedInstanceState?.getInt(EXTRA_ORIENTATION) ?: ActivityInfo.SCREEN_ORIENTATION_SENSOR
        setContentView(R.layout.ott_activity_fullscreen_player)
        hideSystemUi(false)
        // The cast fails if the layout has no fragment with this id or it is another type.
        ottPlayer = supportFragmentManager.findFragmentById(R.id.fullscreen_player) as OttPlayerFragment
        // -1 marks the extra as absent and becomes null; for example, an extra of 1 sets
        // ignoreOrientationUntil to 1.
        val ignoreOrientationChangeUntilOrientation = intent.getIntExtra(
            EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION,
            -1
        )
        ottPlayer.ignoreOrientationUntil = if (ignoreOrientationChangeUntilOrientation != -1)
            ignoreOrientationChangeUntilOrientation
        else
            null
        startedFromPlayIntent = intent.getBooleanExtra(EXTRA_STARTED_FROM_PLAY_INTENT, false)
        // Checking savedInstanceState == null means the intent's values are copied only on first
        // creation, not when the activity is recreated with saved state.
        if (startedFromPlayIntent && savedInstanceState == null) {
            ottPlayer.requiredExitFullscreenOnEnd = intent.getBooleanExtra(EXTRA_IS_REQUIRED_EXIT_ON_END, false)
            // Absent extras fall back to auto play on, volume 1f and an ad watch threshold of 0.
            val autoPlay = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true)
            val errorHandler = intent.getParcelableExtra<ErrorHandler?>(EXTRA_ERROR_HANDLER)
            val volume = intent.getFloatExtra(EXTRA_VOLUME, 1f)
            val preferredAudioLanguage = intent.getStringExtra(EXTRA_PREFERRED_AUDIO_LANGUAGE)
            val preferredSubtitlesLanguage = intent.getStringExtra(EXTRA_PREFERRED_SUBTITLES_LANGUAGE)
            val maxVideoResolution =
                intent.getParcelableExtra<VideoResolution?>(EXTRA_MAX_VIDEO_RESOLUTION)
            // Inside apply the locals share names with the fragment's properties, so this. selects
            // the fragment property and the bare name the local.
            ottPlayer.apply {
                autoPlayEnabled = autoPlay
                this.errorHandler = errorHandler
                this.volume = volume
                this.preferredAudioLanguage = preferredAudioLanguage
                this.preferredSubtitlesLanguage = preferredSubtitlesLanguage
                this.maxVideoResolution = maxVideoResolution
                // A missing array becomes an empty list, and any element that is not an
                // AnalyticsCollector makes the cast throw.
                analyticsCollectors = intent
                    .getParcelableArrayExtra(EXTRA_ANALYTICS_COLLECTORS)
                    ?.map { it as AnalyticsCollector }
                    .orEmpty()
                adWatchThreshold = intent.getLongExtra(EXTRA_AD_WATCH_THRESHOLD, 0)
                mediaController = intent.getParcelableExtra(EXTRA_MEDIA_CONTROLLER)
                mediaProvider = intent.getParcelableExtra(EXTRA_MEDIA_PROVIDER)
                // An absent extra gives null, while a serializable of another type makes the cast
                // throw.
                liveRestartDate = intent.getSerializableExtra(EXTRA_LIVE_RESTART_DATE) as Date?
            }
        }
    }

    override fun onDestroy() {
        if (startedFromPlayIntent) {
            ottPlayer.isCastingMedia = false
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The intent's orientation is reapplied on every resume, overriding the value restored in
        // onCreate; without the extra it is the sensor orientation.
        requestedOrientation = intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key onCreate reads, so a recreated activity starts with the last
        // requested orientation.
        outState.putInt(EXTRA_ORIENTATION, requestedOrientation)
    }

    override fun onBackPressed() {
        // In HANDLE_IT_SELF mode with fullscreen on, leaving fullscreen consumes the press;
        // otherwise performBackButton's boolean decides.
        val handled = when {
            ottPlayer.autoFullscreenMode == ControlMode.HANDLE_IT_SELF && ottPlayer.isFullscreen -> {
                ottPlayer.isFullscreen = false
                true
            }
            else -> {
                ottPlayer.playerView.performBackButton()
            }
        }
        // An unhandled press only clears fullscreen, and super.onBackPressed is not called here.
        if (handled) {
            return
        }
        ottPlayer.isFullscreen = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Whenever the window regains focus, system UI is hidden again with the same false
        // argument onCreate uses.
        if (hasFocus) {
            hideSystemUi(false)
        }
    }

    companion object {
        /**
         * Each key carries the class name as a prefix, and EXTRA_ORIENTATION doubles as the
         * saved-state key.
         */
        internal const val EXTRA_ORIENTATION = "OttPlayerFullscreenActivity:EXTRA_ORIENTATION"
        internal const val EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION =
            "OttPlayerFullscreenActivity:EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION"
        internal const val EXTRA_STARTED_FROM_PLAY_INTENT = "OttPlayerFullscreenActivity:EXTRA_STARTED_FROM_PLAY_INTENT"
        internal const val EXTRA_IS_REQUIRED_EXIT_ON_END = "OttPlayerFullscreenActivity:EXTRA_IS_REQUIRED_EXIT_ON_END"
        internal const val EXTRA_AUTO_PLAY = "OttPlayerFullscreenActivity:EXTRA_AUTO_PLAY"
        internal const val EXTRA_ERROR_HANDLER = "OttPlayerFullscreenActivity:EXTRA_ERROR_HANDLER"
        internal const val EXTRA_VOLUME = "OttPlayerFullscreenActivity:EXTRA_VOLUME"
        internal const val EXTRA_PREFERRED_AUDIO_LANGUAGE = "OttPlayerFullscreenActivity:EXTRA_PREFERRED_AUDIO_LANGUAGE"
        internal const val EXTRA_PREFERRED_SUBTITLES_LANGUAGE =
            "OttPlayerFullscreenActivity:EXTRA_PREFERRED_SUBTITLES_LANGUAGE"
        internal const val EXTRA_MAX_VIDEO_RESOLUTION = "OttPlayerFullscreenActivity:EXTRA_MAX_VIDEO_RESOLUTION"
        internal const val EXTRA_ANALYTICS_COLLECTORS = "OttPlayerFullscreenActivity:EXTRA_ANALYTICS_COLLECTORS"
        internal const val EXTRA_AD_WATCH_THRESHOLD = "OttPlayerFullscreenActivity:EXTRA_AD_WATCH_THRESHOLD"
        internal const val EXTRA_MEDIA_CONTROLLER = "OttPlayerFullscreenActivity:EXTRA_MEDIA_CONTROLLER"
        internal const val EXTRA_MEDIA_PROVIDER = "OttPlayerFullscreenActivity:EXTRA_MEDIA_PROVIDER"
        internal const val EXTRA_LIVE_RESTART_DATE = "OttPlayerFullscreenActivity:EXTRA_LIVE_RESTART_DATE"
    }
}
