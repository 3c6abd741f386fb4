// Stand-in: com.google.android.exoplayer2.offline.DefaultDownloaderFactory under its R8 name; holds the real factory.
package x.g.b.b.s2;

import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;

import java.util.concurrent.Executor;

import x.g.b.b.y2.l0.d.c;

public final class m {
    public final DefaultDownloaderFactory a;

    public m(c cacheDataSourceFactory, Executor executor) {
        this.a = new DefaultDownloaderFactory(cacheDataSourceFactory.a, executor);
    }
}
