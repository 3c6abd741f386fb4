/*
 * Because the ordinal is saved, reordering or inserting constants changes what saved state
 * restores.
 */
package app.player.model

/**
 * How the player handles going full screen on rotation. The ordinal is kept in saved state.
 * DISABLED: never automatically; NEW_ACTIVITY: opens the full-screen activity;
 * HANDLE_IT_SELF: the player fragment resizes itself in its own activity.
 */
enum class ControlMode {
    DISABLED,
    NEW_ACTIVITY,
    HANDLE_IT_SELF,
}
