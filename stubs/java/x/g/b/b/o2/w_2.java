// Stand-in: com.google.android.exoplayer2.drm.DrmSessionEventListener under its R8 name (EventDispatcher as w_2.a).
package x.g.b.b.o2;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class w_2 {
    private w_2() {
    }

    public static final class a extends DrmSessionEventListener.EventDispatcher {
    }
}
