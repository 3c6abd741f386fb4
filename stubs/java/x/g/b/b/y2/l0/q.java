// Stand-in: com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor under its R8 name; holds the real one.
package x.g.b.b.y2.l0;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;

public final class q {
    public final NoOpCacheEvictor a = new NoOpCacheEvictor();
}
