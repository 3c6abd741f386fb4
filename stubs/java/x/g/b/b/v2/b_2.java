// Stand-in: com.google.android.exoplayer2.text.Cue under its R8 name; holds the real cue.
package x.g.b.b.v2;

import com.google.android.exoplayer2.text.Cue;

public final class b_2 {
    public final Cue a;

    public b_2(Cue cue) {
        this.a = cue;
    }
}
