// Stand-in: com.google.android.exoplayer2.source.dash.manifest.DashManifest under its R8 name; holds the real manifest.
package x.g.b.b.u2.b1.n;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

public final class c {
    public final DashManifest a;
    /** durationMs */
    public final long b;

    public c(DashManifest manifest) {
        this.a = manifest;
        this.b = manifest.durationMs;
    }

    /** getPeriod */
    public g b(int index) {
        // Each call makes a new wrapper, while DashManifest.getPeriod returns the same Period, so
        // two results for one index are distinct objects.
        return new g(a.getPeriod(index));
    }
}
