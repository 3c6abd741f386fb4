/*
 * Holds one predicate, exposed to Java as a static field, that matches only general tracks.
 */
package app.ott.player.stream

import app.player.model.MediaSource

object StreamPredicates {
    /** The primary stream of a provider's streams: its general (video) track. */
    @JvmField
    val PRIMARY_STREAM: (Any?) -> Boolean = { it is MediaSource.GeneralTrack }
}
