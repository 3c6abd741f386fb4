/*
 * Checks the analytics wiring end to end. Tracking keys come from system properties named
 * novaplus.KEY, and the Android id is set before the app starts. The test then signs in, launches,
 * and waits until the account is stored before it reads the Dorsalin configuration, the customer
 * ids and the Crashlytics user id. Next it opens a film from a link and round-trips the player's
 * intent through a Parcel to check the collectors it carries. While the film plays it inspects the
 * live Conviva session and the Mux tracker, then presses back to confirm both are released.
 * collector() and monitor() return null while any step is missing, so AppRunner.until can poll
 * them.
 */
package app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.provider.Settings;

import app.analytics.client.SessionClient;
import app.analytics.client.playback.PlaybackSnapshot.PlaybackStateType;
import app.data.user.repository.UserRepository;
import app.session.PlaybackMonitor;
import app.stats.sdk.core.data.ComponentRegistry;

import com.dorsalin.sdk.Dorsalin;
import com.dorsalin.sdk.models.DorsalinConfiguration;
import com.evnorix.ottplayer.OttPlayerFullscreenActivity;
import com.evnorix.ottplayer.mux.MuxCollector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.zenvatra.novaplus.player.collectors.NovaConvivaCollector;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import x.g.b.b.c2;
import x.j.a.a.b.j;

/**
 * J36: with the tracking keys set (the settings novaplus.NAME), the app identifies the signed-in customer to
 * Dorsalin by e-mail and gives crash reports the device id at start, and its collectors track a film as it plays,
 * until the player closes.
 * The stand-ins record the calls and send nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest extends AppTest {
  /**
   * Each key becomes the property novaplus.KEY with the value test-KEY, and the assertions expect
   * those values back.
   */
  private static final List<String> KEYS = Arrays.asList("DorsalinAuthToken", "DorsalinProjectToken",
      "DorsalinBaseUrl", "ConvivaCustomerKey", "ConvivaGatewayUrl", "MuxEnvironmentKey");

  @BeforeClass
  public static void start() throws Exception {
    for (String key : KEYS) {
      // Set once for the class, before any test starts the app.
      System.setProperty("novaplus." + key, "test-" + key);
    }
    // This phone's Android id, set before the app starts (Robolectric creates App for each test).
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-7");
  }

  @AfterClass
  public static void stop() {
    for (String key : KEYS) {
      // Cleared after the class, so later test classes run without tracking keys.
      System.clearProperty("novaplus." + key);
    }
  }

  @Test
  public void atStartTheCustomerIsIdentifiedAndCrashesCarryTheDeviceIdAndAFilmIsTrackedByTheCollectorsOfTheKeys()
      throws Exception {
    AppRunner.signIn(backend, "eva@example.com", "secret1");
    AppRunner.launch(0);
    // The account is stored once app-init has answered: Dorsalin identifies it, Conviva takes its user name.
    AppRunner.until(() -> Dorsalin.INSTANCE.getCustomerIds() != null && AppRunner.top() != null
        && AppRunner.find(AppRunner.top(), "Play") != null
        && KoinJavaComponent.get(UserRepository.class).getUserName() != null, 20000);

    // The last value checked, automatic session tracking, is expected to be false.
    DorsalinConfiguration configuration = Dorsalin.INSTANCE.getConfiguration();
    assertEquals(Arrays.asList("test-DorsalinAuthToken", "test-DorsalinProjectToken", "test-DorsalinBaseUrl", false),
        Arrays.asList(configuration.getAuthorization(), configuration.getProjectToken(), configuration.getBaseURL(),
            configuration.getAutomaticSessionTracking()));
    // The customer is identified under the "registered" id by the e-mail used to sign in.
    assertEquals("eva@example.com", Dorsalin.INSTANCE.getCustomerIds().getIds().get("registered"));
    // The crash-report user id is the Android id written in start().
    assertEquals("device-7", FirebaseCrashlytics.getInstance().getUserId());

    // A free film (no age limit) from its page.
    AppRunner.link("https://streaming.example/movies/3-summer-of-kites");
    AppRunner.until(() -> AppRunner.top() != null && AppRunner.find(AppRunner.top(), "@Movie_PlayButton") != null,
        20000);
    tapPastNotice("@Movie_PlayButton");
    AppRunner.until(() -> AppRunner.top() instanceof OttPlayerFullscreenActivity, 20000);
    // The player's intent as a phone hands it to the activity, through a Parcel.
    Parcel parcel = Parcel.obtain();
    // Writing the intent and reading it back checks that the collectors survive parcelling. The
    // extras class loader is set before their classes are read.
    AppRunner.top().getIntent().writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent player = Intent.CREATOR.createFromParcel(parcel);
    player.setExtrasClassLoader(getClass().getClassLoader());

    assertEquals(OttPlayerFullscreenActivity.class.getName(), player.getComponent().getClassName());
    // Compared with equals in order, Mux then Conviva, so each collector's equals decides the
    // match.
    assertEquals(Arrays.asList(new MuxCollector("test-MuxEnvironmentKey", null, "OttPlayer Android", "device-7", 1f),
            new NovaConvivaCollector("test-ConvivaCustomerKey", "eva@example.com", "test-ConvivaGatewayUrl")),
        Arrays.asList(player.getParcelableArrayExtra(OttPlayerFullscreenActivity.EXTRA_ANALYTICS_COLLECTORS)));

    // The film plays: Conviva's session opens on its client with the film's tags and hears the player's state,
    // position and stream host; Mux tracks that player with the film's data.
    AppRunner.until(() -> monitor() != null && monitor().headTime > 0 && monitor().cdnIp != null, 20000);
    c2 exoPlayer = ((OttPlayerFullscreenActivity) AppRunner.top()).getOttPlayer().getPlayerView().getExoPlayer();
    NovaConvivaCollector conviva = collector(NovaConvivaCollector.class);
    SessionClient client = conviva.session.client;
    PlaybackMonitor monitor = monitor();
    // The content tags of the session this monitor belongs to, looked up on the client by the
    // monitor's session id.
    Map<String, Object> tags = client.sessions.get(monitor.sessionId).contentInfo;
    // The stream URL is the backend's base URL with api/v1/ replaced, so ".../api/v1/" becomes
    // ".../media/movie-3/manifest.mpd".
    assertEquals(Arrays.asList("[movie-3] Summer of Kites", "VOD", "eva@example.com", "Family, Comedy",
            backend.baseUrl.replace("api/v1/", "media/movie-3/manifest.mpd")),
        Arrays.asList(tags.get("Conviva.assetName"), tags.get("c3.cm.contentType"), tags.get("Conviva.viewerId"),
            tags.get("c3.cm.genreList"), tags.get("Conviva.streamUrl")));
    assertEquals(PlaybackStateType.PLAYING, monitor.playbackState);
    assertTrue(monitor.headTime > 0);
    // Host and ip are both loopback because the stream URL comes from the local backend's base
    // URL.
    assertEquals(Arrays.asList("127.0.0.1", "127.0.0.1"), Arrays.asList(monitor.cdnHost, monitor.cdnIp));
    MuxCollector mux = collector(MuxCollector.class);
    // Kept in a local, because back clears mux.muxPlayer and its config key is still needed after
    // that.
    j tracker = mux.muxPlayer;
    assertSame(exoPlayer, tracker.player);
    assertEquals(Arrays.asList("test-MuxEnvironmentKey", "device-7", "Summer of Kites", "vod"),
        Arrays.asList(tracker.customerData.playerData.a.values.get("ake"),
            tracker.customerData.playerData.a.values.get("uusid"), tracker.customerData.videoData.a.values.get("vtt"),
            tracker.customerData.videoData.a.values.get("vsmty")));
    // While the film plays, the tracker's key is registered in ComponentRegistry.
    assertTrue(ComponentRegistry.INSTANCE.getSessions().containsKey(tracker.config.key));

    // Back closes the player: the Conviva session ends and the client and the Mux tracker are released.
    AppRunner.back();
    AppRunner.until(() -> !(AppRunner.top() instanceof OttPlayerFullscreenActivity), 20000);
    assertNull(conviva.session);
    assertTrue(client.sessions.isEmpty());
    assertFalse(monitor.active);
    assertFalse(client.d());
    assertNull(mux.muxPlayer);
    assertFalse(ComponentRegistry.INSTANCE.getSessions().containsKey(tracker.config.key));
  }

  /** The player's collector of that type, or null. */
  private static <T> T collector(Class<T> type) {
    // Returns null instead of throwing while the player is not on top, so it is safe to poll.
    if (!(AppRunner.top() instanceof OttPlayerFullscreenActivity)) {
      return null;
    }
    for (Object collector : ((OttPlayerFullscreenActivity) AppRunner.top()).getOttPlayer().getAnalyticsCollectors()) {
      if (type.isInstance(collector)) {
        return type.cast(collector);
      }
    }
    return null;
  }

  /** The monitor of the Conviva session open in the player, or null. */
  private static PlaybackMonitor monitor() {
    NovaConvivaCollector conviva = collector(NovaConvivaCollector.class);
    // Any link of this chain may still be null while the session is being set up, and any null
    // gives null.
    return conviva == null || conviva.session == null || conviva.session.b.reporter == null ? null
        : conviva.session.b.reporter.playbackMonitor;
  }
}
