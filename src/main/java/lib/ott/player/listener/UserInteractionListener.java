/*
 * Single-method interface; DefaultListeners implements it with a logging lambda.
 */
package lib.ott.player.listener;

/** User actions on the player's controls. */
public interface UserInteractionListener {

    enum Type {
        TOUCH, PLAY, PAUSE, SEEK, FULLSCREEN, VOLUME
    }

    void onUserInteraction(Type type);
}
