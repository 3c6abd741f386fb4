/*
 * Runs DRM license requests. makeRequest builds a license callback for the given URL, a session
 * manager and an n0 wrapper around it, then hands the wrapper to the caller's block and returns
 * the block's result. Failures of the block are translated into DrmLicenseRequestException with a
 * reason, which the DrmLicenseDownloader and LicenseRemainingTime blocks rely on.
 */
package app.offline.drm;

import app.download.state.DrmLicenseRequestException;

import c0.x.b.l;
import app.collections.i;

import com.evnorix.ottplayer.MediaProvider;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import x.g.b.b.o0;
import x.g.b.b.o2.i0_2;
import x.g.b.b.o2.j0;
import x.g.b.b.o2.n;
import x.g.b.b.o2.n0;
import x.g.b.b.o2.s_2;
import x.g.b.b.o2.u;
import x.g.b.b.y2.w_2;
import x.g.b.b.y2.z_2;

public final class LicenseClient {
    public final z_2.b_2 httpDataSourceFactory;

    public LicenseClient(z_2.b_2 httpDataSourceFactory) {
        i.e(httpDataSourceFactory, "httpDataSourceFactory");
        this.httpDataSourceFactory = httpDataSourceFactory;
    }

    public final <T> T makeRequest(MediaProvider.DrmData drmData, l<? super n0, ? extends T> block)
            throws DrmLicenseRequestException {
        j0 drmCallback = new j0(drmData.licenseUrl, false, this.httpDataSourceFactory);
        // Adds drmData.requestMessage as a request header on every license call made through this
        // callback.
        drmCallback.d("X-AxDRM-Message", drmData.requestMessage);

        UUID uuid = o0.d;
        int defaultValue = i0_2.a_5;
        Objects.requireNonNull(uuid);
        s_2 drmSessionManager = new s_2(
                uuid,
                n.a,
                drmCallback,
                new HashMap(),
                false,
                new int[0],
                false,
                new w_2(),
                300000L,
                null);
        i.d(drmSessionManager, "Builder()\n            .s…      .build(drmCallback)");

        x.g.b.b.o2.w_2.a eventListener = new x.g.b.b.o2.w_2.a();
        n0 manager = new n0(drmSessionManager, eventListener);
        try {
            // The Kotlin block may throw these checked exceptions without declaring them;
            // these statements let the catch clauses below compile.
            if (false) {
                throw (z_2.c) null;
            }
            if (false) {
                throw (u.a) null;
            }
            return block.invoke(manager);
        } catch (final z_2.c e) {
            throw new DrmLicenseRequestException(DrmLicenseRequestException.Reason.NO_INTERNET_CONNECTION);
        } catch (final u.a e) {
            DrmLicenseRequestException.Reason reason;
            // A u.a counts as REJECTED when its cause is a z_2.e and as UNKNOWN otherwise; any
            // other exception type passes through unchanged.
            if ((e.getCause() instanceof z_2.e)) {
                reason = DrmLicenseRequestException.Reason.REJECTED;
            } else {
                reason = DrmLicenseRequestException.Reason.UNKNOWN;
            }
            throw new DrmLicenseRequestException(reason);
        }
    }
}
