/*
 * Drives the signed-in home screen from the first load to three user actions, against the backend
 * that AppTest provides. Before launch, a watch position is posted straight to the backend and the
 * token is put into ConfigProvider, so the app starts signed in with a continue-watching item. The
 * test then taps the Films tab, the heart twice and the close icon. After each tap it waits until
 * the backend's request log shows the expected line and the screen or the Firebase topic set has
 * changed, then asserts both again.
 */
package net.zenvatra.novaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.auth.store.ConfigProvider;

import com.google.firebase.messaging.FirebaseMessaging;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** J11: the home overview, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
  @Test
  public void aCategoryTabLoadsTheHeartTogglesTheFavouriteAndAWatchedItemLeaves() throws Exception {
    String token = backend.signUp("home@example.com", "secret1");
    // Seeded before launch so that the first overview load already contains movie-2 under
    // "Continue watching".
    watched(token, "movie-2", "PT20M");
    KoinJavaComponent.get(ConfigProvider.class).setToken(token);
    AppRunner.launch(0);
    AppRunner.until(() -> shows("Films"), 20000);
    confirmNotice();

    AppRunner.tap("Films");
    // Request lines are matched as substrings of the backend log. The closing quote and 200 fix
    // the status code, and the query pins the category the Films tab asks for.
    String films = "GET /api/v1/overview?category=5 HTTP/1.1\" 200";
    AppRunner.until(() -> backend.requests(films).size() == 1 && shows("Continue watching"), 15000);
    assertEquals(1, backend.requests(films).size());
    assertTrue(shows("Continue watching"));

    // The headline is a film, with no parent show: the heart adds the film itself, with its push topic.
    FirebaseMessaging.getInstance().unsubscribeFromTopic("movie-1");
    AppRunner.tap("CheckBox");
    String added = "POST /api/v1/favorites HTTP/1.1\" 200";
    AppRunner.until(() -> backend.requests(added).size() == 1 && topics().contains("movie-1"), 15000);
    assertEquals(1, backend.requests(added).size());
    assertTrue(topics().contains("movie-1"));
    // A second tap on the same heart reverses the first: a DELETE for the same id is expected, and
    // the topic is gone.
    AppRunner.tap("CheckBox");
    String removed = "DELETE /api/v1/favorites/movie-1 HTTP/1.1\" 200";
    AppRunner.until(() -> backend.requests(removed).size() == 1 && !topics().contains("movie-1"), 15000);
    assertEquals(1, backend.requests(removed).size());
    assertFalse(topics().contains("movie-1"));

    // movie-2 is the only watched item seeded above, so removing it through the close icon should
    // make the whole "Continue watching" section disappear.
    AppRunner.tap("@ic_close_small");
    String dropped = "DELETE /api/v1/users/watched/movie-2 HTTP/1.1\" 200";
    AppRunner.until(() -> backend.requests(dropped).size() == 1 && !shows("Continue watching"), 15000);
    assertEquals(1, backend.requests(dropped).size());
    assertFalse(shows("Continue watching"));
  }

  private static java.util.Set<String> topics() {
    return FirebaseMessaging.getInstance().getTopics();
  }

  private static boolean shows(String text) {
    // Exact match against whole texts of the top activity, not a substring search.
    return AppRunner.texts(AppRunner.top()).contains(text);
  }

  /** Records a position in the title for the user, as the player's heartbeat does. */
  private static void watched(String token, String contentId, String position) throws Exception {
    // Bypasses the app and calls the heartbeat endpoint directly with the user's bearer token. The
    // ids and position are concatenated into the JSON unescaped, so they must not contain quotes.
    // Position is an ISO-8601 duration, so PT20M means twenty minutes.
    HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl + "ott/heartbeat").openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setRequestProperty("Authorization", "Bearer " + token);
    connection.getOutputStream().write(("{\"productId\":\"" + contentId + "\",\"position\":\"" + position + "\"}")
        .getBytes(StandardCharsets.UTF_8));
    // getResponseCode sends the body and reads the reply, so a refused heartbeat fails the test
    // during setup.
    assertEquals(200, connection.getResponseCode());
  }
}
