/*
 * Drives the preview shown while a seek bar is scrubbed: scrubListener receives start, progress
 * and stop events. When the ad playback host reports ready, it fades the time label, fills and
 * shows the thumbnail popup, and passes each position to the host. When the host is not ready,
 * progress events only write the position text into the time label and slide the label under the
 * position mark. Every path casts this to PlayerScrubPreviewController, so a subclass of any other
 * type fails with ClassCastException.
 */
package app.ui.scrub

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.TextView
import app.ui.popup.ThumbnailPreviewController as PlayerScrubPreviewController
import app.ui.seekbar.SeekBarView
import app.util.formatTimestamp
import app.util.getFormattedDateTime
import com.evnorix.ottplayer.OttPlayerFragment
import player.ads.AdPlaybackHost
import kotlin.math.max

abstract class ScrubPreviewController {

    /**
     * All three must be assigned before scrubbing. Any step that needs a missing one simply does
     * nothing.
     */
    var playerFragment: OttPlayerFragment? = null
    var progressBar: SeekBarView? = null
    var timeLabel: TextView? = null

    val scrubListener = object : SeekBarView.SeekBarListener {
        // Needs the bar and a ready host. The time label fades out over 200 ms while the thumbnail
        // popup is anchored to the bar.
        override fun onScrubStart(position: Long) {
            progressBar?.let { bar ->
                getPlaybackController()?.let {
                    if (it.isReady) {
                        timeLabel?.apply {
                            animate()
                                .setDuration(200)
                                .alpha(0f)
                                .start()
                        }

                        // updatePreview only re-anchors a popup that is already showing, so the
                        // first showAt happens here after the labels are filled.
                        updatePreview(position, null)
                        // The thumbnail popup is owned by the concrete controller
                        (this@ScrubPreviewController as PlayerScrubPreviewController).thumbnail.showAt(bar)

                        seekPlayback(position)
                    }
                }
            }
        }

        override fun onScrubProgress(position: Long) {
            if (getPlaybackController()?.isReady == true) {
                updatePreview(position, null)
                seekPlayback(position)
            } else {
                // True only for live content that is not playing. In that case the label shows a
                // wall-clock time instead of a timestamp.
                val isEvent = playerFragment?.isLive == true && playerFragment?.isPlaying == false

                val timeLabel = timeLabel ?: return
                val progressBar = progressBar ?: return

                timeLabel.text = if (isEvent) {
                    // Maps the bar's end to now. For example, duration 600000 and position 450000
                    // give a time 150000 ms before now.
                    val progress = System.currentTimeMillis() - progressBar.duration + position
                    val controller = this@ScrubPreviewController as PlayerScrubPreviewController
                    progress.getFormattedDateTime(controller.today, controller.yesterday)
                } else {
                    position.formatTimestamp()
                }

                (timeLabel.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        // Centres the label on the mark and clamps the margin at 0. For example, a
                        // mark at 30 px with a 100 px label gives -20, which becomes 0.
                        leftMargin = max(
                            (progressBar.positionMarkLocation - timeLabel.width / 2f).toInt(),
                            0
                        )
                    }
                    .also(timeLabel::setLayoutParams)
            }
        }

        // When the host is not ready, nothing is restored or dismissed.
        override fun onScrubStop(position: Long) {
            getPlaybackController()?.let {
                if (it.isReady) {
                    timeLabel?.apply {
                        animate()
                            .setDuration(200)
                            .alpha(1f)
                            .start()
                    }

                    (this@ScrubPreviewController as PlayerScrubPreviewController).thumbnail.popup.dismiss()
                }
            }
        }
    }

    /**
     * A listener that overrides nothing, shared by every registration made in seekPlayback.
     */
    private val emptyCallback = object : AdPlaybackHost.Listener {}

    /**
     * Does nothing without a host. Otherwise it queries the host at the position and registers the
     * empty listener for it.
     */
    private fun seekPlayback(position: Long) {
        playerFragment?.mediaProvider?.adPlaybackHost?.let {
            it.getIndexAt(position)

            it.registerListener(position, emptyCallback)
        }
    }

    private fun updatePreview(position: Long, thumbnailBitmap: Bitmap?) {
        // The && short-circuits, so the second operand is evaluated only when playerFragment is
        // non-null and live.
        val allowAiring = playerFragment?.isLive == true && !playerFragment?.isPlaying!!
        progressBar?.let {
            (this as PlayerScrubPreviewController).thumbnail.apply {
                // Float division: a 300 px mark on a 1200 px bar gives 0.25, and a zero width
                // gives Infinity or NaN rather than throwing.
                positionFraction = it.positionMarkLocation.toFloat() / it.width

                if (popup.isShowing) {
                    showAt(anchor)
                }

                showsRemaining = allowAiring

                val formattedCurrentTime =
                    (if (allowAiring) it.duration - position else position).let {
                        if (showsRemaining) {
                            val progress = System.currentTimeMillis() - it
                            progress.getFormattedDateTime(today, yesterday)
                        } else {
                            it.formatTimestamp()
                        }
                    }

                thumbnailLabel.text = formattedCurrentTime
                thumbnailImage.setImageBitmap(null)
            }
        }
    }

    /**
     * Serves both as the readiness check and as the seek target.
     */
    private fun getPlaybackController(): AdPlaybackHost? =
        playerFragment?.mediaProvider?.adPlaybackHost
}
