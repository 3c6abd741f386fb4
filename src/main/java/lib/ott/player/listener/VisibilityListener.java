/*
 * Single-method interface, so a lambda can implement it.
 */
package lib.ott.player.listener;

/** Shown/hidden changes of the player's controls. */
public interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
}
