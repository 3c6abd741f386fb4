/*
 * Relays discontinuity and play-state callbacks from the cast player to the player view's static
 * handlers, the same ones ExoPlayerListener calls with the exo player.
 */
package app.cast.player;

import app.cast.media.CastPlayer;
import x.g.b.b.q1;

public final class CastPlayerListener implements q1.e {

    public final OttPlayerView player;

    public CastPlayerListener(OttPlayerView player) {
        this.player = player;
    }

    @Override
    public void g(int reason) {
        CastPlayer castPlayer = this.player.getCastPlayer();
        OttPlayerView player = this.player;

        // Callbacks that arrive while the view holds no cast player are dropped.
        if (null != castPlayer)
            OttPlayerView.onPlayerDiscontinuity(player, castPlayer, reason);
    }

    @Override
    public void z(boolean playWhenReady, int playbackState) {
        CastPlayer castPlayer = this.player.getCastPlayer();
        OttPlayerView player = this.player;

        // Skipped in the same way when no cast player is set.
        if (null != castPlayer)
            OttPlayerView.onPlaybackStateChanged(player, castPlayer, playWhenReady, playbackState);
    }

}
