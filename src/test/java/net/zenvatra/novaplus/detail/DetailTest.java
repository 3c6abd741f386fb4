/*
 * Covers the film and show detail screens, reached by following deep links after a signed-in
 * start. open does the sign-up, launch, link and wait. requests filters the backend log to the
 * lines added after the count taken in @Before, so requests from earlier tests are ignored. update
 * writes Download and Content rows directly and asks Room's invalidation tracker to check its
 * tables, so that the screen's observers react. Each test taps through the screen and checks the
 * visible texts, the backend requests and, where a title is played, the started player intent.
 */
package net.zenvatra.novaplus.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import app.auth.store.ConfigProvider;
import app.detail.show.ShowDetailFragment;
import app.detail.show.ShowDetailViewModel;
import app.ui.recycler.DownloadButtonView;

import java.util.List;

import net.zenvatra.novaplus.database.NovaDatabase;
import net.zenvatra.novaplus.player.media.NovaMediaProvider;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;
import net.zenvatra.voyo.sk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Film and show detail (JOBS J19, J20), reached by their deep links from a signed-in start, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest extends AppTest {
  private static final String FILM = "https://streaming.example/movies/1-the-quiet-valley";
  private static final String SHOW = "https://streaming.example/series/1-hospital-on-the-hill";
  /**
   * Number of backend log lines present before this test; requests counts only lines after it.
   */
  private int seen;

  @Before
  public void skipEarlierRequests() {
    seen = backend.requests("").size();
  }

  /** The backend's request lines of this test that contain the text. */
  private List<String> requests(String containing) {
    List<String> lines = backend.requests("");
    // Assumes the log only grows, so this test's lines start at index seen. Matching is by
    // substring.
    return lines.subList(seen, lines.size()).stream().filter(line -> line.contains(containing))
        .collect(java.util.stream.Collectors.toList());
  }

  @Test
  public void filmDetailShowsTheFilmAndItsButtonsAskForIt() throws Exception {
    Activity shown = open("film@example.com", FILM, "A village doctor returns home after twenty years.");

    assertEquals("DetailFragment", AppRunner.fragments(shown).get(0).getClass().getSimpleName());
    List<String> texts = AppRunner.texts(shown);
    // The texts are passed as the message, so a failure shows everything on screen.
    assertTrue(texts.toString(), texts.contains("The Quiet Valley") && texts.contains("2019, SK, 102 min")
        && texts.contains("Directed by: Ema Kral"));
    // The trailing space excludes requests for the same path with a query.
    assertEquals(1, requests("GET /api/v1/movie/movie-1 ").size());

    assertTrue(AppRunner.tap("@Movie_FavoriteButton"));
    AppRunner.until(() -> !requests("POST /api/v1/favorites ").isEmpty(), 20000);
    assertEquals(1, requests("POST /api/v1/favorites ").size());

    // The play icon lies over the header picture, whose tap opens the player for this film.
    assertTrue(AppRunner.tap("@Movie_PlayButton"));
    // Lets the tap's work finish before reading the activity the shadow application recorded as
    // started for result.
    AppRunner.idle();
    Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().intent;
    assertEquals("com.evnorix.ottplayer.OttPlayerFullscreenActivity", player.getComponent().getClassName());
    // The player receives the title through this parcelable extra; its content id must be the
    // film's.
    NovaMediaProvider provider = player.getParcelableExtra("OttPlayerFullscreenActivity:EXTRA_MEDIA_PROVIDER");
    assertEquals("movie-1", provider.getContent().contentId);

    AppRunner.tap("@ic_download");
    AppRunner.until(() -> !requests("POST /api/v1/content/movie-1/downloads").isEmpty(), 20000);
    assertEquals(1, requests("POST /api/v1/content/movie-1/downloads").size());
  }

  @Test
  public void aFilmTheBackendDoesNotKnowShowsItsError() throws Exception {
    Activity shown = open("nofilm@example.com", "https://streaming.example/movies/99-no-such-film", "Title not found.");

    assertEquals("AlertFragment", AppRunner.fragments(shown).get(0).getClass().getSimpleName());
    assertEquals(1, requests("GET /api/v1/movie/movie-99 ").size());
  }

  @Test
  public void theFilmsDownloadButtonFollowsItsStoredDownload() throws Exception {
    Activity shown = open("states@example.com", FILM, "A village doctor returns home after twenty years.");
    DownloadButtonView button = downloadButton(shown.getWindow().getDecorView());
    assertTrue(button.icon.isShown() && button.icon.isEnabled());

    // An in-progress row at 40 is expected to hide the icon and show the progress bar at 40.
    update("INSERT INTO Download (contentId, state, expiresAt, progress) VALUES ('movie-1', 'IN_PROGRESS', 4102444800000, 40)",
        "INSERT INTO Content (id, type, title, distributionMethod, genres) VALUES ('movie-1', 'MOVIE', 'The Quiet Valley', 'SVOD', 'Drama')");
    AppRunner.until(() -> !button.icon.isShown(), 20000);
    assertTrue(button.progressBar.isShown());
    assertEquals(40, button.progressBar.getProgress());

    // Once the row reads DOWNLOADED, the button shows the downloaded icon and its icon is
    // disabled.
    update("UPDATE Download SET state = 'DOWNLOADED' WHERE contentId = 'movie-1'");
    AppRunner.until(() -> AppRunner.find(shown, "@ic_downloaded") != null, 20000);
    assertFalse(button.icon.isEnabled());

    // An expired download is downloaded again when tapped.
    update("UPDATE Download SET expiresAt = 1000 WHERE contentId = 'movie-1'");
    AppRunner.until(() -> AppRunner.find(shown, "@ic_expired") != null, 20000);
    assertTrue(button.icon.isEnabled());
    AppRunner.tap("@ic_expired");
    AppRunner.until(() -> !requests("POST /api/v1/content/movie-1/downloads").isEmpty(), 20000);
    assertEquals(1, requests("POST /api/v1/content/movie-1/downloads").size());
  }

  @Test
  public void showDetailSwitchesSeasonSortsAndActsOnAnEpisode() throws Exception {
    Activity shown = open("show@example.com", SHOW, "Hospital on the Hill: First Shift");

    assertEquals("ShowDetailFragment", AppRunner.fragments(shown).get(0).getClass().getSimpleName());
    assertEquals(1, requests("GET /api/v1/tvshow/show-1 ").size());
    // Season 1 in its initial order, oldest first.
    assertEquals(List.of("First Shift", "Night Call", "The Transfer"), episodes(shown));

    AppRunner.tap("@TvShow_SeasonPickerButton");
    // The season picker opens as its own screen, so the wait checks whichever activity is on top.
    Activity picker = AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains("Season 2"), 20000);
    assertEquals("SeasonListFragment", AppRunner.fragments(picker).get(0).getClass().getSimpleName());
    AppRunner.tap("Season 2");
    AppRunner.until(() -> episodes(AppRunner.top()).contains("Blackout"), 20000);
    // Choosing another season loads it with the season query. The list is then read from the
    // original activity, because the picker has closed.
    assertEquals(1, requests("GET /api/v1/tvshow/show-1?season=show-1-s2 ").size());
    assertEquals(List.of("New Chief", "Blackout"), episodes(shown));

    AppRunner.tap("@TvShow_SortingButton");
    AppRunner.idle();
    // Sorting reverses the order within the current season without a new request.
    assertEquals(List.of("Blackout", "New Chief"), episodes(shown));

    AppRunner.tap("@TvShow_FavoriteButton");
    AppRunner.until(() -> !requests("POST /api/v1/favorites ").isEmpty(), 20000);
    assertEquals(1, requests("POST /api/v1/favorites ").size());

    // Tapping an episode's title row opens the player for that episode's id.
    AppRunner.tap("Hospital on the Hill: Blackout");
    Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().intent;
    NovaMediaProvider provider = player.getParcelableExtra("OttPlayerFullscreenActivity:EXTRA_MEDIA_PROVIDER");
    assertEquals("episode-202", provider.getContent().contentId);

    // The button is found through the row of that title, so the click reaches this episode's
    // button and not another row's.
    downloadButton(shown, "Blackout").icon.performClick();
    AppRunner.until(() -> !requests("POST /api/v1/content/episode-202/downloads").isEmpty(), 20000);
    assertEquals(1, requests("POST /api/v1/content/episode-202/downloads").size());
  }

  @Test
  public void pickingTheSeasonOnScreenLoadsNothingAndTheChosenOrderStaysForTheNextSeason() throws Exception {
    Activity shown = open("seasons@example.com", SHOW, "Hospital on the Hill: First Shift");
    TextView sort = shown.findViewById(R.id.TvShow_SortingButton);
    assertEquals("Oldest first", sort.getText().toString());

    AppRunner.tap("@TvShow_SortingButton");
    AppRunner.idle();
    assertEquals("Newest first", sort.getText().toString());
    assertEquals(List.of("The Transfer", "Night Call", "First Shift"), episodes(shown));

    AppRunner.tap("@TvShow_SeasonPickerButton");
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains("Season 2"), 20000);
    AppRunner.tap("Season 1");
    // Waits for the picker to close, then settles so that any load would have been sent before
    // counting.
    AppRunner.until(() -> AppRunner.top() == shown, 20000);
    AppRunner.settle(500);
    // The prefix also matches season queries, so a count of 1, the first load alone, proves that
    // choosing the current season sent nothing.
    assertEquals(1, requests("GET /api/v1/tvshow/show-1").size());

    AppRunner.tap("@TvShow_SeasonPickerButton");
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains("Season 2"), 20000);
    AppRunner.tap("Season 2");
    AppRunner.until(() -> episodes(AppRunner.top()).contains("Blackout"), 20000);
    // The newest-first order chosen for season 1 carries over to season 2.
    assertEquals(List.of("Blackout", "New Chief"), episodes(shown));
    assertEquals("Newest first", ((TextView) shown.findViewById(R.id.TvShow_SortingButton)).getText().toString());
  }

  @Test
  public void aFailedEpisodeDownloadIsDeletedOrRetriedFromItsDialog() throws Exception {
    Activity shown = open("failed@example.com", SHOW, "Hospital on the Hill: First Shift");
    // One DOWNLOADED row for the show, two ERROR rows for its episodes linked to it by parentId,
    // and matching Content rows.
    update("INSERT INTO Download (contentId, state, progress) VALUES ('show-1', 'DOWNLOADED', 100)",
        "INSERT INTO Download (contentId, state, progress, parentId) VALUES ('episode-101', 'ERROR', 10, 'show-1')",
        "INSERT INTO Download (contentId, state, progress, parentId) VALUES ('episode-102', 'ERROR', 10, 'show-1')",
        "INSERT INTO Content (id, type, title, distributionMethod, genres) VALUES ('show-1', 'TV_SHOW', 'Hospital on the Hill', 'SVOD', 'Drama'), "
            + "('episode-101', 'EPISODE', 'First Shift', 'SVOD', 'Drama'), ('episode-102', 'EPISODE', 'Night Call', 'SVOD', 'Drama')");
    // A failed download shows as one not yet started; the list has it once the show's downloads are read again.
    ShowDetailViewModel show = ((ShowDetailFragment) AppRunner.fragments(shown).get(0)).createScreenState();
    // Waits until the view model lists both episode downloads before any button is tapped.
    AppRunner.until(() -> show.contentWithDownloads.getValue().downloads.size() == 2, 20000);

    downloadButton(shown, "Night Call").icon.performClick();
    AppRunner.until(() -> AppRunner.texts(shown).contains("The download failed"), 20000);
    AppRunner.tap("Delete download");
    AppRunner.until(() -> count("episode-102") == 0, 20000);
    assertEquals(0, count("episode-102"));
    // Deleting removed only the chosen episode's row; the other failed row stays.
    assertEquals(1, count("episode-101"));

    downloadButton(shown, "First Shift").icon.performClick();
    AppRunner.until(() -> AppRunner.texts(shown).contains("The download failed"), 20000);
    AppRunner.tap("Retry download");
    AppRunner.until(() -> !requests("POST /api/v1/content/episode-101/downloads").isEmpty(), 20000);
    assertEquals(1, requests("POST /api/v1/content/episode-101/downloads").size());
    // Retrying one episode sends no download request for the other.
    assertTrue(requests("POST /api/v1/content/episode-102/downloads").isEmpty());
  }

  /**
   * Signs a new user in, starts the app and follows the link from the home screen; returns the screen once it shows
   * the text.
   */
  private Activity open(String email, String url, String text) throws Exception {
    // A different address in each test gives each test its own account on the shared backend.
    KoinJavaComponent.get(ConfigProvider.class).setToken(backend.signUp(email, "secret1"));
    AppRunner.launch(0);
    AppRunner.until(() -> AppRunner.fragments(AppRunner.top()).size() > 1, 20000);
    AppRunner.link(url);
    // The link starts the app again, and the downloads it keeps are checked with the backend once more.
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains(text)
        && requests("GET /api/v1/app-init").size() == 2, 20000);
    AppRunner.settle(500);
    confirmShownNotice();
    return AppRunner.top();
  }

  /** Changes the stored downloads as the downloads engine does, so that Room's observers hear of it. */
  private static void update(String... statements) {
    NovaDatabase database = KoinJavaComponent.get(NovaDatabase.class);
    for (String sql : statements) {
      database.getOpenHelper().getWritableDatabase().execSQL(sql);
    }
    // Raw SQL through the open helper is not followed by Room's own refresh, so the tracker is
    // asked to check its tables and notify the observers.
    database.getInvalidationTracker().refreshVersionsAsync();
  }

  private static int count(String contentId) {
    try (android.database.Cursor cursor = KoinJavaComponent.get(NovaDatabase.class).getOpenHelper()
        .getWritableDatabase().query("SELECT COUNT(*) FROM Download WHERE contentId = ?", new Object[] {contentId})) {
      // COUNT(*) always returns one row, so moveToFirst needs no check.
      cursor.moveToFirst();
      return cursor.getInt(0);
    }
  }

  /** The episode titles of the season list on screen, in their order. */
  private static List<String> episodes(Activity shown) {
    List<String> titles = new java.util.ArrayList<>();
    for (String text : AppRunner.texts(shown)) {
      // Episode titles appear prefixed with the show's name; other texts are ignored, and order
      // follows the screen's text order.
      if (text.startsWith("Hospital on the Hill: ")) {
        titles.add(text.substring("Hospital on the Hill: ".length()));
      }
    }
    return titles;
  }

  /** The download button in the list row of the episode with that title. */
  private static DownloadButtonView downloadButton(Activity shown, String episode) {
    View row = AppRunner.find(shown, "Hospital on the Hill: " + episode);
    // Walks up from the title's view until an ancestor contains a shown download button; that
    // ancestor is taken as the row.
    while (downloadButton(row) == null) {
      row = (View) row.getParent();
    }
    return downloadButton(row);
  }

  /** The first shown download button under the view. */
  private static DownloadButtonView downloadButton(View root) {
    for (View view : AppRunner.views(root)) {
      // Only shown buttons count, and the first one in the order AppRunner.views returns is used.
      if (view instanceof DownloadButtonView && view.isShown()) {
        return (DownloadButtonView) view;
      }
    }
    return null;
  }
}
