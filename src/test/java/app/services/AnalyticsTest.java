package app.services;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.provider.Settings;

import app.data.user.repository.UserRepository;

import com.dorsalin.sdk.Dorsalin;
import com.dorsalin.sdk.models.DorsalinConfiguration;
import com.evnorix.ottplayer.OttPlayerFullscreenActivity;
import com.evnorix.ottplayer.mux.MuxCollector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.List;

import net.zenvatra.novaplus.player.collectors.NovaConvivaCollector;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.Backend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J36: with the tracking keys set (the settings novaplus.NAME), the app identifies the signed-in customer to
 * Dorsalin by e-mail and gives crash reports the device id at start, and its collectors track a film as it plays.
 * The stand-ins record the calls and send nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
  private static final List<String> KEYS = Arrays.asList("DorsalinAuthToken", "DorsalinProjectToken",
      "DorsalinBaseUrl", "ConvivaCustomerKey", "ConvivaGatewayUrl", "MuxEnvironmentKey");
  private static Backend backend;

  @BeforeClass
  public static void start() throws Exception {
    backend = Backend.start();
    for (String key : KEYS) {
      System.setProperty("novaplus." + key, "test-" + key);
    }
    // This phone's Android id, set before the app starts (Robolectric creates App for each test).
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-7");
  }

  @AfterClass
  public static void stop() {
    backend.stop();
    for (String key : KEYS) {
      System.clearProperty("novaplus." + key);
    }
  }

  @After
  public void stopKoin() {
    GlobalContext.INSTANCE.stop();
  }

  @Test
  public void atStartTheCustomerIsIdentifiedAndCrashesCarryTheDeviceIdAndAFilmGetsTheCollectorsOfTheKeys()
      throws Exception {
    AppRunner.signIn(backend, "eva@example.com", "secret1");
    AppRunner.launch(0);
    // The account is stored once app-init has answered: Dorsalin identifies it, Conviva takes its user name.
    AppRunner.until(() -> Dorsalin.INSTANCE.getCustomerIds() != null && AppRunner.top() != null
        && AppRunner.find(AppRunner.top(), "Play") != null
        && KoinJavaComponent.get(UserRepository.class).getUserName() != null, 20000);

    DorsalinConfiguration configuration = Dorsalin.INSTANCE.getConfiguration();
    assertEquals(Arrays.asList("test-DorsalinAuthToken", "test-DorsalinProjectToken", "test-DorsalinBaseUrl", false),
        Arrays.asList(configuration.getAuthorization(), configuration.getProjectToken(), configuration.getBaseURL(),
            configuration.getAutomaticSessionTracking()));
    assertEquals("eva@example.com", Dorsalin.INSTANCE.getCustomerIds().getIds().get("registered"));
    assertEquals("device-7", FirebaseCrashlytics.getInstance().getUserId());

    AppRunner.tap("Play");
    // The player's intent as the player activity receives it, through a Parcel.
    Parcel parcel = Parcel.obtain();
    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent player = Intent.CREATOR.createFromParcel(parcel);
    player.setExtrasClassLoader(getClass().getClassLoader());

    assertEquals(OttPlayerFullscreenActivity.class.getName(), player.getComponent().getClassName());
    assertEquals(Arrays.asList(new MuxCollector("test-MuxEnvironmentKey", null, "OttPlayer Android", "device-7", 1f),
            new NovaConvivaCollector("test-ConvivaCustomerKey", "eva@example.com", "test-ConvivaGatewayUrl")),
        Arrays.asList(player.getParcelableArrayExtra(OttPlayerFullscreenActivity.EXTRA_ANALYTICS_COLLECTORS)));
  }
}
