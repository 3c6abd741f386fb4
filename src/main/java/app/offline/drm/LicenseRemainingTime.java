/*
 * Checks how long a stored offline license stays valid and turns that into a DownloadSchedule; it
 * runs as the block passed to LicenseClient.makeRequest. invoke opens a session on the manager
 * with the license bytes, under the manager's lock, reads the pair of remaining times and releases
 * the session. It then picks one value of the pair and maps it to Pending, Paused or Scheduled.
 */
package app.offline.drm;

import android.util.Pair;

import app.download.state.DownloadSchedule;

import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import com.evnorix.ottplayer.offline.model.DrmLicense;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import media.util.MediaUtils;

import x.g.b.b.o2.k0;
import x.g.b.b.o2.n0;
import x.g.b.b.o2.u;

public final class LicenseRemainingTime extends j implements l<n0, DownloadSchedule> {
    public final DrmLicense license;

    public LicenseRemainingTime(DrmLicense license) {
        super(1);
        this.license = license;
    }

    @Override
    public DownloadSchedule invoke(n0 manager) {
        try {
            i.e(manager, "$this$makeRequest");

            byte[] drmLicense = this.license.getLicense();
            Pair<Long, Long> remainingTimes;
            // The lock is held for the whole session lifetime, so setup, query and release on the
            // shared manager are not interleaved with other requests.
            synchronized (manager) {
                Objects.requireNonNull(drmLicense);
                manager.c.Z();
                u session = manager.a(1, drmLicense, n0.a);
                IOException error = session.getError();
                remainingTimes = MediaUtils.getLicenseDurationRemainingSec(session);
                session.b(manager.e);
                manager.c.release();
                if (error != null) {
                    // a k0 cause counts as no remaining time, any other error is rethrown
                    if (!(error.getCause() instanceof k0)) {
                        throw error;
                    }
                    remainingTimes = Pair.create(0L, 0L);
                } else {
                    Objects.requireNonNull(remainingTimes);
                }
            }
            i.d(remainingTimes, "getLicenseDurationRemainingSec(license.license)");
            // An enabled license uses the pair's second value unless it equals Long.MAX_VALUE; in
            // that case, as for a disabled license, the first value is used.
            Long remainingSeconds = this.license.getEnabled()
                    && (remainingTimes.second == null || remainingTimes.second != Long.MAX_VALUE)
                    ? remainingTimes.second : remainingTimes.first;
            i.d(remainingSeconds, "remainingTime");
            DownloadSchedule schedule;
            // Zero or negative seconds give Pending, Long.MAX_VALUE gives Paused, and any other
            // value is scheduled at an absolute time.
            if (remainingSeconds <= 0L) {
                schedule = new DownloadSchedule.Pending();
            } else if (remainingSeconds == Long.MAX_VALUE) {
                schedule = new DownloadSchedule.Paused();
            } else {
                long creationTimeMillis = System.currentTimeMillis();
                // For 3600 remaining seconds this is 3,600,000 ms, so the expiration is one hour
                // after the current clock time.
                long remainingTimeMillis = remainingSeconds * 1000;
                long expirationTimeMillis = creationTimeMillis + remainingTimeMillis;
                Date expirationTime = new Date(expirationTimeMillis);
                schedule = new DownloadSchedule.Scheduled(expirationTime);
            }
            return schedule;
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
