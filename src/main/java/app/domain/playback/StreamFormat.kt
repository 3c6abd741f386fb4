/*
 * Enumerates stream delivery formats, with an empty companion for companion-level extensions.
 */
package app.domain.playback

enum class StreamFormat {
    DASH,
    HLS,
    MP4,
    DAI,
    ;

    companion object
}
