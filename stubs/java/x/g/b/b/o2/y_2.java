// Stand-in: com.google.android.exoplayer2.drm.DrmSessionManager under its R8 name; hands on to the real manager it
// holds. a = DRM_UNSUPPORTED.
package x.g.b.b.o2;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public final class y_2 implements DrmSessionManager {
    public static final y_2 a = new y_2(DrmSessionManager.DRM_UNSUPPORTED);

    public final DrmSessionManager b;

    public y_2(DrmSessionManager manager) {
        this.b = manager;
    }

    @Override
    public void prepare() {
        b.prepare();
    }

    @Override
    public void release() {
        b.release();
    }

    @Override
    public DrmSessionReference preacquireSession(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return b.preacquireSession(playbackLooper, eventDispatcher, format);
    }

    @Override
    public DrmSession acquireSession(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return b.acquireSession(playbackLooper, eventDispatcher, format);
    }

    @Override
    public Class<? extends ExoMediaCrypto> getExoMediaCryptoType(Format format) {
        return b.getExoMediaCryptoType(format);
    }
}
