/*
 * Global switch, true at start; @JvmField exposes it to Java as a static field.
 */
package net.zenvatra.novaplus.tracking

/** Switches for customer and playback tracking. */
object TrackingFlags {
    @JvmField
    var enabled: Boolean = true
}
