/*
 * Describes the video playback analytics events as a sealed hierarchy, each subclass fixing its
 * own event name so a `when` over AnalyticsEvent can be exhaustive. Every one of the six
 * subclasses builds its payload by handing off to its AnalyticsVideoParams, so they differ only in
 * eventName and share one parameter set.
 */
package app.analytics.events

import android.os.Bundle
import net.zenvatra.novaplus.domain.analytics.AnalyticsVideoParams

// Sealed class for analytics events
sealed class AnalyticsEvent(val eventName: String) {
    val bundle = w.i.a.d()

    /**
     * Subclasses return the parameters to log under eventName; each shown subclass returns
     * videoParams.toBundle() as is, adding no fields of its own.
     */
    abstract fun toBundle(): Bundle

    // Video events
    data class VideoPlay(val videoParams: AnalyticsVideoParams) : AnalyticsEvent("video_play") {
        override fun toBundle(): Bundle {
            return videoParams.toBundle()
        }
    }

    data class VideoEnd(val videoParams: AnalyticsVideoParams) : AnalyticsEvent("video_end") {
        override fun toBundle(): Bundle {
            return videoParams.toBundle()
        }
    }

    data class VideoPause(val videoParams: AnalyticsVideoParams) : AnalyticsEvent("video_pause") {
        override fun toBundle(): Bundle {
            return videoParams.toBundle()
        }
    }

    data class VideoResume(val videoParams: AnalyticsVideoParams) : AnalyticsEvent("video_resume") {
        override fun toBundle(): Bundle {
            return videoParams.toBundle()
        }
    }

    data class VideoSeek(val videoParams: AnalyticsVideoParams) : AnalyticsEvent("video_seek") {
        override fun toBundle(): Bundle {
            return videoParams.toBundle()
        }
    }

    data class VideoQualityChange(val videoParams: AnalyticsVideoParams) : AnalyticsEvent("video_quality_change") {
        override fun toBundle(): Bundle {
            return videoParams.toBundle()
        }
    }
}
