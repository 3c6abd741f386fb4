// Stand-in: com.google.android.exoplayer2.source.dash.manifest.Period under its R8 name; holds the real period.
package x.g.b.b.u2.b1.n;

import com.google.android.exoplayer2.source.dash.manifest.Period;

public final class g {
    public final Period a;

    public g(Period period) {
        this.a = period;
    }
}
