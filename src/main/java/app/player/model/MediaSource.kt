package app.player.model

sealed class MediaSource {
    /**
     * language is null when unspecified; HEVC is off unless set.
     */
    data class General(
        val url: String,
        val format: StreamFormat,
        val language: String? = null,
        val isCodecHEVC: Boolean = false
    ) : MediaSource()

    data class Subtitles(val url: String, val format: SubtitleFormat, val language: String) :
        MediaSource() {
        /**
         * Each format holds its MIME type string.
         */
        enum class SubtitleFormat(val mimeType: String) {
            VTT("text/vtt"),
            SSA("text/x-ssa")
        }
    }

    sealed class DaiTrack : MediaSource() {
        data class DaiLiveTrack(
            val format: StreamFormat,
            val assetKey: String,
            val apiKey: String? = null
        ) : DaiTrack() {
            /**
             * Replaces the data-class name with a short one; apiKey still appears in the output.
             */
            override fun toString(): String =
                "Dai.Live(format=$format, assetKey=$assetKey, apiKey=$apiKey)"
        }
    }
}
