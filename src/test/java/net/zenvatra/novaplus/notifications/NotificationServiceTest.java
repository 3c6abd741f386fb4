/*
 * Exercises the app's push handling on Robolectric against the backend that AppTest supplies:
 * incoming messages, the token callback and the topic subscriptions made at start-up. The first
 * test signs in and launches, so MainActivity is on top before any push arrives. It then relies on
 * AppRunner to deliver messages, read posted notifications and tap them.
 */
package net.zenvatra.novaplus.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;

import com.dorsalin.sdk.Dorsalin;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.zenvatra.novaplus.main.screens.MainActivity;
import net.zenvatra.novaplus.notifications.data.NotificationService;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J33: push messages, the push token and the favourites' push topics. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest extends AppTest {
  @Test
  public void aPushWithANotificationIsShownAndItsTapOpensTheApp() throws Exception {
    AppRunner.signIn(backend, "eva@example.com", "secret1");
    AppRunner.launch(0);
    Activity home = AppRunner.until(() -> AppRunner.top() instanceof MainActivity, 20000);

    // A data message carries no notification payload: nothing is shown.
    AppRunner.push(Map.of("campaign", "7"));
    assertEquals(0, AppRunner.notifications().size());
    // Only the message carrying the gcm.notification title and body keys produces a notification,
    // shown with that title and text on default_channel.
    AppRunner.push(Map.of("gcm.notification.title", "Hello", "gcm.notification.body", "New film"));
    Notification shown = AppRunner.notifications().get(0);
    assertEquals(Arrays.asList("Hello", "New film", "default_channel"),
        Arrays.asList(shown.extras.getString(Notification.EXTRA_TITLE), shown.extras.getString(Notification.EXTRA_TEXT),
            shown.getChannelId()));

    assertTrue(AppRunner.tap("Hello"));
    // The tap must start a fresh MainActivity rather than bring back home, and the wait lasts
    // until its second fragment exists.
    Activity opened = AppRunner.until(() -> AppRunner.top() != home && AppRunner.top() instanceof MainActivity
        && AppRunner.fragments(AppRunner.top()).size() > 1, 20000);
    assertEquals("OverviewFragment", AppRunner.fragments(opened).get(1).getClass().getSimpleName());
  }

  @Test
  public void aNewPushTokenGoesToDorsalin() {
    // Builds and creates the service through Robolectric, then calls the token callback directly,
    // as the messaging library would.
    Robolectric.buildService(NotificationService.class).create().get().onNewToken("push-token-1");

    assertEquals("push-token-1", Dorsalin.INSTANCE.getPushToken());
  }

  @Test
  public void appInitSubscribesToTheTopicsOfTheFavourites() throws Exception {
    String token = AppRunner.signIn(backend, "ida@example.com", "secret1");
    // Favourites exist on the backend before launch, so the subscriptions can come only from
    // start-up.
    backend.addFavorite(token, "movie-4");
    backend.addFavorite(token, "show-3");
    AppRunner.launch(0);
    List<String> wanted = Arrays.asList("movie-4", "show-3");
    // Each topic equals a favourited content id; other topics may be present too, hence
    // containsAll.
    AppRunner.until(() -> FirebaseMessaging.getInstance().getTopics().containsAll(wanted), 20000);

    assertTrue(FirebaseMessaging.getInstance().getTopics().containsAll(wanted));
  }
}
