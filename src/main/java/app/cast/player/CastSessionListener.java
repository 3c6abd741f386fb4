/*
 * Handles a single session callback, e, by calling loadCastMedia on the player view; the session
 * and its id are unused.
 */
package app.cast.player;

import app.media.cast.CastSessionCallbacks;
import x.g.b.e.d.c.b_2;

public final class CastSessionListener extends CastSessionCallbacks {

    public final OttPlayerView player;

    public CastSessionListener(OttPlayerView player) {
        super();
        this.player = player;
    }

    @Override
    public void e(b_2 session, String sessionId) {
        this.player.loadCastMedia();
    }

}
