/*
 * Forwards captured thumbnails to a task callback and signals completion by index.
 */
package app.media.tasks

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref
import player.ads.AdPlaybackHost

/**
 * Registered with an ad playback host for each thumbnail position; hands each captured thumbnail to [callback]
 * and reports the capture done once the thumbnail of index [lastIndex] has come.
 */
class CaptureCallback(
    private val callback: TaskCallback,
    private val host: AdPlaybackHost,
    private val lastIndex: Ref.IntRef,
) : AdPlaybackHost.Listener {

    fun onCaptured(index: Int, bitmap: Bitmap) {
        callback.onThumbnailCaptured(index, bitmap)
        // lastIndex is read at call time, so the target can change after construction. With
        // lastIndex 4, index 3 is only forwarded, while index 4 or any later index also reports
        // done.
        if (index >= lastIndex.element) {
            callback.onCaptureDone()
        }
    }
}
