// Stand-in: com.google.android.exoplayer2.drm.FrameworkMediaDrm's constant under its R8 name (the default retry count
// of license requests).
package x.g.b.b.o2;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public final class i0_2 {
    public static final int a_5 = DefaultLoadErrorHandlingPolicy.DEFAULT_MIN_LOADABLE_RETRY_COUNT;

    private i0_2() {
    }
}
