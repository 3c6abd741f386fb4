/*
 * Enumerates DRM systems, with an empty companion for companion-level extension functions.
 */
package app.domain.playback

enum class DrmSystem {
    WIDEVINE,
    UNSUPPORTED,
    ;

    companion object
}
