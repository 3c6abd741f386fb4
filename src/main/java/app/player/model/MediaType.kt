/*
 * Three kinds, one for each media source factory the player builds.
 */
package app.player.model

/** Which ExoPlayer media source factory a general track needs. */
enum class MediaType {
    DASH,
    HLS,
    PROGRESSIVE,
}
