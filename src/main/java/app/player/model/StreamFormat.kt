/*
 * Stream formats the player handles, with a conversion to the IMA request format.
 */
package app.player.model

import com.google.ads.interactivemedia.v3.api.StreamRequest

/** Container/protocol of a playable stream as the player handles it. MP4 is progressive. */
enum class StreamFormat {
    DASH,
    HLS,
    MP4,
    ;

    /** The format a DAI stream is requested in; DAI streams are DASH or HLS. */
    fun toImaFormat(): StreamRequest.StreamFormat = when (this) {
        DASH -> StreamRequest.StreamFormat.DASH
        HLS -> StreamRequest.StreamFormat.HLS
        // MP4 has no IMA counterpart, so converting it throws instead of returning a value.
        MP4 -> throw IllegalArgumentException("DAI streams are DASH or HLS")
    }
}
