// Stand-in: com.google.android.exoplayer2.ExoPlayerImpl (the player inside SimpleExoPlayer) under its R8 name;
// hands on to the SimpleExoPlayer that holds it.
package x.g.b.b;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

import x.g.b.b.u2.h0_2;

public final class v0 {
    public final c2 a;

    public v0(c2 player) {
        this.a = player;
    }

    /** setMediaSources(sources, resetPosition) */
    public void S(List<? extends h0_2> sources, boolean resetPosition) {
        List<MediaSource> real = new ArrayList<>(sources.size());
        for (h0_2 source : sources) {
            real.add(source.a);
        }
        a.setMediaSources(real, resetPosition);
    }
}
