/*
 * A player control overlay that inflates a layout for the current layout type and sends every
 * button to one shared click listener. refreshUi repaints the title, the navigation buttons, the
 * time bar marks, the position and duration labels and the live status, then reposts itself every
 * 100 ms while the view is shown. bind attaches the thumbnail helper, the playback listener, the
 * time bar listener and the fragment lifecycle callback, and unbind removes them, so the two calls
 * must be paired. When scrubbing stops, the chosen value is written back to the player, inverted
 * for live streams in the same way refreshUi inverts it for display.
 */
package app.nova.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evnorix.ottplayer.OttPlayerFullscreenActivity
import com.evnorix.ottplayer.nova.controller.view.NovaTimeBar
import com.evnorix.ottplayer.providers.MediaProviderList
import app.nova.bindView
import app.nova.findProvider
import app.ui.popup.ThumbnailPreviewController as NovaPopup
import app.listeners.PlaybackCallback
import app.ui.seekbar.SeekBarListener
import app.ui.seekbar.SeekBarView
import app.ui.spinner.SpinnerView
import app.util.dpToPx
import app.util.formatDayTime
import app.util.formatDuration
import app.util.setIntrinsicBounds
import net.zenvatra.voyo.sk.R
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DashboardFragment : BaseOverlayFragment() {

    /**
     * Remembers whether the loading drawable is already on the play button, so updatePlayPause
     * sets it once per loading phase; its view is the play button between onViewCreated and
     * onDestroyView.
     */
    private val loadingState: SpinnerView = SpinnerView()
    /**
     * Lazy because requireContext needs an attached fragment; bind gives it the player, the time
     * bar and the position label.
     */
    private val helper: NovaPopup by lazy { NovaPopup(requireContext()) }
    private val title: TextView by bindView(R.id.dashboard_title)
    private val subtitle: TextView by bindView(R.id.dashboard_subtitle)
    private val playButton: ImageView by bindView(R.id.dashboard_play)
    private val previousButton: ImageView by bindView(R.id.dashboard_previous)
    private val forwardButton: ImageView by bindView(R.id.dashboard_forward)
    private val playlistButton: ImageView by bindView(R.id.dashboard_playlist)
    private val chaptersButton: ImageView by bindView(R.id.dashboard_chapters)
    private val fullscreenButton: ImageView by bindView(R.id.dashboard_fullscreen)
    private val chromecastButton: ImageView by bindView(R.id.dashboard_chromecast)
    private val muteButton: ImageView by bindView(R.id.dashboard_mute)
    private val settingsButton: ImageView by bindView(R.id.dashboard_settings)
    private val timeBar: NovaTimeBar by bindView(R.id.dashboard_time_bar)
    private val contentPosition: TextView by bindView(R.id.dashboard_content_position)
    private val contentDuration: TextView by bindView(R.id.dashboard_content_duration)
    private val liveButton: TextView by bindView(R.id.dashboard_live_button)
    private val liveLabel: TextView by bindView(R.id.dashboard_live)
    /**
     * Formats passed to formatDayTime for the wall-clock position label of live streams.
     */
    private val todayTimeFormat: String by lazy { requireContext().getString(R.string.nova_time_today) }
    private val yesterdayTimeFormat: String by lazy { requireContext().getString(R.string.nova_time_yesterday) }

    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending refresh before a new
     * one is posted.
     */
    private val refreshRunnable = Runnable { refreshUi() }

    /**
     * The overlay cannot be dismissed while the time bar is pressed; with no view, dismissal is
     * allowed.
     */
    override fun isOverlayDismissable() =
        view?.let { !timeBar.isPressed } ?: true

    override fun isBackgroundVisible() = view == null

    override fun isInteractive() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            when (layoutType) {
                LayoutType.PORTRAIT, LayoutType.LANDSCAPE -> R.layout.nova_fragment_dashboard_port_land
                LayoutType.SMALL -> R.layout.nova_fragment_dashboard_small
            },
            container,
            false
        )

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the play button reference so the spinner does not keep the destroyed view.
        loadingState.view = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playButton.setOnClickListener(clickListener)
        previousButton.setOnClickListener(clickListener)
        forwardButton.setOnClickListener(clickListener)
        playlistButton.setOnClickListener(clickListener)
        chaptersButton.setOnClickListener(clickListener)
        fullscreenButton.setOnClickListener(clickListener)
        chromecastButton.setOnClickListener(clickListener)
        muteButton.setOnClickListener(clickListener)
        settingsButton.setOnClickListener(clickListener)
        liveButton.setOnClickListener(clickListener)
        liveLabel.setOnClickListener(clickListener)
        // The first call paints the controls and starts the 100 ms refresh loop.
        loadingState.view = playButton
        refreshUi()
    }

    override fun onControlsVisibilityChanged(isVisible: Boolean) {
        refreshUi()
    }

    override fun bind() {
        updatePlayPause()
        helper.playerFragment = player
        helper.progressBar = timeBar
        helper.timeLabel = contentPosition
        // The helper's scrub listener is added here and removed in unbind through
        // helper.progressBar.
        timeBar.onPositionMarkListeners.add(helper.scrubListener)
        // A live stream with back-to-live enabled starts with the controls hidden.
        if (player.playerView.isLiveStream && controller.showBackToLive) controller.setControlsVisible(false, false)
        player.playbackListeners.add(playerListener)
        timeBar.onPositionMarkListeners.add(timeBarListener)
        // Non-recursive, so only fragments of the parent manager itself are reported.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
    }

    override fun unbind() {
        helper.progressBar?.onPositionMarkListeners?.remove(helper.scrubListener)
        player.playbackListeners.remove(playerListener)
        timeBar.onPositionMarkListeners.remove(timeBarListener)
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
    }

    private fun refreshUi() {
        // Returning here also skips the repost at the end, so the loop stops until
        // onControlsVisibilityChanged, updateControls or the fragment callback calls refreshUi
        // again.
        if (view?.isShown != true) return
        player.mediaProvider?.let { mediaProvider ->
            mediaProvider.getMediaInfo()?.let {
                // Only portrait uses the controller's line limit; every other layout gets a single
                // line.
                title.maxLines = if (layoutType == LayoutType.PORTRAIT) controller.titleMaxLines else 1
                title.text = it.displayTitle

                if (it.episodeTitle == null) {
                    subtitle.isVisible = false
                } else {
                    subtitle.maxLines =
                        if (layoutType == LayoutType.PORTRAIT)
                            controller.subtitleMaxLines else 1
                    subtitle.isVisible = true
                    subtitle.text = it.episodeTitle
                }
            }
        }

        chromecastButton.isVisible = controller.castButtonVisible

        // For example, at index 0 of 3 providers previous is hidden and forward shown, and at
        // index 2 forward is hidden; with no provider list, or no media provider, updatedPrevNext
        // is false and both are hidden.
        val updatedPrevNext = player.mediaProvider?.let {
            val list = it.findProvider(MediaProviderList::class)
            if (list == null) {
                false
            } else {
                previousButton.isVisible = list.index != 0
                forwardButton.isVisible = list.mediaProviders.size != list.index + 1
                true
            }
        } ?: false

        if (!updatedPrevNext) {
            previousButton.isVisible = false
            forwardButton.isVisible = false
        }

        // When started from a play intent, the button always shows the exit icon, whatever
        // isFullscreen says.
        if ((activity as? OttPlayerFullscreenActivity)?.startedFromPlayIntent == true) {
            fullscreenButton.setImageResource(R.drawable.nova_exit)
        } else {
            fullscreenButton.setImageResource(if (player.isFullscreen) R.drawable.nova_fullscreen_exit else R.drawable.nova_fullscreen)
        }

        muteButton.setImageResource(if (player.playerView.isMuted) R.drawable.nova_mute else R.drawable.nova_volume)

        // Chapters are numbered from 1 in list order, ad groups already played get no mark, and ad
        // marks are a mutable set so that merged ones can be removed.
        val chapterMarks = player.chapters
            .mapIndexed { index, chapter -> NovaTimeBar.NumberMark(chapter.position, index + 1) }
        val adMarks = player.playerView.adGroups
            .mapNotNull { if (it.isPlayed) null else NovaTimeBar.CircleMark(it.position) }
            .toMutableSet()
        val timeMarks = mutableListOf<SeekBarView.Mark>()
        // Each chapter takes the first remaining ad within SNAP_DISTANCE, and the labelled
        // continue leaves the inner loop right after adMarks.remove, because iterating on after
        // removing from the set would throw ConcurrentModificationException.
        chapters@ for (chapterMark in chapterMarks) {
            for (adMark in adMarks) {
                // a chapter and an unplayed ad break too close to tell apart share one mark
                if (abs(timeBar.percentToPosition(chapterMark.position) - timeBar.percentToPosition(adMark.position)) < SNAP_DISTANCE) {
                    timeMarks.add(NovaTimeBar.arc_mark(chapterMark.position, chapterMark.number))
                    adMarks.remove(adMark)
                    continue@chapters
                }
            }
            timeMarks.add(chapterMark)
        }
        // Ads that merged with no chapter are appended after all chapter marks.
        timeMarks.addAll(adMarks)

        // The marks are rebuilt on every refresh, and invalidate redraws the bar.
        timeBar.marks.clear()
        timeBar.marks.addAll(timeMarks)
        timeBar.invalidate()

        // The SMALL layout's chapters and playlist buttons are never changed here.
        if (layoutType == LayoutType.LANDSCAPE || layoutType == LayoutType.PORTRAIT) {
            chaptersButton.isVisible = player.chapters.isNotEmpty()
            playlistButton.isVisible = player.mediaProvider?.let { it.findProvider(MediaProviderList::class) != null } == true
        }

        val position = player.contentPosition
        val duration = player.contentDuration

        val positionString: String
        if (player.mediaProvider?.getMediaInfo()?.isLive == true) {
            timeBar.isInvisible = true
            // For live content the bar counts back from the end: with a duration of 3,600,000 and
            // a position of 60,000 the bar gets 3,540,000, and onScrubStop reverses this.
            timeBar.position = duration - position
            timeBar.duration = duration
            timeBar.windowDuration = controller.timeWindowDuration

            // The position is subtracted from the current time to get the wall-clock time shown.
            val format = System.currentTimeMillis() - position
            positionString = format.formatDayTime(todayTimeFormat, yesterdayTimeFormat)

            // back means more than 8 s of position. restart is the number of ms since
            // liveRestartDate, and forward needs a restart date and a position under 8 s.
            val back = position > BACK_TO_LIVE_LIMIT
            val restart = player.playerView.liveRestartDate?.time?.let { System.currentTimeMillis() - it }
            val forward = restart != null && position < BACK_TO_LIVE_LIMIT

            // For example, a restart 7,200,000 ms ago with a contentDuration of 3,600,000 gives a
            // grey label with no icon that cannot be clicked.
            if (restart != null && restart > player.contentDuration && forward) {
                liveButton.setText(if (layoutType == LayoutType.SMALL) R.string.nova_live_back_not_supported_short else R.string.nova_live_back_not_supported_long)
                liveButton.setTextColor(Color.GRAY)
                liveButton.setCompoundDrawablesRelative(null, null, null, null)
                liveButton.isVisible = true
                liveButton.isClickable = false
                liveLabel.isClickable = false
            } else if (back) {
                liveButton.setText(if (layoutType == LayoutType.SMALL) R.string.nova_back_to_live_short else R.string.nova_back_to_live_long)
                liveButton.setTextColor(Color.WHITE)
                liveButton.setCompoundDrawablesRelative(
                    ContextCompat.getDrawable(liveButton.context, R.drawable.nova_back_to_live)?.apply { setIntrinsicBounds() },
                    null,
                    null,
                    null
                )
                liveButton.isVisible = true
                liveButton.isClickable = true
                liveLabel.isClickable = true
            } else if (forward) {
                liveButton.setText(if (layoutType == LayoutType.SMALL) R.string.nova_live_restart_short else R.string.nova_live_restart_long)
                liveButton.setTextColor(Color.WHITE)
                liveButton.setCompoundDrawablesRelative(
                    ContextCompat.getDrawable(liveButton.context, R.drawable.nova_live_restart)?.apply { setIntrinsicBounds() },
                    null,
                    null,
                    null
                )
                liveButton.isVisible = true
                liveButton.isClickable = true
                liveLabel.isClickable = false
            } else {
                liveButton.isVisible = false
                liveLabel.isClickable = false
            }

            // The duration label is gone, while the position label is only invisible and keeps its
            // space.
            contentDuration.isGone = true
            contentPosition.isInvisible = true
            liveLabel.isVisible = true
            // The label shows the record status when playback is behind live, and the live status
            // otherwise.
            if (back) {
                liveLabel.setText(R.string.nova_dashboard_record)
                liveLabel.setCompoundDrawablesRelative(
                    ContextCompat.getDrawable(liveLabel.context, R.drawable.nova_record_status)?.apply { setIntrinsicBounds() },
                    null,
                    null,
                    null
                )
            } else {
                liveLabel.setText(R.string.nova_dashboard_live)
                liveLabel.setCompoundDrawablesRelative(
                    ContextCompat.getDrawable(liveLabel.context, R.drawable.nova_live_status)?.apply { setIntrinsicBounds() },
                    null,
                    null,
                    null
                )
            }
        } else {
            timeBar.isInvisible = false
            timeBar.position = position
            timeBar.duration = duration
            // A null window duration lets the bar show the whole content for non-live media.
            timeBar.windowDuration = null
            positionString = position.formatDuration()

            contentDuration.text = duration.formatDuration()
            liveButton.isGone = true
            contentDuration.isVisible = true
            contentPosition.isVisible = true
            liveLabel.isVisible = false
        }

        // While the bar is pressed the position label is neither rewritten nor moved.
        if (!timeBar.isPressed) {
            contentPosition.text = positionString
            (contentPosition.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                maxOf((timeBar.positionMarkLocation - contentPosition.width / 2.0f).toInt(), 0)
            // Setting the same params again requests a layout so the new margin takes effect.
            contentPosition.layoutParams = contentPosition.layoutParams
        }

        updatePlayPause()

        // keep refreshing while the dashboard is shown
        view?.removeCallbacks(refreshRunnable)
        view?.postDelayed(refreshRunnable, 100)
    }

    fun updateControls() = refreshUi()

    /**
     * While the player is active or buffering, the loading icon is set only on the first call;
     * otherwise the play or pause icon follows isPlaying, and the flag is reset for the next
     * loading phase.
     */
    private fun updatePlayPause() {
        if (player.isPlayerActive || player.isBuffering) {
            if (!loadingState.rendered) {
                playButton.setImageResource(R.drawable.nova_loading)
                loadingState.rendered = true
            }
        } else {
            playButton.setImageResource(if (player.isPlaying) R.drawable.nova_pause else R.drawable.nova_play)
            loadingState.rendered = false
        }
    }

    /**
     * Property initialisers run during construction, so this listener exists before onViewCreated
     * uses it.
     */
    private val clickListener: View.OnClickListener = DashboardClickListener(this)

    private val playerListener = object : PlaybackCallback {
        override fun onPlaybackStateChanged(event: PlaybackCallback.PlaybackState) {
            // Matching by ordinal ties this to the declaration order of PlaybackState, so
            // reordering that enum changes which states update the button.
            when (event.ordinal) {
                1, 2, 3, 5 -> updatePlayPause()
            }
        }
    }

    private val timeBarListener = object : SeekBarListener {
        override fun onScrubStart(value: Long) = Unit
        override fun onScrubMove(value: Long) = Unit

        // Controls stay shown when paused. For a live stream that is not a restart, the value
        // counts from the end, so a value of 3,540,000 with a duration of 3,600,000 writes a
        // position of 60,000.
        override fun onScrubStop(value: Long) {
            controller.setControlsVisible(!player.isPlaying, true)
            player.contentPosition = if (player.isLive && !player.isLiveRestart) player.contentDuration - value else value
        }
    }

    private val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(
            fm: FragmentManager,
            f: Fragment
        ) {
            // Only this fragment's own view destruction triggers a refresh, which is posted on the
            // view.
            if (f == this@DashboardFragment)
                view?.post { refreshUi() }
        }
    }

    companion object {
        /**
         * The snap distance is 10 dp in pixels, and BACK_TO_LIVE_LIMIT is 8,000 ms.
         */
        private val SNAP_DISTANCE = 10f.dpToPx()
        private val BACK_TO_LIVE_LIMIT = TimeUnit.SECONDS.toMillis(8)
    }
}
