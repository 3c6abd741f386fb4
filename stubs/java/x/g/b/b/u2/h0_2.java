// Stand-in: com.google.android.exoplayer2.source.MediaSource under its R8 name; holds the real media source.
package x.g.b.b.u2;

import com.google.android.exoplayer2.source.MediaSource;

public class h0_2 {
    public final MediaSource a;

    public h0_2(MediaSource source) {
        this.a = source;
    }
}
