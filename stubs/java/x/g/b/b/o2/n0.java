// Stand-in: com.google.android.exoplayer2.drm.OfflineLicenseHelper under its R8 name; holds the real helper.
// a(mode, keySetId, format) runs the real download (mode 2) or remaining-time query (mode 1) and gives its outcome
// as a session (u).
package x.g.b.b.o2;

import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;

public final class n0 {
    /** FORMAT_WITH_EMPTY_DRM_INIT_DATA */
    public static final Format a = new Format.Builder().setDrmInitData(new DrmInitData()).build();

    public final OfflineLicenseHelper b;
    public final s_2 c;
    public final w_2.a e;

    public n0(s_2 drmSessionManager, w_2.a eventDispatcher) {
        this.b = new OfflineLicenseHelper(drmSessionManager.a, eventDispatcher);
        this.c = drmSessionManager;
        this.e = eventDispatcher;
    }

    /** blockingKeyRequest(mode, offlineLicenseKeySetId, format) */
    public u a(int mode, byte[] offlineLicenseKeySetId, Format format) {
        try {
            // Mode 2 always downloads a fresh license from the format and ignores the key set id,
            // unlike the library's helper, whose renewLicense runs mode 2 with that id; every
            // other mode, release (3) included, is taken here as a remaining-time query.
            if (mode == 2) {
                return new u(null, b.downloadLicense(format), null);
            }
            Pair<Long, Long> remaining = b.getLicenseDurationRemainingSec(offlineLicenseKeySetId);
            return new u(null, offlineLicenseKeySetId, remaining);
        } catch (DrmSession.DrmSessionException e) {
            return new u(new u.a(e), null, null);
        }
    }
}
