/*
 * Runs Robolectric tests of the main tabs: search, live TV, My list, coming soon and rented titles
 * on Home. Each test creates a new user, because the backend keeps accounts and request lines
 * across tests, stores that user's token and launches the app on Overview. Some tests seed
 * favourites or rentals through the backend before launch, or read live data through call() with
 * the same token. Taps that start activities go through tapAndCatchStart, which takes the intent
 * without running Detail or the player. awaitRequest and the counts before each action separate
 * this test's requests from earlier ones.
 */
package net.zenvatra.novaplus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.auth.store.ConfigProvider;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.login.screens.LoginActivity;
import net.zenvatra.novaplus.main.screens.MainActivity;
import net.zenvatra.novaplus.player.media.NovaLiveMediaProvider;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search, live TV, My list, coming soon and rented titles, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainListsTest extends AppTest {
  private static final String SEARCH_HINT = "Search movies, shows and channels";
  /**
   * Static, because JUnit makes a new instance for each test while the backend keeps every
   * account. The counter keeps the emails unique.
   */
  private static int users;
  private String email;
  private String token;

  /** A new user, signed in; Main shows Overview. */
  private Activity signedIn() throws Exception {
    // Pre-increment, so the first user created is number 1.
    email = "user" + ++users + "@example.com";
    // The returned token is what launch stores and what call sends.
    token = backend.signUp(email, "secret1");
    return launch();
  }

  private Activity launch() throws Exception {
    // App's start-up refresh runs without a token: let it end before the token is stored.
    AppRunner.settle(1000);
    KoinJavaComponent.get(ConfigProvider.class).setToken(token);
    AppRunner.launch(0);
    // "Home" appearing marks the main screen as loaded.
    AppRunner.until(() -> shown("Home"), 20000);
    confirmNotice();
    return AppRunner.top();
  }

  private static boolean shown(String text) {
    return AppRunner.top() != null && AppRunner.find(AppRunner.top(), text) != null;
  }

  private static List<String> texts() {
    return AppRunner.texts(AppRunner.top());
  }

  private static void await(String text) throws InterruptedException {
    AppRunner.until(() -> shown(text), 20000);
    assertTrue(text + " in " + texts(), shown(text));
  }

  private static void awaitRequest(String line) throws InterruptedException {
    awaitRequest(line, 0);
  }

  /** Waits for one more request line than the backend had logged before (other tests share the backend). */
  private static void awaitRequest(String line, int before) throws InterruptedException {
    // Waits for the count to exceed before, then requires exactly one more. With before at 0, the
    // line must be the first of its kind in the shared log.
    AppRunner.until(() -> backend.requests(line).size() > before, 20000);
    assertEquals(line, before + 1, backend.requests(line).size());
  }

  /** Taps the view and returns the activity intent the tap sent, without starting it. */
  private static Intent tapAndCatchStart(String text) throws InterruptedException {
    View view = AppRunner.find(AppRunner.top(), text);
    // find can return an inner view, so the loop climbs to the nearest clickable ancestor before
    // clicking.
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    view.performClick();
    // Up to 100 rounds of idling plus 20 ms sleeps before the test fails.
    for (int i = 0; i < 100; i++) {
      AppRunner.idle();
      Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (started != null) {
        // The for-result queue is cleared as well, so the caught start does not turn up in a later
        // lookup.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        return started;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("no activity started by tapping " + text);
  }

  private static String detailContentId(Intent intent) {
    assertEquals("net.zenvatra.novaplus.detail.screens.DetailActivity", intent.getComponent().getClassName());
    Bundle args = intent.getBundleExtra("fragment_args");
    // The class loader is set before reading, so the bundle can rebuild the Content parcelable.
    args.setClassLoader(Content.class.getClassLoader());
    return ((Content) args.getParcelable("content")).id;
  }

  /** The user's own call to the backend; returns the answer. */
  private String call(String method, String path, String json) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl + path).openConnection();
    connection.setRequestMethod(method);
    // The request is sent as the test's user, with that user's token.
    connection.setRequestProperty("Authorization", "Bearer " + token);
    if (json != null) {
      connection.setRequestProperty("Content-Type", "application/json");
      // A body is sent only when json is given. GET calls pass null.
      connection.setDoOutput(true);
      connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    }
    // Any answer other than 200 fails the test before its body is read.
    assertEquals(200, connection.getResponseCode());
    try (java.io.InputStream in = connection.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  public void searchShowsResultsRecordsATappedOneAndShowsRecentSearchesAndTheEmptyState() throws Exception {
    signedIn();
    AppRunner.tap("@Navigation_Search");
    await(SEARCH_HINT);

    AppRunner.type(SEARCH_HINT, "valley");
    // The trailing space ends the request line's URL, so only the exact query counts.
    awaitRequest("GET /api/v1/search?query=valley ");
    await("@Overview_CarouselItem");
    assertEquals("movie-1", detailContentId(tapAndCatchStart("@Overview_CarouselItem")));
    awaitRequest("POST /api/v1/recent-search ");

    // The recorded search comes back as a suggestion of an empty query.
    AppRunner.type(SEARCH_HINT, "");
    // Waits for the second empty-query search, after the field is cleared, before looking for the
    // recorded term.
    AppRunner.until(() -> backend.requests("GET /api/v1/search?query= ").size() == 2, 20000);
    await("valley");

    AppRunner.type(SEARCH_HINT, "zzz");
    awaitRequest("GET /api/v1/search?query=zzz ");
    // The no-results query shows the empty text and no carousel items.
    await("Nothing found. Try another word.");
    assertFalse(shown("@Overview_CarouselItem"));
  }

  @Test
  public void liveListsChannelsWithTheirProgrammesAndATapPlaysTheChannel() throws Exception {
    signedIn();
    // The programmes follow the clock: the backend's schedule says which are on now and next.
    JSONObject nova = new JSONObject(call("GET", "overview?category=live", null)).getJSONArray("liveTvs").getJSONObject(0);
    String now = nova.getJSONObject("currentlyPlaying").getString("title");
    await("Live TV");
    AppRunner.tap("Live TV");
    await(now);
    assertTrue(texts().toString(),
        texts().containsAll(List.of("Nova", now, nova.getJSONObject("nextShow").getString("title"))));

    Intent player = tapAndCatchStart(now);
    assertEquals("com.evnorix.ottplayer.OttPlayerFullscreenActivity", player.getComponent().getClassName());
    NovaLiveMediaProvider live = player.getParcelableExtra("OttPlayerFullscreenActivity:EXTRA_MEDIA_PROVIDER");
    // The player intent carries a provider for the first channel.
    assertEquals("channel-1", live.getPlayerController().playerData.content.contentId);
  }

  @Test
  public void myListRemovesItemsInEditModeWithTheirTopicsAndThenShowsTheEmptyState() throws Exception {
    // signedIn is not used here, because the favourites have to exist before launch.
    email = "user" + ++users + "@example.com";
    token = backend.signUp(email, "secret1");
    call("POST", "favorites", "{\"id\":\"movie-1\"}");
    call("POST", "favorites", "{\"id\":\"movie-2\"}");
    launch();
    AppRunner.tap("@Navigation_Favorites");
    await("Midnight Tram");
    await("The Quiet Valley");
    assertEquals("movie-2", detailContentId(tapAndCatchStart("Midnight Tram")));

    AppRunner.tap("@Favorites_EditButton");
    AppRunner.settle(300);
    // The first remove button belongs to Midnight Tram, as the awaited DELETE for movie-2 shows.
    AppRunner.tap("@ListItemRemoveButton");
    awaitRequest("DELETE /api/v1/favorites/movie-2 ");
    AppRunner.until(() -> !shown("Midnight Tram"), 20000);
    assertTrue(texts().contains("The Quiet Valley"));
    // Removing the item also unsubscribes its messaging topic.
    assertFalse(FirebaseMessaging.getInstance().getTopics().contains("movie-2"));

    AppRunner.tap("@ListItemRemoveButton");
    awaitRequest("DELETE /api/v1/favorites/movie-1 ");
    await("Your list is empty. Add movies and shows with the heart button.");
  }

  @Test
  public void aSessionTheBackendEndedOpensTheSignInAndTheScreenLoadsOnceSignedIn() throws Exception {
    signedIn();
    // The backend ends the session while the app still holds the token.
    call("POST", "logout", "{}");
    // The number of successful loads so far, so the load after signing in again must add one more.
    int loaded = backend.requests("GET /api/v1/favorites HTTP/1.1\" 200").size();

    AppRunner.tap("@Navigation_Favorites");
    awaitRequest("GET /api/v1/favorites HTTP/1.1\" 401");
    // The 401 answer sends the app to LoginActivity.
    AppRunner.until(() -> AppRunner.top() instanceof LoginActivity, 20000);
    assertTrue(String.valueOf(AppRunner.top()), AppRunner.top() instanceof LoginActivity);
    AppRunner.type("Email", email);
    AppRunner.type("Password", "secret1");
    AppRunner.tap("@Login_LoginButton");
    // Signing in again reloads the favourites, and that load succeeds.
    awaitRequest("GET /api/v1/favorites HTTP/1.1\" 200", loaded);
    assertTrue(AppRunner.top() instanceof MainActivity);
    await("Your list is empty. Add movies and shows with the heart button.");
  }

  @Test
  public void comingSoonWatchlistTogglesTheFavouriteWithItsTopicAndATapOpensDetail() throws Exception {
    signedIn();
    AppRunner.tap("@Navigation_Upcoming");
    awaitRequest("GET /api/v1/coming-soon ");
    await("Weekend Derby");

    // The count of earlier favourite additions, so only this tap's POST is awaited.
    int added = backend.requests("POST /api/v1/favorites ").size();
    AppRunner.tap("@Movie_FavoriteButton");
    awaitRequest("POST /api/v1/favorites ", added);
    // Adding the favourite subscribes to the title's topic.
    assertTrue(FirebaseMessaging.getInstance().getTopics().contains("show-4"));

    AppRunner.tap("@Movie_FavoriteButton");
    awaitRequest("DELETE /api/v1/favorites/show-4 ");
    // Removing it unsubscribes that topic again.
    assertFalse(FirebaseMessaging.getInstance().getTopics().contains("show-4"));

    assertEquals("show-4", detailContentId(tapAndCatchStart("Weekend Derby")));
  }

  @Test
  public void aRentedTitleShowsOnHomeWithItsTimeLeftAndOpensDetail() throws Exception {
    email = "user" + ++users + "@example.com";
    token = backend.signUp(email, "secret1");
    // The rental is granted before launch, so Home includes it on the first load.
    backend.grantRental(email, "movie-4");
    launch();
    await("The Quiet Valley");
    // Scrolls the Home list until the Rented row shows.
    assertTrue(AppRunner.scroll("Rented"));
    // The scroll result is not checked here; the await that follows does the check.
    AppRunner.scroll("1 day 23 h");
    await("1 day 23 h");

    // Tapping the time left opens the rented title's Detail screen.
    assertEquals("movie-4", detailContentId(tapAndCatchStart("1 day 23 h")));
  }
}
