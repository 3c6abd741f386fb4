/*
 * Three mutable integer fields that start at zero; nothing checks their range.
 */
package app.stats.sdk.core.data.model

/** A device rotation as x, y and z angles in degrees. */
class PlaybackPosition {
    var x: Int = 0
    var y: Int = 0
    var z: Int = 0
}
