/*
 * Optional listener for cast device state; the default does nothing.
 */
package lib.ott.player.listener;

import app.player.model.CastDeviceState;

/** Cast connection changes seen by the player. */
public interface CastEventListener {

    default void onCastStateChanged(CastDeviceState state) {
    }
}
