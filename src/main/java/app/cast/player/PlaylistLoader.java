/*
 * Sets the view's media source on the exo player again and then calls O() on it. ExoPlayerListener
 * posts this with a delay after certain errors.
 */
package app.cast.player;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import x.g.b.b.c2;
import x.g.b.b.u2.h0_2;
import x.g.b.b.v0;

public final class PlaylistLoader extends Lambda<Unit> implements Function0<Unit> {

    public final OttPlayerView player;

    public PlaylistLoader(OttPlayerView player) {
        super(0);
        this.player = player;
    }

    @Override
    public Unit invoke() {
        c2 exoPlayer2 = player.getExoPlayer();
        if (exoPlayer2 != null) {
            h0_2 mediaSource = player.mediaSource;
            // Without a stored media source, this returns before O() is reached.
            if (mediaSource == null)
                return Unit.INSTANCE;
            exoPlayer2.Y();

            v0 mediaSourceHolder = exoPlayer2.e;

            // The source is passed as a one-element list, with false as the second argument.
            mediaSourceHolder.S(Collections.singletonList(
                    mediaSource), false);
        }

        c2 exoPlayer = player.getExoPlayer();
        // O() is skipped when the view has no exo player.
        if (exoPlayer != null)
            exoPlayer.O();

        return Unit.INSTANCE;
    }

}
