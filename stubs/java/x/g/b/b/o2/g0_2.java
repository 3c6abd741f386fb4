// Stand-in: com.google.android.exoplayer2.drm.ExoMediaDrm under its R8 name: its KeyRequest (b_2) and
// ProvisionRequest (e), each holding the real request.
package x.g.b.b.o2;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

public final class g0_2 {
    private g0_2() {
    }

    public static final class b_2 {
        public final ExoMediaDrm.KeyRequest a;

        public b_2(ExoMediaDrm.KeyRequest request) {
            this.a = request;
        }
    }

    public static final class e {
        public final ExoMediaDrm.ProvisionRequest a;

        public e(ExoMediaDrm.ProvisionRequest request) {
            this.a = request;
        }
    }
}
