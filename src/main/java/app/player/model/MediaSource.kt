/*
 * A sealed hierarchy of playable sources: general streams with a URL and stream format, subtitle
 * tracks with a URL, format and language, and live DAI tracks identified by an asset key. Callers
 * can match on the sealed parents, MediaSource and DaiTrack, to tell the kinds apart.
 */
package app.player.model

sealed class MediaSource {
    data class GeneralTrack @JvmOverloads constructor(
        @JvmField val url: String,
        @JvmField val format: StreamFormat,
        @JvmField val label: String? = null,
        @JvmField val active: Boolean = false,
        val language: String? = null,
        val isCodecHEVC: Boolean = false
    ) : MediaSource() {
        /** The track marked as the default one (its active flag). */
        val isDefault: Boolean get() = active

        /**
         * An alias of label, so it is null whenever no label was given.
         */
        val name: String? get() = label

        /** Which media source factory plays this track. */
        val type: MediaType
            get() = when (format) {
                StreamFormat.DASH -> MediaType.DASH
                StreamFormat.HLS -> MediaType.HLS
                StreamFormat.MP4 -> MediaType.PROGRESSIVE
            }
    }

    data class SubtitleTrack(@JvmField val url: String, @JvmField val format: SubtitleFormat, val language: String) :
        MediaSource() {
        @JvmField
        val label: String = language

        enum class SubtitleFormat(@JvmField val mimeType: String) {
            VTT("text/vtt"),
            SSA("text/x-ssa")
        }
    }

    sealed class DaiTrack : MediaSource() {
        data class DaiLiveTrack(
            val format: StreamFormat,
            @JvmField val assetKey: String,
            @JvmField val apiKey: String? = null
        ) : DaiTrack() {
            /**
             * Replaces the generated data class text with a shorter prefix, but it still prints
             * all three constructor fields.
             */
            override fun toString(): String =
                "Dai.Live(format=$format, assetKey=$assetKey, apiKey=$apiKey)"

            /**
             * An alias of format.
             */
            val streamFormat: StreamFormat get() = format
        }
    }
}
