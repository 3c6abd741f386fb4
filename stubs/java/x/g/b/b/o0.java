// Stand-in: com.google.android.exoplayer2.C under its R8 name.
package x.g.b.b;

import com.google.android.exoplayer2.C;

import java.util.UUID;

public final class o0 {
    /** WIDEVINE_UUID */
    public static final UUID d = C.WIDEVINE_UUID;

    private o0() {
    }

    /** usToMs */
    public static long c(long timeUs) {
        return C.usToMs(timeUs);
    }
}
