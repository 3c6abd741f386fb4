// Stand-in: com.google.android.exoplayer2.drm.DrmSession under its R8 name: the outcome of one offline-license request
// (see n0): its error (u.a = DrmSessionException), the offline key set id (g) and the remaining license time.
package x.g.b.b.o2;

import android.util.Pair;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.KeysExpiredException;

import java.io.IOException;

import x.g.b.b.y2.z_2;

public final class u {
    public final a a;
    public final byte[] c;
    public final Pair<Long, Long> d;

    public u(a error, byte[] keySetId, Pair<Long, Long> remaining) {
        this.a = error;
        this.c = keySetId;
        this.d = remaining;
    }

    public a getError() {
        return a;
    }

    /** getOfflineLicenseKeySetId */
    public byte[] g() {
        return c;
    }

    /** release(eventDispatcher): the license helper already released the session */
    public void b(w_2.a eventDispatcher) {
    }

    /** DrmSession.DrmSessionException; its cause under the R8 names the app checks for. */
    public static final class a extends IOException {
        public final DrmSession.DrmSessionException b;

        public a(DrmSession.DrmSessionException exception) {
            super(exception.getMessage(), causeOf(exception));
            this.b = exception;
        }

        /**
         * Any KeysExpiredException found anywhere in the cause chain becomes a new k0 with no
         * message, so the original cause and its trace are lost, whereas the library's
         * DrmSessionException keeps its cause as given.
         */
        private static Throwable causeOf(Throwable exception) {
            for (Throwable cause = exception.getCause(); cause != null; cause = cause.getCause()) {
                if (cause instanceof KeysExpiredException) {
                    return new k0();
                }
            }
            return z_2.e.of(exception.getCause());
        }
    }
}
