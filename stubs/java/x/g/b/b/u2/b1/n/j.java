// Stand-in: com.google.android.exoplayer2.source.dash.manifest.Representation under its R8 name: a format,
// e initialization uri; holds the real representation.
package x.g.b.b.u2.b1.n;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

public final class j {
    public final Representation b;
    public final Format a;
    public final RangedUri e;

    public j(Representation representation) {
        this.b = representation;
        this.a = representation.format;
        this.e = representation.getInitializationUri();
    }
}
