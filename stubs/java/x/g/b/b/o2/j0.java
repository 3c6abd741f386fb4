// Stand-in: com.google.android.exoplayer2.drm.HttpMediaDrmCallback under its R8 name; holds the real callback.
package x.g.b.b.o2;

import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

import x.g.b.b.y2.z_2;

public final class j0 implements l0 {
    public final HttpMediaDrmCallback c;

    public j0(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, z_2.b_2 dataSourceFactory) {
        this.c = new HttpMediaDrmCallback(defaultLicenseUrl, forceDefaultLicenseUrl, dataSourceFactory.b());
    }

    /** setKeyRequestProperty */
    public void d(String name, String value) {
        c.setKeyRequestProperty(name, value);
    }

    @Override
    public byte[] a(UUID uuid, g0_2.b_2 request) throws m0 {
        try {
            return c.executeKeyRequest(uuid, request.a);
        } catch (MediaDrmCallbackException e) {
            // The library's callback throws MediaDrmCallbackException directly; here it leaves
            // wrapped in m0, which l0's default executeKeyRequest unwraps again.
            throw new m0(e);
        }
    }

    @Override
    public byte[] b(UUID uuid, g0_2.e request) throws m0 {
        try {
            return c.executeProvisionRequest(uuid, request.a);
        } catch (MediaDrmCallbackException e) {
            throw new m0(e);
        }
    }
}
