/*
 * Enumerates stream sources, with an empty companion for companion-level extensions.
 */
package app.domain.playback

enum class StreamSource {
    UNKNOWN,
    ;

    companion object
}
