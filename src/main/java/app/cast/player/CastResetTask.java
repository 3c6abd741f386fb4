/*
 * A Runnable that only clears the player view's casting-media flag when run.
 */
package app.cast.player;

public final class CastResetTask implements Runnable {

    public final OttPlayerView player;

    public CastResetTask(OttPlayerView player) {
        this.player = player;
    }

    @Override
    public final void run() {
        OttPlayerView player = this.player;
        player.setCastingMedia(false);
    }

}
