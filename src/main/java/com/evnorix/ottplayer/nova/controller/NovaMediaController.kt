/*
 * Shows the player's on-screen controls as one overlay fragment at a time inside an inflated
 * layout added to the player's container, fades that overlay in and out, and shows a loading
 * spinner. attach inflates the layout and registers listeners on the player and on the media
 * provider's next-play controller; detach removes them and the view, so attach must run before
 * anything that touches the lateinit views or the player. Playback, player, ad, fullscreen and
 * next-play events call refreshFragment or showFragment to pick an overlay, and setControlsVisible
 * to show or hide it. currentFragment, layoutType and containerHeight are shared between these
 * paths: showFragment sets the layout type from the height that the layout listener keeps current,
 * and showLoading sizes the spinner from it. A fade-in that ends schedules an auto-hide timer,
 * which fades the controls out again unless the overlay refuses.
 */
package com.evnorix.ottplayer.nova.controller

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.evnorix.ottplayer.MediaController
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.model.MediaInfo
import lib.common.support.ext.ui.util.UiUtils
import lib.platform.os.parcel.ParcelHelper
import app.player.model.AdInfo
import lib.ott.player.listener.AdEventListener
import lib.ott.player.listener.FullscreenListener
import lib.ott.player.listener.NextPlayListener
import app.listeners.PlaybackCallback
import lib.ott.player.listener.PlayerEventListener
import lib.ott.player.listener.VisibilityListener
import lib.ott.player.listener.VolumeListener
import app.nova.fade.CollectionUtils
import app.nova.list.AdsOverlayFragment
import app.nova.list.BaseOverlayFragment
import app.nova.list.DashboardFragment
import app.nova.list.ErrorFragment
import app.nova.list.NextPlayOverlayFragment
import app.nova.list.ReplayOverlayFragment
import app.nova.list.ResumePlaybackOverlayFragment
import app.ui.spinner.SpinnerView
import lib.player.core.ui.common.logging.StateLogger
import lib.player.core.ui.common.logging.VisibilityLogger
import app.media.SafeCollection
import app.media.async.AsyncTasks
import net.zenvatra.voyo.sk.R
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask

/**
 * Only one overlay is tracked at a time: each showFragment replaces the fragment in main_content
 * and overwrites currentFragment.
 */
class NovaMediaController : MediaController {
    lateinit var container: ViewGroup
    /**
     * Inflated in attach; isAttached checks both that it is initialized and that it still has a
     * parent.
     */
    private lateinit var view: ViewGroup
    lateinit var contentView: View
    private lateinit var loadingView: ImageView
    /**
     * Bound to loadingView in attach; showLoading and hideLoading start and stop its spinning.
     */
    private val loadingIndicator = SpinnerView()

    private lateinit var ottPlayer: OttPlayerFragment

    /**
     * Drives contentView's alpha between its current value and 0 or 1; setControlsVisible sets the
     * end values and restarts it, and the init block wires its listeners.
     */
    private val fadeAnimator = ValueAnimator()

    @JvmField var currentFragment: BaseOverlayFragment? = null

    /**
     * Holds the pending auto-hide so that a new schedule, a fade start or a cancelled fade can
     * cancel it.
     */
    private var hideTask: TimerTask? = null
    /**
     * Remembered so that mediaInfoListener can be removed from this provider's next-play
     * controller when the provider changes or on detach.
     */
    private var mediaProvider: MediaProvider? = null

    /**
     * In pixels, read at attach and on every global layout. showFragment compares it with
     * SMALL_HEIGHT_THRESHOLD; a container not yet laid out reads 0 and so gets the SMALL layout.
     */
    @JvmField var containerHeight = 0

    /**
     * Set only in showFragment and read by showLoading, so the spinner size follows the layout of
     * the last overlay shown.
     */
    private var layoutType = BaseOverlayFragment.LayoutType.SMALL

    // Params

    /**
     * The delay after which the controls are automatically hidden.
     */
    var hideDelayMillis = 2500L

    /**
     * Two hours: 2 × 60 × 60 × 1000 = 7,200,000 ms.
     */
    private var sessionTimeoutMillis = 2 * 60 * 60 * 1000L

    /**
     * Lines the title and the subtitle may take on the portrait dashboard.
     */
    var titleMaxLines = 2
    var subtitleMaxLines = 2

    /**
     * The span of a live stream the time bar shows, or null for the whole stream.
     */
    var timeWindowDuration: Long? = null

    /**
     * Whether the dashboard of a live stream opens with the controls hidden.
     */
    var showBackToLive = false

    /**
     * Whether the dashboard offers casting. The media provider sets it from its data.
     */
    var castButtonVisible = true

    var errorRetryLimit: Int = 3

    // Data

    var controlsSuppressed = false
    /**
     * Takes errorRetryLimit's value when the object is built (3 by default); setting
     * errorRetryLimit later does not change it.
     */
    var retryCounter: Int = errorRetryLimit

    /**
     * When false on a live stream, an ad start does not open AdsOverlayFragment and
     * refreshFragment does not choose it.
     */
    var adControlsEnabled = true

    /**
     * Written to and read from the parcel.
     */
    var wasShown = false

    /**
     * Both collections get a logger in init, so they are never empty after construction.
     */
    override val stateListeners: MutableCollection<VolumeListener> = SafeCollection(HashSet())
    override val visibilityListeners: MutableCollection<VisibilityListener> = SafeCollection(HashSet())

    // Listeners

    init {
        // 250 ms covers a full fade; a fade that starts part way still takes 250 ms.
        fadeAnimator.setDuration(250)
        fadeAnimator.addUpdateListener {
            contentView.alpha = it.animatedValue as Float
        }
        fadeAnimator.addListener(object : Animator.AnimatorListener {

            // Android calls onAnimationEnd after onAnimationCancel as well, so this flag makes a
            // cancelled fade skip the end work; onAnimationStart clears it for the next run.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                hideTask?.cancel()
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                // The fragment may already have lost its context when a fade ends, and then
                // nothing is done.
                if (ottPlayer.context == null) return
                // The end of a fade-in starts the auto-hide countdown. The end of a fade-out
                // removes the content from layout, tells the overlay, and brings the spinner back
                // when fullscreen is allowed.
                if (isContentVisible) {
                    scheduleAutoHide()
                } else {
                    contentView.visibility = View.GONE
                    currentFragment?.setContentVisible(false)
                    if (ottPlayer.isFullscreenAllowed) {
                        showLoading()
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // Visibility is set at the start of every fade so that a fade-out is seen too and
                // not only a fade-in.
                contentView.visibility = View.VISIBLE
                currentFragment?.setContentVisible(true)
                hideTask?.cancel()
                cancelled = false
            }
        })
        CollectionUtils.addListener(stateListeners, StateLogger("NovaMediaController"))
        CollectionUtils.addListener(visibilityListeners, VisibilityLogger("NovaMediaController"))
    }

    private val playerStateListener = object : PlaybackCallback {

        override fun onPlaybackStateChanged(event: PlaybackCallback.PlaybackState) {
            when (event) {
                PlaybackCallback.PlaybackState.PLAY, PlaybackCallback.PlaybackState.LOCAL -> {
                    hideLoading()
                }
                // PLAYBACK_STARTED also sets controlsSuppressed, in addition to hiding the
                // spinner.
                PlaybackCallback.PlaybackState.PLAYBACK_STARTED -> {
                    // This stays true until the next MEDIA_PROVIDER_CHANGED event and keeps
                    // refreshFragment from choosing ReplayOverlayFragment.
                    controlsSuppressed = true
                    hideLoading()
                }
                // Switching to the next item shows the spinner until a PLAY, LOCAL or
                // PLAYBACK_STARTED state hides it.
                PlaybackCallback.PlaybackState.NEXT_PLAY -> {
                    showLoading()
                }
                else -> {}
            }
        }

        override fun onPositionChanged(positionMs: Long) {

        }

        override fun onBufferChanged(positionMs: Long, bufferMs: Long) {
        }
    }

    private val mediaInfoListener = object : NextPlayListener {
        override fun onNextPlayEvent(
            event: NextPlayListener.NextPlayEvent,
            mediaInfo: MediaInfo
        ) {
            // Movies need a title (local, or else original) and a thumbnail. Episodes also need
            // an episode title. Other categories never qualify. Events for media that fail this
            // check, including DISMISS and TIMEOUT, are dropped.
            val hasMedia = when (mediaInfo.productCategory) {
                MediaInfo.ProductCategory.MOVIE -> {
                    (mediaInfo.localTitle ?: mediaInfo.originalTitle) != null
                            && mediaInfo.thumbnail != null
                }
                MediaInfo.ProductCategory.EPISODE -> {
                    (mediaInfo.localTitle ?: mediaInfo.originalTitle) != null
                            && mediaInfo.thumbnail != null
                            && mediaInfo.episodeTitle != null
                }
                else -> false
            }
            if (!hasMedia) return

            // REQUEST passes the media info to NextPlayOverlayFragment in its arguments. DISMISS
            // goes back to the dashboard and fades the controls out. TIMEOUT leaves the choice to
            // refreshFragment.
            when (event) {
                NextPlayListener.NextPlayEvent.REQUEST -> {
                    val layer = NextPlayOverlayFragment().apply {
                        arguments = bundleOf(
                            "PlayNextFragment::ARG_MEDIA_INFO" to mediaInfo
                        )
                    }
                    showFragment(layer)
                }
                NextPlayListener.NextPlayEvent.DISMISS -> {
                    showFragment(DashboardFragment())
                    setControlsVisible(false, true)
                }
                NextPlayListener.NextPlayEvent.TIMEOUT -> {
                    refreshFragment()
                }
            }
        }

        override fun onCountdown(millis: Long, total: Long) {

        }
    }

    private val playerEventListener = object : PlayerEventListener {

        override fun onPlayerEvent(player: OttPlayerFragment, event: PlayerEventListener.PlayerEvent) {
            when (event) {
                PlayerEventListener.PlayerEvent.FULLSCREEN_LAYER_CHANGE -> {
                    refreshFragment()
                }

                // The listener is removed from the old provider's controller before the field is
                // replaced, so the old controller stops calling in. The new provider is then
                // hooked up, the overlay is rebuilt and the controls are hidden without a fade.
                PlayerEventListener.PlayerEvent.MEDIA_PROVIDER_CHANGED -> {
                    controlsSuppressed = false
                    mediaProvider?.nextPlayController?.apply {
                        CollectionUtils.removeListener(nextPlayListeners, mediaInfoListener)
                    }
                    mediaProvider = ottPlayer.mediaProvider2
                    mediaProvider?.nextPlayController?.apply {
                        CollectionUtils.addListener(nextPlayListeners, mediaInfoListener)
                    }
                    refreshFragment()
                    setControlsVisible(false, false)
                }

                // After a reload stops, the dashboard is shown and faded in.
                PlayerEventListener.PlayerEvent.RELOAD_STOP -> {
                    showFragment(DashboardFragment())
                    setControlsVisible(true, true)
                }

                else -> {}
            }
        }
    }

    private val playerVisibilityListener = object : FullscreenListener {
        override fun onFullscreenChanged(player: OttPlayerFragment, opened: Boolean) {
            // A fullscreen change hides the controls without a fade, unless the replay overlay is
            // on screen.
            if (currentFragment !is ReplayOverlayFragment) {
                setControlsVisible(false, false)
            }
        }

        override fun onFullscreenChangeFinished(
            player: OttPlayerFragment,
            opened: Boolean
        ) {

        }
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Only the stored height changes here; the overlay on screen is not rebuilt, and the new
        // height takes effect at the next showFragment.
        containerHeight = container.height
    }

    private val adListener = object : AdEventListener {
        override fun onAdEvent(
            event: AdEventListener.Event2,
            ad: AdInfo
        ) {
            when (event) {
                AdEventListener.Event2.STARTED -> {
                    // The overlay is skipped only when ad controls are off and the stream is live;
                    // a VOD ad always gets it.
                    if (!adControlsEnabled && ottPlayer.isLive) return
                    showFragment(AdsOverlayFragment())
                }
                else -> {

                }
            }
        }

        // When a break ends, the dashboard comes back and the controls are hidden without a fade,
        // subject to the checks in setControlsVisible.
        override fun onAdBreakFinished(type: AdInfo.AdType, opportunity: Int) {
            showFragment(DashboardFragment())
            setControlsVisible(false, false)
        }

        override fun onAdError(type: Int, message: String) {

        }
    }

    /**
     * Undoes attach: it removes the overlay fragment if it was added, unregisters every listener
     * and removes the view. Once the view has no parent, isAttached is false, so a second call
     * returns at once.
     */
    override fun detach() {
        if (!isAttached) return
        currentFragment?.let {
            if (it.isAdded) {
                val transaction = ottPlayer.parentFragmentManager.beginTransaction()
                transaction.remove(it)
                transaction.commit()
            }
        }
        CollectionUtils.removeListener(ottPlayer.adEventListeners, adListener)
        CollectionUtils.removeListener(ottPlayer.playbackListeners, playerStateListener)
        CollectionUtils.removeListener(ottPlayer.playerEventListeners, playerEventListener)
        CollectionUtils.removeListener(ottPlayer.fullscreenEventListeners, playerVisibilityListener)
        mediaProvider?.nextPlayController?.apply {
            CollectionUtils.removeListener(nextPlayListeners, mediaInfoListener)
        }
        container.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        container.removeView(view)
    }

    /**
     * The layout is inflated and contentView and loadingView are found before any listener is
     * registered, because the listeners use them. contentView starts GONE with alpha 0, so
     * isContentVisible is false until a show.
     */
    override fun attach(container: ViewGroup, ottPlayer: OttPlayerFragment) {
        this.container = container
        this.ottPlayer = ottPlayer
        view = View.inflate(container.context, R.layout.nova_controller, null) as ViewGroup
        contentView = view.findViewById(R.id.main_content)!!
        contentView.visibility = View.GONE
        contentView.alpha = 0f
        loadingView = view.findViewById(R.id.main_loading_image)!!
        loadingIndicator.view = loadingView
        mediaProvider = ottPlayer.mediaProvider2
        mediaProvider?.nextPlayController?.apply {
            CollectionUtils.addListener(nextPlayListeners, mediaInfoListener)
        }
        CollectionUtils.addListener(ottPlayer.adEventListeners, adListener)
        CollectionUtils.addListener(ottPlayer.playbackListeners, playerStateListener)
        CollectionUtils.addListener(ottPlayer.playerEventListeners, playerEventListener)
        CollectionUtils.addListener(ottPlayer.fullscreenEventListeners, playerVisibilityListener)
        // The spinner shows from the start when fullscreen is allowed or an ad is pending.
        if (ottPlayer.isFullscreenAllowed || ottPlayer.hasPendingAd) {
            showLoading()
        }
        containerHeight = container.height
        container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The view is added before refreshFragment so that isAttached is already true and
        // setControlsVisible inside it can act.
        container.addView(view)
        refreshFragment()
    }

    override fun handleTouch(event: MotionEvent) {
        if (isAttached) {
            when (event.action) {
                // Only a finger lift toggles the controls, with a fade, and only while the player
                // view has its controls enabled.
                MotionEvent.ACTION_UP -> {
                    if (ottPlayer.playerView.controlsEnabled) {
                        setControlsVisible(!isContentVisible, true)
                    }
                }
            }
        }
    }

    override fun showError(message: CharSequence) {
        // The controls are shown and the spinner hidden first, but showFragment may bring the
        // spinner back if ErrorFragment keeps visible and fullscreen is allowed or an ad is
        // pending.
        setControlsVisible(true, true)
        hideLoading()
        val layer = ErrorFragment()
        layer.arguments = Bundle().apply {
            putCharSequence("ErrorFragment:ARGUMENT_TITLE", view.context.getString(R.string.nova_error_title))
            putCharSequence("ErrorFragment:ARGUMENT_SUBTITLE", message)
        }
        showFragment(layer)
    }

    override fun showResumePlayback(positionMs: Long) {
        // The resume position travels to the overlay in milliseconds under this argument key.
        val layer = ResumePlaybackOverlayFragment().apply {
            arguments = bundleOf(
                "ResumePlaybackFragment:ARGUMENT_RESUME_POSITION" to positionMs
            )
        }
        showFragment(layer)
    }

    override fun hasActiveFragment(): Boolean {
        // With no overlay set, the result is false.
        return currentFragment?.isActive() ?: false
    }

    /**
     * Overlays are chosen in a fixed order: the ads overlay, then the replay overlay, then the
     * dashboard. For example, an ad playing on a live stream with adControlsEnabled false fails
     * the first test and falls through to the replay or dashboard checks. The replay overlay also
     * needs next-play enabled, current media, no ad break, no casting and controlsSuppressed
     * false.
     */
    fun refreshFragment() {
        val showAdsOverlay = ottPlayer.isPlayingAd && (adControlsEnabled || !ottPlayer.isLive)
        val layer = when {
            showAdsOverlay -> AdsOverlayFragment()
            ottPlayer.playerView.nextPlayEnabled
                    && ottPlayer.mediaProvider2?.currentMedia != null
                    && !ottPlayer.playerView.isAdBreak()
                    && !ottPlayer.isCasting
                    && !controlsSuppressed -> ReplayOverlayFragment()
            else -> DashboardFragment()
        }
        showFragment(layer)
        // The controls are shown without a fade only while the player is active.
        if (ottPlayer.isPlayerActive) {
            setControlsVisible(true, false)
        }
    }

    fun showFragment(fragment: BaseOverlayFragment) {
        // Height wins over orientation: a container shorter than 240 dp gets SMALL even in
        // landscape. Otherwise landscape orientation gives LANDSCAPE and anything else gives
        // PORTRAIT.
        layoutType = when {
            containerHeight < SMALL_HEIGHT_THRESHOLD -> BaseOverlayFragment.LayoutType.SMALL
            ottPlayer.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                -> BaseOverlayFragment.LayoutType.LANDSCAPE
            else -> BaseOverlayFragment.LayoutType.PORTRAIT
        }

        fragment.controller = this
        fragment.player = ottPlayer
        // A fragment that already has a view is rebound at once, before it is replaced into the
        // container.
        if (fragment.view != null) {
            fragment.bindContent()
        }
        val arguments = fragment.arguments ?: Bundle()
        // The fragment receives the layout as the enum ordinal, added to any arguments it already
        // carries.
        arguments.putInt("ControllerFragment:ARGUMENT_LAYOUT_TYPE", layoutType.ordinal)
        fragment.arguments = arguments

        // The overlay shown gives way to the new one, so its unbind runs and its listeners go.
        val transaction = ottPlayer.parentFragmentManager.beginTransaction()
        transaction.replace(R.id.main_content, fragment)
        transaction.show(fragment)
        transaction.commit()
        currentFragment = fragment
        // An overlay that keeps itself visible shows the spinner when fullscreen is allowed or an
        // ad is pending; in every other case the spinner is hidden.
        if (fragment.keepsVisible()) {
            if (ottPlayer.isFullscreenAllowed) {
                showLoading()
            } else if (ottPlayer.hasPendingAd) {
                showLoading()
            } else {
                hideLoading()
            }
        } else {
            hideLoading()
        }
    }

    fun showLoading() {
        // While the controls are visible, the spinner shows only when there is no overlay or the
        // overlay keeps itself visible.
        if (isContentVisible) {
            val fr = currentFragment
            if (fr == null || fr.keepsVisible()) {} else {
                return
            }
        }
        // The spinner is sized to match the main button of the current layout type.
        val size = view.context.resources.getDimension(
            when (layoutType) {
                BaseOverlayFragment.LayoutType.SMALL -> R.dimen.nova_main_button_small_size
                BaseOverlayFragment.LayoutType.LANDSCAPE -> R.dimen.nova_main_button_landscape_size
                BaseOverlayFragment.LayoutType.PORTRAIT -> R.dimen.nova_main_button_portrait_size
            }
        ).toInt()
        val layout = loadingView.layoutParams
        layout.width = size
        layout.height = size
        loadingView.layoutParams = layout
        loadingView.visibility = View.VISIBLE
        // Fades in from fully transparent over 250 ms each time it is shown.
        loadingView.alpha = 0f
        loadingView.animate()
            .setDuration(250)
            .alpha(1f)
        loadingIndicator.setSpinning(true)
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
        loadingIndicator.setSpinning(false)
    }

    /**
     * Returns at once when the controller is not attached.
     */
    fun setControlsVisible(visible: Boolean, animated: Boolean) {
        if (!isAttached) return
        // Acts when the requested state differs, or when a fade is running and an animated call
        // may need to retarget it. Hiding is refused when the overlay does not dismiss on tap, or
        // else when the player is active.
        if (visible != isContentVisible || (animated && fadeAnimator.isRunning)) {
            if (!visible) {
                val fr = currentFragment
                if (fr != null && !fr.isDismissOnTap()) {
                    return
                } else if (ottPlayer.isPlayerActive) {
                    return
                }
            }
            if (animated) {
                fadeAnimator.cancel()
                // Starting from the present alpha lets a reversal mid-fade continue smoothly; for
                // example, at alpha 0.4 a fade-in covers only the last 0.6.
                fadeAnimator.setFloatValues(contentView.alpha, if (visible) 1f else 0f)
                fadeAnimator.start()
            } else {
                if (visible) {
                    contentView.alpha = 1f
                    contentView.visibility = View.VISIBLE
                    currentFragment?.setContentVisible(true)
                } else {
                    contentView.alpha = 0f
                    contentView.visibility = View.GONE
                    currentFragment?.setContentVisible(false)
                }
            }
            // On show, the spinner is hidden unless the overlay keeps itself visible.
            if (visible) {
                val fr = currentFragment
                if (fr != null && !fr.keepsVisible()) {
                    hideLoading()
                }
            }
            // Listeners hear the requested state as soon as the call is made, before any fade has
            // finished.
            visibilityListeners.forEach {
                it.onVisibilityChanged(visible)
            }
        }
    }

    override val isAttached: Boolean get() {
        return ::view.isInitialized && view.parent != null
    }

    /**
     * Replaces any pending hide, and schedules none while the player is not playing.
     */
    fun scheduleAutoHide() {
        hideTask?.cancel()
        if (!ottPlayer.isPlaying) return
        // The task runs on a new Timer's thread, passes its work to AsyncTasks, and checks again
        // that the controller is attached and that the overlay can be cancelled and auto-hides
        // before it fades out.
        val task = object : TimerTask() {
            override fun run() {
                AsyncTasks.execute {
                    if (isAttached) {
                        val fr = currentFragment
                        if (fr == null || (fr.isCancelable() && fr.isAutoHide())) {
                            setControlsVisible(false, true)
                        }
                    }
                }
            }
        }
        hideTask = task
        Timer().schedule(task, hideDelayMillis)
    }

    /**
     * A fade in progress counts as visible, because only an alpha of exactly 0 or a visibility
     * other than VISIBLE counts as hidden.
     */
    override val isContentVisible: Boolean get() {
        return (isAttached
                && contentView.visibility == View.VISIBLE
                && contentView.alpha != 0f)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four booleans in a fixed order that createFromParcel reads back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        CollectionUtils.writeBoolean(parcel, controlsSuppressed)
        CollectionUtils.writeBoolean(parcel, adControlsEnabled)
        CollectionUtils.writeBoolean(parcel, isContentVisible)
        CollectionUtils.writeBoolean(parcel, wasShown)
    }

    override fun toString(): String {
        return "NovaMediaController()"
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<NovaMediaController> {

            // Reads the flags in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): NovaMediaController {
                val c = NovaMediaController()
                c.controlsSuppressed = ParcelHelper.readBoolean(source)
                val adControlsEnabled = ParcelHelper.readBoolean(source)
                if (adControlsEnabled != c.adControlsEnabled) {
                    c.adControlsEnabled = adControlsEnabled
                    if (adControlsEnabled) {
                        if (c.ottPlayer.isPlaying
                            && (c.adControlsEnabled || !c.ottPlayer.isLive)) {
                            c.showFragment(AdsOverlayFragment())
                        }
                    } else if (c.currentFragment is AdsOverlayFragment) {
                        c.showFragment(DashboardFragment())
                    }
                }
                c.setControlsVisible(CollectionUtils.readBooleanOrNull(source)!!, false)
                c.wasShown = CollectionUtils.readBooleanOrNull(source)!!
                return c
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<NovaMediaController?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 240 dp converted to pixels once, so that it can be compared with containerHeight, which
         * is in pixels.
         */
        private val SMALL_HEIGHT_THRESHOLD = UiUtils.dpToPx(240f)
    }
}
