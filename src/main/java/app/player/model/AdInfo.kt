/*
 * Immutable snapshot of one ad. hasClickThrough is computed once from clickThroughUri, and because
 * it sits outside the constructor it takes no part in the data class's equals, copy or toString.
 */
package app.player.model

import android.net.Uri

/**
 * The ad being played: its place in the break (index of adCount), duration and skip offset in
 * milliseconds (no skip offset when not skippable), click-through target, and the break it belongs to.
 */
data class AdInfo(
    @JvmField val type: AdType,
    @JvmField val index: Int,
    @JvmField val adCount: Int,
    @JvmField val duration: Long,
    @JvmField val skipOffset: Long?,
    @JvmField val clickThroughUri: Uri?,
    @JvmField val adBreakIndex: Int,
    @JvmField val adBreakTime: Long,
) {
    @JvmField
    val hasClickThrough: Boolean = clickThroughUri != null

    enum class AdType {
        PREROLL,
        MIDROLL,
        POSTROLL,
    }
}
