/*
 * Holds a reference to the player view and does nothing else.
 */
package app.cast.player;

public final class PlayerHolder {

    public final OttPlayerView player;

    public PlayerHolder(OttPlayerView player) {
        this.player = player;
    }

}
