// Stand-in: com.google.android.exoplayer2.source.DefaultMediaSourceFactory under its R8 name; holds the real factory.
package x.g.b.b.u2;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import x.g.b.b.e1;
import x.g.b.b.p2.a;

public final class v_2 {
    public final DefaultMediaSourceFactory b;

    public v_2(DataSource.Factory dataSourceFactory, a extractorsFactory) {
        this.b = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory.a);
    }

    /** setDrmSessionManager */
    public v_2 c(DrmSessionManager drmSessionManager) {
        b.setDrmSessionManager(drmSessionManager);
        return this;
    }

    /** createMediaSource */
    public h0_2 a(e1 mediaItem) {
        return new h0_2(b.createMediaSource(mediaItem.a));
    }
}
