/*
 * Converts an IMA ad and its pod into the player's AdInfo, turning seconds into milliseconds.
 */
package app.player.core.util.ext

import app.player.model.AdInfo
import com.google.ads.interactivemedia.v3.api.Ad

object Extensions {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    /** The player's description of an IMA ad (times in ms; the pod's time offset is -1 for a postroll). */
    @JvmStatic
    fun toAdInfo(ad: Ad): AdInfo {
        val pod = ad.adPodInfo
        val offset = pod.timeOffset
        // An offset of 0 is a preroll and any negative offset is a postroll; for example, 120.0
        // gives a midroll with adBreakTime 120000.
        val type = when {
            offset == 0.0 -> AdInfo.AdType.PREROLL
            offset < 0 -> AdInfo.AdType.POSTROLL
            else -> AdInfo.AdType.MIDROLL
        }
        // adPosition is shifted down by one, so 1 becomes index 0, and the click-through is always
        // null here.
        return AdInfo(
            type,
            pod.adPosition - 1,
            pod.totalAds,
            (ad.duration * 1000).toLong(),
            if (ad.isSkippable) (ad.skipTimeOffset * 1000).toLong() else null,
            null,
            pod.podIndex,
            (offset * 1000).toLong(),
        )
    }
}
