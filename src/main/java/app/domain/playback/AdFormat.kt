/*
 * Enumerates ad formats, with an empty companion for companion-level extension functions.
 */
package app.domain.playback

enum class AdFormat {
    VMAP1,
    UNKNOWN,
    ;

    companion object
}
