/*
 * Four constants, running from no device available to connected.
 */
package app.player.model

/** State of the Cast connection as the player shows it (mirrors the Cast framework's CastState). */
enum class CastDeviceState {
    NO_DEVICES_AVAILABLE,
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
}
