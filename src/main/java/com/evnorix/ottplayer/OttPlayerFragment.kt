/*
 * Hosts one OttPlayerView in a black FrameLayout, forwards playback, ad, cast and listener members
 * to it, and runs the player's fullscreen switching. In DISABLED and NEW_ACTIVITY modes, setting
 * isFullscreen to true starts OttPlayerFullscreenActivity, using a shared-element transition when
 * the current TextureView frame fits the target orientation, and setting it to false finishes the
 * activity that owns the view. In HANDLE_IT_SELF mode it only changes the requested orientation of
 * the current activity. Rotation reports from OrientationWatcher pass through OrientationObserver,
 * which waits 200 ms before setting isFullscreen, and the playback listener can leave fullscreen
 * when content ends. While isFullscreenChanging is set, the view is not paused or released here,
 * and a fragment restored in that state creates no view of its own.
 */
package com.evnorix.ottplayer

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player

import com.evnorix.ottplayer.model.MediaInfo
import com.evnorix.ottplayer.model.VideoResolution
import com.evnorix.ottplayer.providers.MediaProviderList

import player.ads.controller.AdController as AdsManager
import app.player.core.nova.fade.addListener
import app.player.core.nova.fade.removeListener
import lib.ott.player.listener.AdEventListener
import lib.ott.player.listener.AdPlaybackListener
import lib.ott.player.listener.CastEventListener
import lib.ott.player.listener.FullscreenListener
import lib.ott.player.listener.NextPlayListener
import lib.ott.player.listener.NextPlayListener.NextPlayEvent
import lib.ott.player.listener.PlaybackErrorListener
import app.listeners.PlaybackCallback as PlaybackListener
import app.listeners.PlaybackCallback.PlaybackEvent
import lib.ott.player.listener.PlayerEventListener
import lib.ott.player.listener.UserInteractionListener
import lib.ott.player.logging.DefaultListeners
import app.logging.DebugLogger as Logger
import app.player.model.Chapter
import app.player.model.ControlMode
import app.media.FullscreenHandler
import app.media.OrientationWatcher
import lib.ott.player.util.ext.mainHandler
import lib.ott.player.util.ext.postOnView
import lib.ott.player.util.ext.screenSize
import app.cast.player.OttPlayerView

import net.zenvatra.voyo.sk.R
import java.util.Date
import kotlin.reflect.KProperty

/**
 * playerView is lateinit and almost every member below reads it, so any of them throws until
 * attachPlayerView has run; requiredFullscreenOrientation is the one setter that checks first.
 */
class OttPlayerFragment : Fragment() {

  /**
   * Set only by attachPlayerView. The fullscreen code asks playerView.fragment, not this, which
   * fragment and activity own the view, because that may be a different fragment.
   */
  lateinit var playerView: OttPlayerView
    private set

  val adsManager: AdsManager?
    get() = playerView.adsManager

  /**
   * The getter returns the view's own collection, so additions made through it reach the view. The
   * setter clears that collection and refills it in place rather than replacing it.
   */
  var analyticsCollectors: Collection<AnalyticsCollector>
    get() = playerView.analyticsCollectors
    set(value) {
      playerView.analyticsCollectors.clear()
      playerView.analyticsCollectors.addAll(value)
    }

  val chapters: Collection<Chapter>
    get() = playerView.chapters

  val contentDuration: Long
    get() = playerView.contentDuration

  val onAdEventListeners: Collection<AdEventListener>
    get() = playerView.onAdEventListeners

  val onAdPlaybackListeners: Collection<AdPlaybackListener>
    get() = playerView.onAdPlaybackListeners

  val onCastEventListeners: Collection<CastEventListener>
    get() = playerView.onCastEventListeners

  val onFullscreenEventListeners: Collection<FullscreenListener>
    get() = playerView.onFullscreenEventListeners

  val onPlaybackErrorListeners: Collection<PlaybackErrorListener>
    get() = playerView.onPlaybackErrorListeners

  val onPlaybackListeners: Collection<PlaybackListener>
    get() = playerView.onPlaybackListeners

  val onPlayerEventListeners: Collection<PlayerEventListener>
    get() = playerView.onPlayerEventListeners

  val onUserInteractionListeners: Collection<UserInteractionListener>
    get() = playerView.onUserInteractionListeners

  val isAdPlaying: Boolean
    get() = playerView.isAdPlaying

  val isCasting: Boolean
    get() = playerView.isCasting

  val isLive: Boolean
    get() = playerView.isLive

  // Settings the fullscreen activity passes on, kept by the player view.

  /** Whether playback starts by itself once the media is loaded. */
  var autoPlayEnabled: Boolean by this::isPlaying

  /**
   * Settings made through ViewSetting are stored on the attached view and not in the fragment, so
   * they follow that view and are not carried over to a newly attached one.
   */
  var errorHandler: ErrorHandler? by ViewSetting({ this.errorHandler }, { this.errorHandler = it })

  var volume: Float by ViewSetting({ this.volume }, { this.volume = it })

  var preferredAudioLanguage: String? by ViewSetting({ this.preferredAudioLanguage }, { this.preferredAudioLanguage = it })

  var maxVideoResolution: VideoResolution? by ViewSetting({ this.maxVideoResolution }, { this.maxVideoResolution = it })

  var adWatchThreshold: Long by ViewSetting({ this.adWatchThreshold }, { this.adWatchThreshold = it })

  /**
   * Unlike the other settings, the write goes through setMediaController instead of assigning a
   * property.
   */
  var mediaController: MediaController? by ViewSetting({ this.mediaController }, { setMediaController(it) })

  var liveRestartDate: Date? by ViewSetting({ this.liveRestartDate }, { this.liveRestartDate = it })

  /** A property of playerView (this in the lambdas), read and written when used, so it throws before attachPlayerView. */
  private class ViewSetting<T>(val read: OttPlayerView.() -> T, val write: OttPlayerView.(T) -> Unit) {
    // fragment.playerView is looked up on every access, so after attachPlayerView swaps views the
    // same delegate reads and writes the new view.
    operator fun getValue(fragment: OttPlayerFragment, property: KProperty<*>): T = fragment.playerView.read()

    operator fun setValue(fragment: OttPlayerFragment, property: KProperty<*>, value: T) =
      fragment.playerView.write(value)
  }

  // The members above under the names the overlays, controllers, collectors and providers use.

  val playbackListeners get() = playerView.onPlaybackListeners

  /**
   * Returns the same collection as playbackListeners, so a listener added through either name ends
   * up in one list.
   */
  val progressListeners get() = playerView.onPlaybackListeners

  val playerEventListeners get() = playerView.onPlayerEventListeners

  val playbackErrorListeners get() = playerView.onPlaybackErrorListeners

  val adEventListeners get() = playerView.onAdEventListeners

  val adPlaybackListeners get() = playerView.onAdPlaybackListeners

  val fullscreenEventListeners get() = playerView.onFullscreenEventListeners

  val userInteractionListeners get() = playerView.onUserInteractionListeners

  /**
   * This is the view's live collection, so additions here go straight to the view, without the
   * clear-and-refill done by the analyticsCollectors setter.
   */
  val analyticsCollectors2 get() = playerView.analyticsCollectors

  val adsManager2: AdsManager? get() = adsManager

  /**
   * A property reference delegate forwards both get and set, so assigning here sets
   * playerView.mediaProvider.
   */
  var mediaProvider2: MediaProvider? by this::mediaProvider

  val contentPosition2: Long get() = contentPosition

  val contentDuration2: Long get() = contentDuration

  /**
   * Gives the same value as contentDuration and contentDuration2.
   */
  val duration: Long get() = contentDuration

  var isPlaying2: Boolean by this::isPlaying

  var isCastingMedia2: Boolean by this::isCastingMedia

  /** Media plays on a cast device: the controls stay shown and offer no video quality. */
  val isPlayerActive: Boolean get() = isCastingMedia

  val isFullscreenAllowed: Boolean get() = isAllowedFullscreen

  /**
   * True only while the last state the view recorded is ExoPlayer's STATE_BUFFERING; idle, ready
   * and ended all give false.
   */
  val isBuffering: Boolean get() = playerView.lastPlaybackState == Player.STATE_BUFFERING

  /** A client-side ad waits to be played. */
  val hasPendingAd: Boolean get() = playerView.primaryAdsManager?.playPending == true

  /** The live stream plays from the restart date rather than behind the live edge. */
  val isLiveRestart: Boolean get() = liveRestartDate != null

  /**
   * Same as backToLive.
   */
  fun backToLive2() = backToLive()

  /**
   * Chooses what setting isFullscreen does. Assigning a mode also adjusts the activity's requested
   * orientation and requiredFullscreenOrientation and sets up the matching watcher or layout
   * listener. Because it uses requireActivity, it must only be set while the fragment is attached.
   */
  var autoFullscreenMode: ControlMode = ControlMode.DISABLED
    @SuppressLint("SourceLockedOrientationActivity", "SwitchIntDef")
    set(value) {
      // Assigning the current mode again returns early, so watchers and listeners are not
      // recreated.
      if (value == autoFullscreenMode) {
        return
      }
      Logger.log(TAG, "setAutoFullscreenMode(mode: $value)")
      field = value
      // Removed for every mode and added back only in HANDLE_IT_SELF, so the layout listener is
      // never registered twice.
      view?.removeOnLayoutChangeListener(layoutChangeListener)
      when (value) {
        ControlMode.DISABLED -> {
          // With DISABLED, no watcher is left to turn rotations into fullscreen changes.
          orientationListener?.isEnabled = false
          orientationListener = null
        }

        ControlMode.HANDLE_IT_SELF -> {
          val activity = requireActivity()
          // A fixed portrait, landscape or locked request is reset to UNSPECIFIED so the activity
          // can rotate. For example, PORTRAIT becomes UNSPECIFIED, while SENSOR or NOSENSOR is
          // left as it is.
          when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_LOCKED,
            ->
              activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else -> {
            }
          }

          // Any value that allows portrait becomes SENSOR_LANDSCAPE. The field already holds the
          // new mode at this point, and SENSOR_LANDSCAPE is not one of the values the setter
          // rejects in this mode, so the assignment goes through. For example, SENSOR becomes
          // SENSOR_LANDSCAPE, while LANDSCAPE stays.
          when (requiredFullscreenOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
            ->
              requiredFullscreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

            else -> {
            }
          }
          // In this mode, fullscreen changes the fragment's own bounds, so listeners learn about
          // it through layoutChangeListener. If there is no view yet, nothing is registered.
          view?.addOnLayoutChangeListener(layoutChangeListener)
        }

        // Applies the same portrait normalisation as HANDLE_IT_SELF before launching.
        ControlMode.NEW_ACTIVITY -> {
          val activity = requireActivity()
          // A host activity that allows landscape is pinned to SENSOR_PORTRAIT, so landscape is
          // reached only through the fullscreen activity. For example, UNSPECIFIED becomes
          // SENSOR_PORTRAIT, while PORTRAIT or LOCKED is left unchanged.
          when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE,
            ->
              activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            else -> {
            }
          }

          when (requiredFullscreenOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
            ->
              requiredFullscreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

            else -> {
            }
          }

          // A watcher is created only when the host is the fullscreen activity or the device is
          // currently portrait. A normal activity that is already landscape gets no watcher.
          val isFullscreenActivity = activity is OttPlayerFullscreenActivity
          val shouldNotify = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
          if (isFullscreenActivity || shouldNotify) {
            postOnView {
              orientationListener = OrientationWatcher(requireContext(), false)
              // orientationCallback debounces rotation reports and turns them into isFullscreen
              // changes.
              orientationListener?.callback = orientationCallback
              orientationListener?.isEnabled = true
            }
          }
        }

        else -> {
        }
      }
    }

  var contentPosition: Long
    get() = playerView.contentPosition
    set(value) {
      playerView.contentPosition = value
    }

  /**
   * Holds at most one watcher. It is enabled in onResume and attachPlayerView, disabled in onStop,
   * and replaced each time HANDLE_IT_SELF changes fullscreen.
   */
  private var orientationListener: OrientationWatcher? = null

  /**
   * Set in onSaveInstanceState and cleared in onStop. onDestroyView leaves isPlaying and
   * isCastingMedia untouched only while it is true.
   */
  private var stateSaved = false

  /**
   * Makes fullscreenObserver drop the first report it gets after isFullscreen creates a new
   * watcher.
   */
  private var skipNextFullscreenChange = false

  /**
   * Public and set on whichever fragment owns the view while the view moves between activities.
   * While it is true, onPause does not pause, onDestroyView does not release, OrientationObserver
   * ignores rotations, and a restored fragment skips creating a view.
   */
  @JvmField var isFullscreenChanging = false

  /**
   * When true, the end of content while fullscreen may leave fullscreen; see playbackListener and
   * OrientationObserver.
   */
  private var exitFullscreenOnEnd = false

  /**
   * Becomes false only when state is restored while a fullscreen change was in progress. In that
   * case no view is created, and onViewCreated does not claim ownership of playerView.
   */
  private var shouldCreatePlayerView = true

  /**
   * The activity's requested orientation saved when HANDLE_IT_SELF enters fullscreen.
   * fullscreenObserver puts it back once the device reaches the forced orientation.
   */
  private var backupPortraitOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

  var isCastingMedia: Boolean
    get() = playerView.isCastingMedia
    set(value) {
      playerView.isCastingMedia = value
    }

  val isPlayingAd: Boolean
    get() = playerView.isPlayingAd

  /**
   * When not null, OrientationObserver drops every orientation except this Configuration value,
   * and clears it when that value arrives. It is saved as -1 when null.
   */
  var ignoreOrientationUntil: Int? = null

  var isPlaying: Boolean
    get() = playerView.isPlaying
    set(value) {
      playerView.isPlaying = value
    }

  val isAllowedFullscreen: Boolean
    get() = playerView.isAllowedFullscreen

  var preferredSubtitlesLanguage: String?
    get() = playerView.preferredSubtitlesLanguage
    set(value) {
      playerView.preferredSubtitlesLanguage = value
    }

  /**
   * Only the flag is stored here; playbackListener and OrientationObserver read it.
   */
  var requiredExitFullscreenOnEnd: Boolean
    get() = exitFullscreenOnEnd
    set(value) {
      Logger.log(TAG, "setRequiredExitFullscreenOnEnd(required: $value)")
      exitFullscreenOnEnd = value
    }

  /**
   * Sent to OttPlayerFullscreenActivity as an intent extra and requested on the current activity
   * in HANDLE_IT_SELF. It defaults to SENSOR until a mode replaces it.
   */
  var requiredFullscreenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    set(value) {
      if (value == field) {
        return
      }
      // In NEW_ACTIVITY or HANDLE_IT_SELF, values that allow portrait are silently rejected,
      // keeping the landscape value. For example, PORTRAIT is ignored and REVERSE_LANDSCAPE is
      // accepted. Under DISABLED, any value is stored.
      if (autoFullscreenMode == ControlMode.NEW_ACTIVITY || autoFullscreenMode == ControlMode.HANDLE_IT_SELF) {
        when (value) {
          ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
          ActivityInfo.SCREEN_ORIENTATION_SENSOR,
          ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
          ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
          ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
          ActivityInfo.SCREEN_ORIENTATION_USER,
          ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
          ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
          -> return

          else -> {
          }
        }
      }
      Logger.log(
        TAG,
        "setRequiredFullscreenOrientation(orientation: ${
          when (value) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> "UNSPECIFIED"
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> "LANDSCAPE"
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> "PORTRAIT"
            ActivityInfo.SCREEN_ORIENTATION_USER -> "USER"
            ActivityInfo.SCREEN_ORIENTATION_BEHIND -> "BEHIND"
            ActivityInfo.SCREEN_ORIENTATION_SENSOR -> "SENSOR"
            ActivityInfo.SCREEN_ORIENTATION_NOSENSOR -> "NOSENSOR"
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> "SENSOR_LANDSCAPE"
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> "SENSOR_PORTRAIT"
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> "REVERSE_LANDSCAPE"
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> "REVERSE_PORTRAIT"
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR -> "FULL_SENSOR"
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> "USER_LANDSCAPE"
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> "USER_PORTRAIT"
            ActivityInfo.SCREEN_ORIENTATION_FULL_USER -> "FULL_USER"
            ActivityInfo.SCREEN_ORIENTATION_LOCKED -> "LOCKED"
            else -> "UNKNOWN"
          }
        })",
      )
      field = value
      // Restoring state in onCreateView sets this before attachPlayerView, hence the check. The
      // value is applied at once only when the owning fragment sits in the fullscreen activity;
      // otherwise it is used on the next entry.
      if (::playerView.isInitialized) {
        (playerView.fragment?.activity as? OttPlayerFullscreenActivity)?.apply {
          requestedOrientation = value
        }
      }
    }

  /**
   * Registered only in HANDLE_IT_SELF mode, where fullscreen is just a change of this fragment's
   * bounds.
   */
  private val layoutChangeListener = object : View.OnLayoutChangeListener {
    override fun onLayoutChange(
      view: View,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      oldLeft: Int,
      oldTop: Int,
      oldRight: Int,
      oldBottom: Int,
    ) {
      // A layout pass that leaves the bounds unchanged is not a fullscreen change.
      if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
        return
      }
      // Read once so every listener sees the same state. changing and changed are sent back to
      // back because the layout has already changed.
      val fullscreen = isFullscreen
      for (
        listener in onFullscreenEventListeners
      ) {
        listener.onFullscreenChanging(this@OttPlayerFragment, fullscreen)
        listener.onFullscreenChanged(this@OttPlayerFragment, fullscreen)
      }
    }
  }

  /**
   * Attached to the watcher created when autoFullscreenMode switches to NEW_ACTIVITY.
   */
  private val orientationCallback = OrientationObserver(this)

  /**
   * Used only by the watcher that HANDLE_IT_SELF creates on each isFullscreen change. It restores
   * the saved orientation request once the device matches the new state.
   */
  private val fullscreenObserver = object : OrientationWatcher.OrientationCallback {
    override fun onOrientationChanged(
      observer: OrientationWatcher,
      orientation: Int,
      isFixedOrientation: Boolean,
    ) {
      if (skipNextFullscreenChange) {
        skipNextFullscreenChange = false
        return
      }
      // && binds tighter than ||. The condition holds when the device reaches landscape while
      // fullscreen or portrait while not fullscreen.
      if (isFullscreen && orientation == Configuration.ORIENTATION_LANDSCAPE ||
        !isFullscreen && orientation == Configuration.ORIENTATION_PORTRAIT
      ) {
        // After 500 ms, if the configuration still has that orientation, the saved request
        // replaces the forced one. If the device has rotated away by then, the forced request
        // stays.
        mainHandler.postDelayed(
          {
            if (resources.configuration.orientation == orientation) {
              activity?.apply {
                requestedOrientation = backupPortraitOrientation
              }
            }
          },
          500L,
        )
        // Disabled after the first matching report, so each toggle restores the orientation
        // request at most once.
        observer.isEnabled = false
      }
    }
  }

  /**
   * Registered on the view in attachPlayerView and removed in onDestroyView. It acts only on END
   * while fullscreen with exitFullscreenOnEnd set.
   */
  private val playbackListener = object : PlaybackListener {
    override fun onPlaybackStateChanged(event: PlaybackEvent) {
      when {
        exitFullscreenOnEnd -> if (
          event == PlaybackEvent.END &&
          isFullscreen
        ) {
          val list = mediaProvider as? MediaProviderList
          // For example, with 3 providers (lastIndex 2), index 1 gives true and fullscreen stays
          // for the next item, while index 2 gives false. A provider that is not a list gives
          // false.
          val hasNext = list != null && list.index < list.mediaProviders.lastIndex
          when {
            hasNext -> {
              // Ignore fullscreen exiting at the end when there is waiting next playback
            }

            else -> {
              // When a next-play controller is available, leaving is left to
              // nextPlayCountdownListener: fullscreen stays if the next item starts and is left on
              // cancel. A null controller counts as unavailable.
              val nextPlayController = mediaProvider?.nextPlayController
              when {
                nextPlayController?.isAvailable == true -> {
                  nextPlayController.nextPlayListeners.addListener(nextPlayCountdownListener)
                }

                else -> {
                  isFullscreen = false
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Added when content ends with a next item pending. It handles one countdown and then removes
   * itself.
   */
  private val nextPlayCountdownListener = object : NextPlayListener {
    override fun onCountdownProgress(timeMs: Long, durationMs: Long) {
    }

    override fun onNextPlayEvent(event: NextPlayEvent, mediaInfo: MediaInfo) {
      when {
        // Leaves fullscreen on cancel only if the flag is still set and the player is still
        // fullscreen.
        event == NextPlayEvent.CANCELED && exitFullscreenOnEnd && isFullscreen -> {
          isFullscreen = false
        }

        // COUNTDOWN_STARTED keeps the listener registered. Every other event, including cancel,
        // falls through to the removal below.
        event == NextPlayEvent.COUNTDOWN_STARTED -> {
          return
        }
      }
      mediaProvider?.nextPlayController?.nextPlayListeners?.removeListener(this)
    }
  }

  /**
   * The getter is true when the view's owning fragment sits in OttPlayerFullscreenActivity, or
   * when this fragment's view covers the whole screen from (0,0). For example, bounds
   * 0,0,1080,2400 on a 1080×2400 screen count as fullscreen. The setter does nothing when the
   * value is unchanged, and drops the request if there is no activity or view.
   */
  var isFullscreen: Boolean
    set(value) {
      if (value == isFullscreen) {
        return
      }
      when (autoFullscreenMode) {
        ControlMode.DISABLED,
        ControlMode.NEW_ACTIVITY,
        -> {
          val activity = activity ?: return
          with(view ?: return) {
            // Set on the fragment that owns the view, so that fragment does not pause or release
            // it while its activity is covered or finished.
            playerView.fragment?.isFullscreenChanging = true
            for (listener in onFullscreenEventListeners) {
              listener.onFullscreenChanging(this@OttPlayerFragment, value)
            }
            if (value) {
              FullscreenHandler().handleFullscreenChange(this@OttPlayerFragment)
              // The orientation extra carries requiredFullscreenOrientation.
              val intent =
                Intent(activity, OttPlayerFullscreenActivity::class.java)
                  .putExtra(
                    "OttPlayerFullscreenActivity:EXTRA_ORIENTATION",
                    requiredFullscreenOrientation,
                  )
              when (autoFullscreenMode) {
                ControlMode.NEW_ACTIVITY -> when {
                  // If a watcher exists and last saw portrait, the intent carries LANDSCAPE under
                  // the ignore-until key. This fragment then ignores rotations until portrait
                  // returns. In every other case, any pending ignore is cleared.
                  orientationListener != null &&
                    OrientationWatcher.lastOrientation == Configuration.ORIENTATION_PORTRAIT -> {
                    ignoreOrientationUntil = Configuration.ORIENTATION_PORTRAIT
                    intent.putExtra(
                      "OttPlayerFullscreenActivity:EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION",
                      Configuration.ORIENTATION_LANDSCAPE,
                    )
                  }

                  else -> ignoreOrientationUntil = null
                }

                else -> ignoreOrientationUntil = null
              }
              // The shared element transition is used only when the current orientation already fits the required one
              val isTransitionAnimationRequired =
                when (playerView.videoSurfaceView) {
                  is TextureView -> when (resources.configuration.orientation) {
                    // For example, on a portrait device with SENSOR_LANDSCAPE required the result
                    // is false and the launch has no animation. UNSPECIFIED, SENSOR and
                    // FULL_SENSOR fit either orientation, and a SurfaceView always gives false.
                    Configuration.ORIENTATION_PORTRAIT ->
                      when (requiredFullscreenOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                        -> true

                        else -> false
                      }

                    Configuration.ORIENTATION_LANDSCAPE ->
                      when (requiredFullscreenOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE,
                        -> true

                        else -> false
                      }

                    else -> false
                  }

                  else -> false
                }
              when {
                isTransitionAnimationRequired -> {
                  // The container's background becomes a snapshot: the TextureView's current
                  // frame, with the view's background and the view itself drawn over it at (0,0)
                  // from a bitmap of the view's size. If TextureView.bitmap is null, the
                  // background becomes null.
                  background = (playerView.videoSurfaceView as TextureView)
                    .bitmap
                    ?.run {
                      this
                        .apply {
                          Canvas(this)
                            .apply {
                              drawBitmap(
                                Bitmap
                                  .createBitmap(
                                    playerView.width,
                                    playerView.height,
                                    Bitmap.Config.ARGB_8888,
                                  )
                                  .apply {
                                    Canvas(this)
                                      .apply {
                                        playerView
                                          .background
                                          ?.draw(this)
                                        playerView.draw(this)
                                      }
                                  },
                                0F,
                                0F,
                                null,
                              )
                            }
                        }
                        .toDrawable(
                          resources,
                        )
                    }
                  // The shared element is this container, whose transition name "player" is set in
                  // onCreateView.
                  startActivity(
                    intent,
                    ActivityOptions
                      .makeSceneTransitionAnimation(activity, this, "player")
                      .toBundle(),
                  )
                }

                else -> {
                  // Without a matching orientation, the activity opens with no animation.
                  intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                  startActivity(intent)
                }
              }
            } else {
              with(playerView) {
                // Leaving acts on the fragment that owns the view, so it finishes that fragment's
                // activity, which may not be this fragment's. Without a fragment or activity it
                // does nothing.
                val fragment = fragment ?: return
                val originActivity = fragment.activity ?: return
                val fullscreenActivity = originActivity as? OttPlayerFullscreenActivity
                when {
                  // Only a fullscreen activity started from a play intent gets its fragment's flag
                  // cleared here; otherwise the flag stays set while that activity finishes.
                  fullscreenActivity?.startedFromPlayIntent == true -> {
                    fragment.isFullscreenChanging = false
                  }
                }
                // The finish runs any return transition. For SurfaceView playback, the window
                // animation is then turned off with overridePendingTransition(0, 0).
                originActivity.finishAfterTransition()
                when {
                  else -> when (videoSurfaceView) {
                    is SurfaceView -> originActivity.overridePendingTransition(0, 0)
                  }
                }
              }
            }
          }
        }

        // No activity is started. Each call creates a new watcher with fullscreenObserver and
        // requests an orientation on the current activity.
        ControlMode.HANDLE_IT_SELF -> {
          val activity = activity ?: return
          // Set before the watcher exists, so that watcher's first report is dropped.
          skipNextFullscreenChange = true
          orientationListener =
            OrientationWatcher(requireContext(), true)
              .apply {
                callback = fullscreenObserver
              }
              .apply {
                isEnabled = true
              }
          // Saved only on entry, so leaving does not overwrite it with the forced landscape value.
          if (value) {
            backupPortraitOrientation = activity.requestedOrientation
          }
          activity.apply {
            // Entering requests requiredFullscreenOrientation, which is SENSOR_LANDSCAPE after
            // mode normalisation. Leaving requests USER_PORTRAIT.
            requestedOrientation = when {
              value -> {
                requiredFullscreenOrientation
              }

              else -> {
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
              }
            }
          }
        }

        else -> {
        }
      }
    }
    get() = playerView.fragment?.activity is OttPlayerFullscreenActivity || view?.run {
      // Compares the view's position in its parent against the full screen size.
      val screenSize = requireContext().screenSize()
      left == 0 &&
        top == 0 &&
        right == screenSize.width &&
        bottom == screenSize.height
    } == true

  var mediaProvider: MediaProvider?
    get() = playerView.mediaProvider
    set(value) {
      playerView.mediaProvider = value
    }

  fun backToLive() {
    playerView.backToLive()
  }

  /**
   * Must run before any forwarding member is used. It resumes ads that were waiting, registers
   * playbackListener, enables the current watcher and adds the DefaultListeners logging listeners
   * to every category.
   */
  fun attachPlayerView(targetPlayerView: OttPlayerView) {
    playerView = targetPlayerView
    // If the player is in an ad but paused while a play is pending, playback resumes and the
    // pending flag is cleared, so this happens once.
    targetPlayerView.primaryAdsManager?.run {
      if (player.isPlaying.not() && player.isPlayingAd && playPending) {
        playPending = false
        player.isPlaying = true
      }
    }
    // Does the same for the legacy manager, using adBreakClicked as its flag.
    targetPlayerView.legacyAdsManager?.run {
      if (player.isPlaying.not() && player.isPlayingAd && adBreakClicked) {
        adBreakClicked = false
        player.isPlaying = true
      }
    }
    // Removed again only in onDestroyView.
    targetPlayerView.onPlaybackListeners.addListener(playbackListener)
    orientationListener?.isEnabled = true
    onPlaybackListeners.addListener(DefaultListeners.playbackCallback)
    onPlayerEventListeners.addListener(DefaultListeners.playerEventListener)
    onPlaybackErrorListeners.addListener(DefaultListeners.playbackErrorListener)
    onAdEventListeners.addListener(DefaultListeners.adEventListener)
    onAdPlaybackListeners.addListener(DefaultListeners.adPlaybackListener)
    onFullscreenEventListeners.addListener(DefaultListeners.fullscreenListener)
    onCastEventListeners.addListener(DefaultListeners.castEventListener)
    onUserInteractionListeners.addListener(DefaultListeners.userInteractionListener)
  }

  /**
   * The container is black, with transition name "player" and id player_container, and it creates
   * a view only when no fullscreen change was in progress.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
    FrameLayout(requireContext())
      .apply {
        setBackgroundColor(Color.BLACK)
        transitionName = "player"
        id = R.id.player_container
      }
      .apply {
        if (state != null) {
          // Restored before the view exists. autoFullscreenMode is still DISABLED here and is
          // restored later in onViewCreated, so the orientation setter accepts any saved value and
          // touches no activity.
          isFullscreenChanging = state.getBoolean(STATE_IS_FULLSCREEN_CHANGING)
          requiredFullscreenOrientation =
            state.getInt(STATE_REQUIRED_FULLSCREEN_ORIENTATION)
          requiredExitFullscreenOnEnd =
            state.getBoolean(STATE_IS_REQUIRED_EXIT_FULLSCREEN_ON_END)
          // -1 stands for null, matching how onSaveInstanceState writes it.
          ignoreOrientationUntil =
            state
              .getInt(STATE_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION, -1)
              .takeUnless { it == -1 }
          backupPortraitOrientation = state
            .getInt(STATE_BACKUP_PORTRAIT_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
          // When a fullscreen change was in progress, no view is created and playerView stays
          // unset until attachPlayerView is called.
          shouldCreatePlayerView = isFullscreenChanging.not()
        }
        if (shouldCreatePlayerView) {
          addView(
            OttPlayerView(requireContext()).apply {
              id = R.id.player_view
            },
          )
          // Finds the view just added by its id.
          attachPlayerView(targetPlayerView = findViewById(R.id.player_view)!!)
        }
      }

  /**
   * Skipped entirely during a fullscreen change, so the view, its listeners and playback survive.
   * Otherwise playback and casting stop unless state was just saved, and the watcher and view are
   * released.
   */
  override fun onDestroyView() {
    if (isFullscreenChanging.not()) {
      if (stateSaved.not()) {
        isPlaying = false
        isCastingMedia = false
      }
      orientationListener?.isEnabled = false
      orientationListener = null
      playerView.onPlaybackListeners.removeListener(playbackListener)
      playerView.release()
    }
    super.onDestroyView()
  }

  /**
   * Casting playback and a view moving between activities keep playing while this fragment is
   * paused.
   */
  override fun onPause() {
    when {
      isFullscreenChanging.not() && isCastingMedia.not() -> {
        isPlaying = false
      }
    }
    super.onPause()
  }

  /**
   * With no watcher the let gives null, so ignoreOrientationUntil is cleared only if the last seen
   * orientation already equals it. For example, a wait until PORTRAIT is cleared when
   * lastOrientation is PORTRAIT.
   */
  override fun onResume() {
    super.onResume()
    orientationListener?.isEnabled = true
    if (ignoreOrientationUntil == orientationListener?.let { OrientationWatcher.lastOrientation }) {
      ignoreOrientationUntil = null
    }
  }

  /**
   * The mode is saved as its ordinal, so changing the order of ControlMode's constants changes
   * what a saved bundle restores to.
   */
  override fun onSaveInstanceState(state: Bundle) {
    super.onSaveInstanceState(state)
    state.putBoolean(STATE_IS_FULLSCREEN_CHANGING, isFullscreenChanging)
    state.putInt(STATE_REQUIRED_FULLSCREEN_ORIENTATION, requiredFullscreenOrientation)
    state.putInt(STATE_AUTO_FULLSCREEN_MODE, autoFullscreenMode.ordinal)
    state.putBoolean(STATE_IS_REQUIRED_EXIT_FULLSCREEN_ON_END, exitFullscreenOnEnd)
    state.putInt(STATE_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION, ignoreOrientationUntil ?: -1)
    state.putInt(STATE_BACKUP_PORTRAIT_ORIENTATION, backupPortraitOrientation)
    stateSaved = true
  }

  /**
   * Resetting stateSaved here means only a save made after this point protects playback in
   * onDestroyView.
   */
  override fun onStop() {
    super.onStop()
    orientationListener?.isEnabled = false
    stateSaved = false
  }

  /**
   * The view is claimed only if this fragment created it. The mode is restored here rather than in
   * onCreateView because its setter needs the activity and the view, and it reruns orientation
   * normalisation.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    when {
      shouldCreatePlayerView -> {
        playerView.fragment = this@OttPlayerFragment
      }
    }
    if (savedInstanceState != null) {
      autoFullscreenMode =
        savedInstanceState
          .getInt(STATE_AUTO_FULLSCREEN_MODE, -1)
          .takeIf { it != -1 }
          ?.run {
            // A missing key or -1 falls back to DISABLED.
            ControlMode.values()[this]
          }
          ?: ControlMode.DISABLED
    }
  }

  /**
   * Debounces watcher reports on the main thread and then enters fullscreen for landscape or
   * leaves it otherwise.
   */
  private class OrientationObserver(
    private val fragment: OttPlayerFragment,
  ) : OrientationWatcher.OrientationCallback {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The last orientation reported. The posted task acts only if this still equals the
     * orientation it was posted for.
     */
    private var queuedOrientation: Int? = null

    override fun onOrientationChanged(
      observer: OrientationWatcher,
      orientation: Int,
      isFixedOrientation: Boolean,
    ) {
      // Ignored while this fragment or the view's owner is mid change. != false also returns when
      // the view has no owning fragment.
      if (fragment.isFullscreenChanging ||
        fragment.playerView.fragment?.isFullscreenChanging != false
      ) {
        return
      }
      // For example, while waiting for PORTRAIT, a LANDSCAPE report is dropped; PORTRAIT clears
      // the wait and is processed.
      fragment.ignoreOrientationUntil?.let {
        if (it != orientation) {
          return
        }
        fragment.ignoreOrientationUntil = null
      }
      // Each report cancels the pending task, so only an orientation that stays for 200 ms with no
      // newer report is acted on. For example, landscape followed by portrait 100 ms later leaves
      // only portrait.
      handler.removeCallbacksAndMessages(null)
      handler
        .postDelayed(
          {
            when {
              // Nothing happens if the view is gone or no media provider is set by the time the
              // task runs.
              fragment.view != null -> {
                val queued = queuedOrientation
                when {
                  queued != null && queued == orientation && fragment.mediaProvider != null -> {
                    when {
                      // For example, with a duration of 60000 and a position of 59600, the
                      // position is at least 59500, so the rotation is ignored.
                      fragment.exitFullscreenOnEnd &&
                        fragment.contentPosition >= fragment.contentDuration - 500L -> {
                        // Ignore exiting fullscreen during the final 500 ms
                      }

                      else -> {
                        Logger.log(TAG, "onOrientationChanged(orientation: ${
                          when (orientation) {
                            Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
                            Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                            else -> "UNKNOWN"
                          }
                        })")
                        // Landscape enters fullscreen; portrait or any other value leaves it.
                        fragment.isFullscreen = orientation == Configuration.ORIENTATION_LANDSCAPE
                      }
                    }
                  }
                }
              }
            }
          },
          200L,
        )
      queuedOrientation = orientation
    }
  }

  /**
   * Bundle keys written in onSaveInstanceState and read in onCreateView and onViewCreated.
   */
  companion object {

    private const val TAG = "Player"

    private const val STATE_IS_FULLSCREEN_CHANGING = "OttPlayerFragment:STATE_IS_FULLSCREEN_CHANGING"

    private const val STATE_REQUIRED_FULLSCREEN_ORIENTATION =
      "OttPlayerFragment:STATE_REQUIRED_FULLSCREEN_ORIENTATION"

    /**
     * Holds ControlMode.ordinal, or -1 as the fallback when read.
     */
    private const val STATE_AUTO_FULLSCREEN_MODE = "OttPlayerFragment:STATE_AUTO_FULLSCREEN_MODE"

    private const val STATE_IS_REQUIRED_EXIT_FULLSCREEN_ON_END =
      "OttPlayerFragment:STATE_IS_REQUIRED_EXIT_FULLSCREEN_ON_END"

    private const val STATE_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION =
      "OttPlayerFragment:STATE_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION"

    private const val STATE_BACKUP_PORTRAIT_ORIENTATION = "OttPlayerFragment:STATE_BACKUP_PORTRAIT_ORIENTATION"
  }
}
