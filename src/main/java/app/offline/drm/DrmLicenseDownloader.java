/*
 * Downloads an offline license for a stream's content and runs as the block passed to
 * LicenseClient.makeRequest. invoke takes entry 0 of initData, picks a representation and derives
 * a Format carrying DRM init data. It then opens a session on the manager under the manager's
 * lock, reads the license bytes and wraps them with the stored drmData in a DrmLicense.
 */
package app.offline.drm;

import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import com.google.android.exoplayer2.Format;
import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.offline.model.DrmLicense;

import java.util.Objects;

import media.util.MediaUtils;

import x.g.b.b.o2.n0;
import x.g.b.b.o2.u;
import x.g.b.b.u2.a1.e;
import x.g.b.b.u2.b1.n.c;
import x.g.b.b.u2.b1.n.g;
import x.g.b.b.y2.z_2;

public final class DrmLicenseDownloader extends j implements l<n0, DrmLicense> {
    public final LicenseClient client;
    public final c initData;
    public final MediaProvider.DrmData drmData;

    public DrmLicenseDownloader(
            LicenseClient client, c initData, MediaProvider.DrmData drmData
    ) {
        super(1);
        this.client = client;
        this.initData = initData;
        this.drmData = drmData;
    }

    @Override
    public DrmLicense invoke(n0 manager) {
        try {
            i.e(manager, "$this$makeRequest");

            z_2 dataSource = this.client.httpDataSourceFactory.a();
            g drmInit = this.initData.b(0);
            // The representation lookup tries type 2 first and falls back to type 1; cryptoType
            // records which one matched, for the extractor below.
            x.g.b.b.u2.b1.n.j schemeData = MediaUtils.getFirstRepresentation(drmInit, 2);
            int cryptoType = 2;
            if (schemeData == null) {
                schemeData = MediaUtils.getFirstRepresentation(drmInit, 1);
                cryptoType = 1;
            }
            Format format;
            if (schemeData == null) {
                format = null;
            } else {
                format = schemeData.a;
                // When the representation's e field is set, initialization data is loaded so that
                // the format read from the stream can be merged with the manifest format.
                if (schemeData.e != null) {
                    x.g.b.b.u2.a1.g decoderFactory = MediaUtils.newChunkExtractor(cryptoType, format);
                    // The extractor's c is released in finally, so a failed load still frees it
                    // before the exception leaves.
                    try {
                        MediaUtils.loadInitializationData(decoderFactory, dataSource, schemeData, 0, false);
                    } finally {
                        ((e) decoderFactory).c.release();
                    }
                    Format[] loadedFormats = ((e) decoderFactory).k;
                    x.g.b.b.x2.j.i(loadedFormats);
                    // Only the first loaded format is used; when it is null, the manifest format
                    // stays as it is.
                    Format trimmerLoadResult = loadedFormats[0];
                    if (trimmerLoadResult != null) {
                        format = trimmerLoadResult.withManifestFormatInfo(format);
                    }
                }
            }
            if (format == null) {
                throw new IllegalStateException("No DRM content");
            }

            byte[] licenseData;
            // The manager is locked for the whole sequence, so its setup, session, license read
            // and release are not interleaved with another request on the same manager.
            synchronized (manager) {
                x.g.b.b.x2.j.c(format.drmInitData != null);
                manager.c.Z();
                u session = manager.a(2, null, format);
                u.a error = session.getError();
                licenseData = session.g();
                session.b(manager.e);
                manager.c.release();
                // The error is read before cleanup but thrown only after the session and c are
                // released, so a failure does not leave them open.
                if (error != null) {
                    throw error;
                }
                Objects.requireNonNull(licenseData);
            }
            i.d(licenseData, "downloadLicense(drmInitData)");
            return new DrmLicense(licenseData, this.drmData, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
