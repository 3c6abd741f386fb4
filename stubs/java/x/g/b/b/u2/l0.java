// Stand-in: com.google.android.exoplayer2.source.MergingMediaSource under its R8 name (ctor(vararg sources)).
package x.g.b.b.u2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;

public final class l0 extends h0_2 {

    public l0(h0_2... sources) {
        super(new MergingMediaSource(unwrap(sources)));
    }

    private static MediaSource[] unwrap(h0_2[] sources) {
        MediaSource[] real = new MediaSource[sources.length];
        for (int i = 0; i < sources.length; i++) {
            real[i] = sources[i].a;
        }
        return real;
    }
}
