// Stand-in: com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory under its R8 name; holds the real one.
package x.g.b.b.y2.l0.d;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import x.g.b.b.y2.l0.s_2;

public final class c implements x.g.b.b.y2.n.a {
    public final CacheDataSource.Factory a = new CacheDataSource.Factory();

    public c setUpstreamDataSourceFactory(DataSource.Factory upstreamDataSourceFactory) {
        a.setUpstreamDataSourceFactory(upstreamDataSourceFactory);
        return this;
    }

    public c setCache(s_2 cache) {
        a.setCache(cache.a);
        return this;
    }

    @Override
    public DataSource createDataSource() {
        return a.createDataSource();
    }
}
