/*
 * Checks how a stored Widevine licence's key status becomes a DownloadSchedule, and which
 * DrmLicenseRequestException.Reason the licence client reports for each kind of failed request.
 * PhoneWidevine shadows MediaDrm: restoring keys always succeeds, and queryKeyStatus returns
 * whatever the static keyStatus map holds. remaining() fills that map and then asks DrmLicense for
 * its schedule, so the map must be set before each request. failure() hands the app's licence
 * client a request that throws the given exception, and reads the reason from the
 * DrmLicenseRequestException it raises. Koin's global context is stopped after each test.
 */
package app.offline.drm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.media.MediaDrm;

import app.download.state.DownloadSchedule;
import app.download.state.DrmLicenseRequestException;
import app.offline.OfflineStore;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.offline.model.DrmLicense;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import x.g.b.b.o2.u;
import x.g.b.b.y2.z_2;

/** A stored Widevine licence's remaining time, and how its requests fail, on a phone whose CDM is faked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OfflineLicenceTest.PhoneWidevine.class)
public class OfflineLicenceTest {
  /**
   * Shared by both tests: requestLicense receives it with the restored licence, and failure()
   * passes it to makeRequest.
   */
  private static final MediaProvider.DrmData DRM =
      new MediaProvider.DrmData(MediaProvider.DrmData.Type.WIDEVINE, "http://127.0.0.1:9/licence", "message");

  /** The phone's Widevine CDM (Robolectric has none): it restores any stored licence with the key status it is given. */
  @Implements(MediaDrm.class)
  public static class PhoneWidevine {
    /**
     * Static, so a test can set it before DrmLicense creates its MediaDrm. It stays empty until
     * remaining() sets it.
     */
    static Map<String, String> keyStatus = Collections.emptyMap();

    /**
     * A no-op constructor, so a MediaDrm can be built for any scheme without a real CDM.
     */
    @Implementation
    protected void __constructor__(UUID scheme) {
    }

    @Implementation
    protected byte[] openSession() {
      // A fixed non-empty session id; the other shadowed methods ignore it.
      return new byte[] {1};
    }

    @Implementation
    protected void closeSession(byte[] sessionId) {
    }

    @Implementation
    protected void restoreKeys(byte[] sessionId, byte[] keySetId) {
    }

    @Implementation
    protected HashMap<String, String> queryKeyStatus(byte[] sessionId) {
      // Returns a copy, so the caller can change the returned HashMap without touching keyStatus.
      return new HashMap<>(keyStatus);
    }

    @Implementation
    protected void setOnEventListener(MediaDrm.OnEventListener listener) {
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void release() {
    }
  }

  @After
  public void stopKoin() {
    GlobalContext.INSTANCE.stop();
  }

  private static DownloadSchedule remaining(String licenceSeconds, String playbackSeconds, boolean played) {
    // MediaDrm reports key status as strings of seconds. An unlimited duration is written here as
    // Long.MAX_VALUE.
    PhoneWidevine.keyStatus = Map.of("LicenseDurationRemaining", licenceSeconds, "PlaybackDurationRemaining", playbackSeconds);
    // The key set id only goes to restoreKeys, which the shadow ignores.
    return new DrmLicense(new byte[] {7}, DRM, played).requestLicense(RuntimeEnvironment.getApplication());
  }

  private static long secondsUntil(DownloadSchedule schedule) {
    // Rounds to the nearest second. For example, 3599600 ms left plus 500 is 3600100, which
    // divides to 3600. This absorbs the time spent between requestLicense and this line.
    return (((DownloadSchedule.Scheduled) schedule).date.getTime() - System.currentTimeMillis() + 500) / 1000;
  }

  @Test
  public void theRemainingTimeIsTheLicencesUntilFirstPlayThenThePlaybackWindows() {
    String unlimited = String.valueOf(Long.MAX_VALUE);

    // Not yet played: the licence's 3600 s is used, although the playback window is 172800 s.
    assertEquals(3600, secondsUntil(remaining("3600", "172800", false)));
    // Once played, the 600 s playback window is used instead of the licence's 3600 s.
    assertEquals(600, secondsUntil(remaining("3600", "600", true)));
    // A played licence without a playback window counts by the licence.
    assertEquals(3600, secondsUntil(remaining("3600", unlimited, true)));
    // Neither limit is finite, so there is no date to schedule and the download is paused.
    assertTrue(remaining(unlimited, unlimited, false) instanceof DownloadSchedule.Paused);
    // Expired keys: the licence must be asked for again before the download plays.
    assertTrue(remaining("0", "0", false) instanceof DownloadSchedule.Pending);
  }

  private static DrmLicenseRequestException.Reason failure(IOException thrown) {
    // Uses the app's own licence client, so its real error mapping is the one tested.
    LicenseClient client = OfflineStore.Companion.get(RuntimeEnvironment.getApplication()).downloadHelper;
    try {
      client.makeRequest(DRM, manager -> {
        // sneaky lets the lambda throw a checked IOException whatever the callback's signature
        // declares.
        throw sneaky(thrown);
      });
      // Reached only if makeRequest does not throw. fail() throws, so the return only satisfies
      // the compiler.
      fail();
      return null;
    } catch (DrmLicenseRequestException e) {
      return e.reason;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is rethrown unchanged. At the
    // call site the compiler treats T as unchecked.
    throw (T) thrown;
  }

  @Test
  public void aFailedLicenceRequestSaysWhetherThePhoneIsOfflineOrTheServerRefused() {
    DataSpec licence = new DataSpec(android.net.Uri.parse(DRM.licenseUrl));
    HttpDataSource.HttpDataSourceException offline =
        new HttpDataSource.HttpDataSourceException(new IOException("no route"), licence, HttpDataSource.HttpDataSourceException.TYPE_OPEN);
    HttpDataSource.InvalidResponseCodeException refused = new HttpDataSource.InvalidResponseCodeException(
        403, "Forbidden", Collections.emptyMap(), licence, new byte[0]);

    // The connection could not be opened, and that is wrapped before it is thrown. The client
    // still reports no internet.
    assertEquals(DrmLicenseRequestException.Reason.NO_INTERNET_CONNECTION, failure(new z_2.c(offline)));
    // A 403 response two causes deep inside a DrmSessionException maps to REJECTED. An
    // IllegalStateException in the same place matches neither case and gives UNKNOWN.
    assertEquals(DrmLicenseRequestException.Reason.REJECTED,
        failure(new u.a(new DrmSession.DrmSessionException(new IOException(refused)))));
    assertEquals(DrmLicenseRequestException.Reason.UNKNOWN,
        failure(new u.a(new DrmSession.DrmSessionException(new IllegalStateException("no keys")))));
  }
}
