/*
 * Supplies a video player fragment with its playable sources, DRM data, resume position and
 * product-placement overlay, and wires analytics, heartbeat tracking and autoplay-inactivity
 * handling around its playback. A caller attaches a player, calls loadOnline to resolve the stream
 * and build the result, then calls setupTracking to register the analytics listener and start
 * heartbeats. detachPlayer removes the listeners that attachPlayer and setupTracking added and
 * cancels the coroutine scope. The mutable playerData field is shared state: loadOnline may
 * replace it, and buildSources, configureAutoplay, the inner listeners and the heartbeat all read
 * its current value. The inner classes reach back into the delegate's player, autoplay controller
 * and injected services.
 */
package app.media.delegate

import android.content.Context
import android.os.Handler
import app.analytics.events.AnalyticsEvent.VideoEnd
import app.analytics.events.AnalyticsEvent.VideoPause
import app.analytics.events.AnalyticsEvent.VideoPlay
import app.analytics.events.AnalyticsEvent.VideoQualityChange
import app.analytics.events.AnalyticsEvent.VideoResume
import app.analytics.events.AnalyticsEvent.VideoSeek
import app.config.isTestingMode
import app.common.core.data.appKoin
import app.downloads.repository.DownloadsRepository
import app.player.data.PlaybackData as Heartbeat
import app.player.mapper.PlayerDataMapper
import app.player.callback.PlaybackCallback as UserTrackRepository
import app.player.dialog.ContinueWatchingDialog
import app.domain.playback.DrmSystem
import app.domain.playback.PlayerStreamRequestData
import app.domain.playback.StreamFormat as VideoType
import app.streams.model.repository.PlayerStreamLoader
import app.ui.extensions.EventTracker
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.model.VideoResolution
import com.evnorix.ottplayer.nova.controller.NovaMediaController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.zenvatra.novaplus.domain.analytics.AnalyticsVideoParams
import net.zenvatra.novaplus.player.errors.PlayerErrorHandler
import net.zenvatra.novaplus.player.media.NovaAutoplayController
import net.zenvatra.novaplus.player.model.parcelable.PlayerData
import net.zenvatra.novaplus.player.model.parcelable.copy
import net.zenvatra.novaplus.player.model.parcelable.PlayerData.AutoPlayControl.AutoPlayMode as AutoplayMode
import net.zenvatra.novaplus.player.model.parcelable.RequestParameters
import net.zenvatra.voyo.sk.R
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Duration
import app.listeners.PlaybackCallback as PlaybackListener
import lib.ott.player.listener.UserInteractionListener
import app.player.model.MediaSource
import app.player.model.StreamFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timerTask
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The constructor's playerData only seeds the mutable field of the same name; requestParameters
 * are read only when a stream has to be fetched, and isLive removes the watched position from
 * every heartbeat.
 */
class MediaProviderDelegate(
    playerData: PlayerData,
    private val requestParameters: RequestParameters,
    private val isLive: Boolean,
) : KoinComponent {
    /**
     * Set by attachPlayer and cleared by detachPlayer; while it is null, most player work here is
     * skipped through safe calls.
     */
    @JvmField var ottPlayer: OttPlayerFragment? = null
    /**
     * Created by setupTracking only outside testing mode, so analytics events are still tracked
     * with a null handler but no heartbeats are sent.
     */
    private var trackingHandler: TrackingHandler? = null
    private var playerEventListener: AnalyticsEventListener? = null
    private var autoplayListener: AutoplayInactivityListener? = null
    private var playbackStateListener: PlaybackStateListener? = null
    /**
     * Replaced by loadOnline when no URL is present; every other method reads it at call time and
     * so sees the resolved data.
     */
    @JvmField var playerData: PlayerData = playerData

    private val eventTracker by inject<EventTracker>()
    private val paramsBuilder by inject<PlayerDataMapper>()
    /**
     * Its startMonitoring, stopMonitoring and status calls drive when AutoplayInactivityListener
     * shows the continue-watching dialog.
     */
    val autoplayTimer by inject<NetworkMonitor>()
    private val userTrackRepository by inject<UserTrackRepository>()
    private val streamResolver by inject<PlayerStreamLoader>()
    val contentApi by inject<DownloadsRepository>()
    /**
     * Used for progress writes and marking offline content as played; detachPlayer cancels it, and
     * coroutines launched in a cancelled scope do not run.
     */
    private val scope =
        CoroutineScope(Dispatchers.Default)
    private val autoplayDialogListener = AutoplayDialogListener()

    /**
     * Copied into the player's requiredExitFullscreenOnEnd only inside attachPlayer, so the value
     * it holds at attach time is the one the player sees.
     */
    private var autoplayEnabled = true
    var autoplayController = NovaAutoplayController()
    @JvmField var autoplayActive = true

    /**
     * Does nothing without an attached player or when the view's error handler is not a
     * PlayerErrorHandler; heartbeat and view requests use it as their error callback.
     */
    fun reportError(error: Exception) {
        val player = ottPlayer ?: return
        (player.playerView.errorHandler as? PlayerErrorHandler)?.showErrorFragment(player, error)
    }

    /**
     * All inject delegates of this class resolve through the container returned by appKoin.
     */
    override fun getKoin(): Koin = appKoin()

    /**
     * Registers the autoplay controller's playback and window-focus listeners plus this delegate's
     * inactivity and user-interaction listeners; detachPlayer removes the same set. The focus
     * listener is only added if the fragment already has a view.
     */
    fun attachPlayer(ottPlayer: OttPlayerFragment) {
        this.ottPlayer = ottPlayer

        autoplayController.ottPlayer = ottPlayer
        ottPlayer.playbackListeners.add(autoplayController.playbackListener)
        ottPlayer.view?.viewTreeObserver?.addOnWindowFocusChangeListener(
            autoplayController.focusListener
        )

        autoplayListener = AutoplayInactivityListener().also(ottPlayer.playbackListeners::add)
        playbackStateListener =
            PlaybackStateListener().also(ottPlayer.userInteractionListeners::add)

        ottPlayer.requiredExitFullscreenOnEnd = autoplayEnabled
    }

    /**
     * A daiAssetKey property short-circuits to a single DAI live track, dropping the URL and
     * subtitles; otherwise one general track from url is followed by one VTT track per subtitle,
     * so a URL with two subtitles yields three sources. A null videoType, or a null url in the
     * general branch, throws, and loadOnline turns that into an error result.
     */
    fun buildSources(): List<MediaSource> = buildList {
        val streamId =
            playerData.properties.firstOrNull { it.name == "daiAssetKey" }?.value
        if (streamId != null) {
            this += MediaSource.DaiTrack.DaiLiveTrack(playerData.videoType!!.toStreamFormat(), streamId, null)
            return@buildList
        }
        this += MediaSource.GeneralTrack(
            url = playerData.url!!,
            format = playerData.videoType!!.toStreamFormat()
        )
        for (subtitle in playerData.subtitles) {
            this += MediaSource.SubtitleTrack(
                url = subtitle.url,
                format = MediaSource.SubtitleTrack.SubtitleFormat.VTT,
                language = subtitle.languageCode
            )
        }
    }

    /**
     * DAI streams are handed to the player as HLS; the when has no else branch, so each constant
     * of the imported format type must be mapped here.
     */
    private fun VideoType.toStreamFormat() = when (this) {
        VideoType.DASH -> StreamFormat.DASH
        VideoType.HLS -> StreamFormat.HLS
        VideoType.MP4 -> StreamFormat.MP4
        VideoType.DAI -> StreamFormat.HLS
    }

    /**
     * The host activity is checked before ottPlayer is nulled, so monitoring starts only when that
     * activity is finishing. The controller's player reference is read to remove its listeners
     * before being set to null, and queued heartbeat posts are dropped before the scope is
     * cancelled.
     */
    fun detachPlayer() {
        if (this.ottPlayer?.activity?.isFinishing == true) {
            autoplayTimer.startMonitoring()
        }
        trackingHandler?.handler?.removeCallbacksAndMessages(null)
        autoplayController.detach()
        autoplayController.hideTask.clear()
        autoplayController.ottPlayer?.playbackListeners?.remove(autoplayController.playbackListener)
        autoplayController.ottPlayer?.view?.viewTreeObserver?.removeOnWindowFocusChangeListener(
            autoplayController.focusListener
        )
        autoplayController.ottPlayer = null
        playerEventListener?.let { ottPlayer?.playbackListeners?.remove(it) }
        playerEventListener = null
        autoplayListener?.let { ottPlayer?.playbackListeners?.remove(it) }
        autoplayListener = null
        playbackStateListener?.let { ottPlayer?.userInteractionListeners?.remove(it) }
        playbackStateListener = null
        ottPlayer = null
        scope.cancel()
    }

    /**
     * An explicit resolution wins over the view's current one; a height of 720 becomes "720p", and
     * no height at all passes null.
     */
    fun buildAnalyticsParams(resolution: VideoResolution?): AnalyticsVideoParams {
        val videoResolution = resolution?.height
            ?: this.ottPlayer?.playerView?.currentVideoResolution?.height

        return paramsBuilder.toAnalyticsParams(playerData, videoResolution?.let { "${it}p" })
    }

    /**
     * The controller gets next-video data only when the mode is THUMBNAIL, a next item exists, and
     * streamLength is strictly greater than the skip threshold, with nulls counted as 0. For
     * example, a length of 300 against a threshold of 600 skips the offer, and a length of 0 never
     * passes.
     */
    fun configureAutoplay() {
        val nextVideoOfferForThumbnail =
            playerData.autoPlayControl?.nextVideoAutoplayMode == AutoplayMode.THUMBNAIL
        val nextVideoOfferForContent = playerData.autoPlayNext != null
        val contentLengthHighEnough = (playerData.streamLength ?: 0) > (
                playerData.autoPlayControl?.skipNextVideoOfferWhenLengthIsLessThan
                    ?: 0)
        if (nextVideoOfferForThumbnail && nextVideoOfferForContent && contentLengthHighEnough) {
            playerData.autoPlayNext?.let { next ->
                autoplayController.videoData = PlayerData(
                    content = playerData.content,
                    autoPlayNext = next,
                    autoPlayControl = playerData.autoPlayControl,
                    streamLength = playerData.streamLength,
                )
                autoplayController.loadMetadata()
            }
        }
        // The Wi-Fi and mobile-data limits are second counts; each becomes a Duration that is
        // converted again before being handed to autoplayTimer.
        playerData.autoPlayControl?.let {
            it.stopAutoplayWhenOnWifiAfter?.also { autoplayTimer.onNetworkAvailable(s.e.a.d(Duration.ofSeconds(it.toLong()))) }
            it.stopAutoplayWhenOnMobileDataAfter?.also { autoplayTimer.onNetworkLost(s.e.a.d(Duration.ofSeconds(it.toLong()))) }
        }
    }

    /**
     * The stream request blocks the calling thread and runs only when playerData has no URL; the
     * mapped result replaces playerData with continueWatching taken from isOffline. Any exception,
     * including the null checks in buildSources and the unsupported-DRM error, becomes
     * Result.Error.
     */
    fun loadOnline(context: Context, isOffline: Boolean): MediaProvider.Result =
        try {
            if (playerData.url == null) {
                val stream = runBlocking {
                    streamResolver.load(
                        PlayerStreamRequestData(
                            playerData.content.contentId,
                            requestParameters.parentalPin,
                            requestParameters.claimedBirthDate,
                            requestParameters.tvodPlaybackConfirmed,
                            requestParameters.isAutoplay
                        )
                    )
                }
                playerData = paramsBuilder.toPlayerData(stream).copy(
                    continueWatching = isOffline,
                )
            }
            // A null mode also counts as enabled, since null is not in the list; only a next video
            // offered in THUMBNAIL or SILENT mode disables it.
            autoplayEnabled = playerData.autoPlayNext == null || playerData.autoPlayControl?.nextVideoAutoplayMode !in listOf(AutoplayMode.THUMBNAIL, AutoplayMode.SILENT)
            configureAutoplay()
            // A subtitle is preferred only when showSubtitles is true, and then the first one
            // marked selected; otherwise null is written to the player's preference.
            val subtitle =
                playerData.subtitles.takeIf { playerData.subtitlesControl?.showSubtitles == true }
                    ?.find { it.selected }
            ottPlayer?.preferredSubtitlesLanguage = subtitle?.languageCode

            val streams = buildSources()
            MediaProvider.Result.Success(
                streams = streams,
                drmData = playerData.drm?.run {
                    // When the header is absent, an empty licence message is passed to the player.
                    val licenceMessage =
                        licenseRequestHeaders.find { it.name == "X-AxDRM-Message" }?.value
                    // UNSUPPORTED yields no DRM data, while any other non-Widevine type throws,
                    // which loadOnline reports as Result.Error.
                    when (type) {
                        DrmSystem.UNSUPPORTED -> null

                        DrmSystem.WIDEVINE -> MediaProvider.DrmData(
                            type = MediaProvider.DrmData.Type.WIDEVINE,
                            licenseUrl = licenseUrl,
                            licenceMessage = licenceMessage ?: ""
                        )

                        else -> error("Usage of unsupported DRM type $type")
                    }
                },
                adsData = playerData.adsData,
                info = MediaProvider.Info(
                    currentPosition = when {
                        // The isOffline parameter and playerData.isOffline differ: without the
                        // parameter no resume position is given; with it, downloaded content reads
                        // stored progress and other content uses watchedTime. Both are seconds, so
                        // 90 becomes 90000 ms.
                        !isOffline -> null
                        playerData.isOffline -> runBlocking {
                            contentApi.getProgress(playerData.content.contentId)?.seconds?.inWholeMilliseconds
                        }

                        else -> playerData.watchedTime?.seconds?.inWholeMilliseconds
                    },
                    preferredSubtitleLanguage = subtitle?.languageCode
                ),
                productPlacement = playerData.productPlacement?.let { createProductPlacement(it, context) },
            )
        } catch (error: Exception) {
            MediaProvider.Result.Error(error)
        }

    /**
     * Playback start is reported only when both user-track properties exist; the tracking string
     * is parsed with org.json, which throws on malformed text, and an empty object is sent when it
     * is null.
     */
    fun setupTracking() {
        playerData.properties.find { it.name == "usertrackProductId" }?.value.let { productId ->
            playerData.properties.find { it.name == "usertrackMediaId" }?.value.let { mediaId ->
                if (productId != null && mediaId != null) {
                    userTrackRepository.onPlaybackStarted(
                        productId,
                        playerData.tracking?.let { JSONObject(it) } ?: JSONObject()
                    )
                }
            }
        }
        // Creating the handler immediately sends the view report or starts the heartbeat loop from
        // its init block.
        if (!isTestingMode) trackingHandler = TrackingHandler()
        playerEventListener = AnalyticsEventListener(trackingHandler)
        ottPlayer?.playbackListeners?.add(playerEventListener!!)

        // Marking offline content as played runs asynchronously on the scope, so it is dropped
        // once detachPlayer has cancelled it.
        if (playerData.isOffline) {
            scope.launch { contentApi.markAsPlayed(playerData.content.contentId) }
        }
        (ottPlayer?.playerView?.mediaController as? NovaMediaController)?.castButtonVisible =
            playerData.allowCasting
    }

    /**
     * All timing fields are seconds turned into milliseconds, so a startShowDelay of 10 becomes
     * 10000. An unknown location falls back to the top end, and a null drawable throws.
     */
    fun createProductPlacement(
        placement: PlayerData.ProductPlacement,
        context: Context
    ): MediaProvider.ProductPlacement {
        val drawable = a0.a.a.a.a.a.e(context, R.drawable.img_product_placement)!!
        val start = placement.startShowDelay.seconds.inWholeMilliseconds
        val duration = placement.displayTime.seconds.inWholeMilliseconds
        val repeatInterval = placement.minShowInterval.seconds.inWholeMilliseconds
        val fadeDuration = placement.midrollShowDelay.seconds.inWholeMilliseconds
        val endOffset = placement.endShowOffset.seconds.inWholeMilliseconds
        val position = when (placement.location) {
            "TOP_RIGHT" -> MediaProvider.ProductPlacement.Position.TOP_END
            "TOP_LEFT" -> MediaProvider.ProductPlacement.Position.TOP_START
            "BOTTOM_RIGHT" -> MediaProvider.ProductPlacement.Position.BOTTOM_END
            "BOTTOM_LEFT" -> MediaProvider.ProductPlacement.Position.BOTTOM_START
            else -> MediaProvider.ProductPlacement.Position.TOP_END
        }
        return MediaProvider.ProductPlacement(
            drawable,
            start,
            duration,
            repeatInterval,
            fadeDuration,
            endOffset,
            position
        )
    }

    /**
     * lastEvent separates the first PLAY after PREPARED, tracked as VideoPlay, from any later
     * PLAY, tracked as VideoResume.
     */
    inner class AnalyticsEventListener(val trackingHandler: TrackingHandler?) :
        PlaybackListener {
        var lastEvent: PlaybackListener.Event? = null

        override fun onPlaybackEvent(type: PlaybackListener.Event) {
            // Parameters are built for every event, including the ones that track nothing, using
            // the view's current resolution.
            val params = buildAnalyticsParams(null)
            when (type) {
                PlaybackListener.Event.PREPARED -> {}

                PlaybackListener.Event.PLAY -> {
                    trackingHandler?.startHeartbeat()
                    if (lastEvent == PlaybackListener.Event.PREPARED) {
                        eventTracker.track(VideoPlay(params))
                    } else {
                        // On resume, the pending heartbeat post is removed and a heartbeat is sent
                        // at once; sendHeartbeat posts the next one, so the 15-second cycle
                        // restarts from the resume point.
                        trackingHandler?.run { handler.removeCallbacks(heartbeatRunnable) }
                        trackingHandler?.sendHeartbeat()
                        eventTracker.track(VideoResume(params))
                    }
                }

                PlaybackListener.Event.BUFFERING -> {}

                // The heartbeat carries the seconds counted so far, then counting stops, and
                // clearing the handler also removes the post sendHeartbeat just queued, so none
                // arrive while paused.
                PlaybackListener.Event.PAUSE -> {
                    trackingHandler?.sendHeartbeat()
                    trackingHandler?.cancelHeartbeat()
                    trackingHandler?.handler?.removeCallbacksAndMessages(null)
                    eventTracker.track(VideoPause(params))
                }

                // CLOSED, END and SEEK stop counting but leave any posted heartbeat in place.
                PlaybackListener.Event.CLOSED -> {
                    trackingHandler?.cancelHeartbeat()
                }

                PlaybackListener.Event.END -> {
                    trackingHandler?.cancelHeartbeat()
                    eventTracker.track(VideoEnd(params))
                }

                PlaybackListener.Event.SEEK -> {
                    trackingHandler?.cancelHeartbeat()
                    eventTracker.track(VideoSeek(params))
                }
            }
            // Stored after handling so the PLAY branch compares against the previous event.
            lastEvent = type
        }

        override fun onVideoResolutionChanged(resolution: VideoResolution) {
            eventTracker.track(VideoQualityChange(buildAnalyticsParams(resolution)))
        }

        /**
         * The buffer start is taken as the watched position, rounded to whole seconds: 12,600 ms
         * becomes 12.6 and then 13.
         */
        override fun onProgressChanged(bufferStartMs: Long, bufferEndMs: Long) {
            trackingHandler?.watchedSeconds = bufferStartMs.toDuration(DurationUnit.MILLISECONDS)
                .toDouble(DurationUnit.SECONDS)
                .roundToInt()
        }

        override fun onWatchedDurationChanged(durationMs: Long) {
        }
    }

    /**
     * Any user interaction stops the autoplay monitoring.
     */
    inner class PlaybackStateListener : UserInteractionListener {
        override fun onUserInteraction(type: UserInteractionListener.Type) {
            autoplayTimer.stopMonitoring()
        }
    }

    inner class AutoplayInactivityListener : PlaybackListener {
        override fun onWatchedDurationChanged(position: Long) {
            // When autoplayTimer has a status and the value from s.e.a.g.L() has reached it,
            // playback stops, a running countdown is cancelled and the continue-watching dialog is
            // shown; monitoring restarts whether or not a player is attached.
            if (autoplayTimer.status?.let { s.e.a.g.L() >= it } == true) {
                ottPlayer?.let { player ->
                    w.s.p.b(player).i {
                        autoplayController.playbackActive = false
                        if (autoplayController.countdownAnimator.isRunning) {
                            autoplayController.cancel()
                        }
                        autoplayActive = false
                        player.isPlaying = false
                        ContinueWatchingDialog().also {
                            it.listener = autoplayDialogListener
                        }.show(player.childFragmentManager, ContinueWatchingDialog::class.java.name)
                    }
                }
                autoplayTimer.startMonitoring()
            }
        }

        override fun onVideoResolutionChanged(resolution: VideoResolution) {}

        override fun onProgressChanged(bufferStartMs: Long, bufferEndMs: Long) {}

        override fun onPlaybackEvent(type: PlaybackListener.Event) {
            // A freshly prepared stream with no monitoring status stops monitoring.
            if (type == PlaybackListener.Event.PREPARED &&
                autoplayTimer.status == null
            ) {
                autoplayTimer.stopMonitoring()
            }
        }
    }

    /**
     * Confirm restores playback, autoplay state and stops monitoring; back finishes the host
     * activity.
     */
    inner class AutoplayDialogListener : ContinueWatchingDialog.ContinueWatchingListener {
        override fun onConfirm() {
            autoplayController.playbackActive = true
            autoplayActive = true
            ottPlayer?.isPlaying = true
            autoplayTimer.stopMonitoring()
        }

        override fun onBack() {
            ottPlayer?.activity?.finish()
        }
    }

    inner class TrackingHandler {
        /**
         * Android's no-argument Handler binds to the creating thread's Looper and throws if that
         * thread has none.
         */
        @JvmField val handler = Handler()
        private var timer = Timer()
        var heartbeatTask: TimerTask? = null
        @JvmField val heartbeatRunnable = Runnable {
            sendHeartbeat()
        }

        var watchedSeconds = 0

        @JvmField var elapsedSeconds: Int = 0

        /**
         * Offline playback starts the heartbeat loop immediately; online playback first reports a
         * view with zero elapsed seconds and starts the loop only on success, otherwise routing
         * the error to reportError.
         */
        init {
            if (playerData.isOffline) {
                handler.post(heartbeatRunnable)
            } else {
                userTrackRepository.trackView(
                    buildHeartbeat(
                        mWatchedSeconds = watchedSeconds,
                        mElapsedSeconds = 0
                    ),
                    { reportError(it) },
                    { handler.post(heartbeatRunnable) }
                )
            }
        }

        /**
         * Live streams send a null watched position.
         */
        private fun buildHeartbeat(mWatchedSeconds: Int, mElapsedSeconds: Int) =
            Heartbeat(
                if (isLive) null else mWatchedSeconds,
                mElapsedSeconds,
            )

        // counts the played seconds between heartbeats
        fun startHeartbeat() {
            // The previous counting task is cancelled first so only one increments elapsedSeconds;
            // the new one ticks every second after a one-second delay, so 15 seconds of play gives
            // about 15.
            heartbeatTask?.cancel()
            timer.scheduleAtFixedRate(
                timerTask { elapsedSeconds++ }.also { heartbeatTask = it },
                1.seconds.inWholeMilliseconds,
                1.seconds.inWholeMilliseconds
            )
        }

        /**
         * Sends the current counts, resets the elapsed count, and posts heartbeatRunnable again,
         * which calls back here and forms the periodic loop; watchedSeconds is then stored as
         * progress asynchronously.
         */
        fun sendHeartbeat() {
            buildHeartbeat(watchedSeconds, elapsedSeconds).let {
                if (playerData.isOffline) userTrackRepository.trackOfflineHeartbeat(it) else userTrackRepository.trackOnlineHeartbeat(it) { error -> reportError(error) }
            }
            elapsedSeconds = 0
            handler.postDelayed(heartbeatRunnable, heartbeatPeriod)
            // store the watched position
            contentApi.run {
                scope.launch(Dispatchers.Default) {
                    updateProgress(playerData.content.contentId, watchedSeconds)
                }
            }
        }

        /**
         * Stops only the per-second counter; posted heartbeats keep running until the handler's
         * callbacks are removed.
         */
        fun cancelHeartbeat() {
            heartbeatTask?.cancel()
        }
    }

    companion object {
        /**
         * 15 seconds, or 15,000 ms, between heartbeats.
         */
        private val heartbeatPeriod = 15.seconds.inWholeMilliseconds
    }
}
