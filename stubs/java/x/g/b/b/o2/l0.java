// Stand-in: com.google.android.exoplayer2.drm.MediaDrmCallback under its R8 names (a executeKeyRequest,
// b executeProvisionRequest).
package x.g.b.b.o2;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

public interface l0 extends MediaDrmCallback {

    byte[] a(UUID uuid, g0_2.b_2 request) throws m0;

    byte[] b(UUID uuid, g0_2.e request) throws m0;

    @Override
    default byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        try {
            return a(uuid, new g0_2.b_2(request));
        } catch (m0 e) {
            throw e.a;
        }
    }

    @Override
    default byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        try {
            return b(uuid, new g0_2.e(request));
        } catch (m0 e) {
            throw e.a;
        }
    }
}
