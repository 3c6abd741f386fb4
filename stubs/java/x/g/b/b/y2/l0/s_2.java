// Stand-in: com.google.android.exoplayer2.upstream.cache.SimpleCache under its R8 name; holds the real cache.
package x.g.b.b.y2.l0;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

import x.g.b.b.l2.c;

public final class s_2 {
    public final SimpleCache a;

    public s_2(File cacheDir, q evictor, c databaseProvider) {
        this.a = new SimpleCache(cacheDir, evictor.a, databaseProvider.a);
    }

    public void release() {
        a.release();
    }
}
