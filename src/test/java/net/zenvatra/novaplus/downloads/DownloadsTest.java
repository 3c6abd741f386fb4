/*
 * Runs end-to-end download tests on Robolectric, checking the Download table, the download cache's
 * keys and the shared backend's request log. Each test signs a new user in, then starts a download
 * either by tapping a detail screen's download icon or by calling the download view model
 * directly, and polls until the row, the cached files or the notification reach the expected
 * state. The offline tracker and its store are static and outlive a test, so they are released and
 * cleared before the class and after every test. `logged` marks where the current test's requests
 * begin, so that request counts ignore earlier tests in the class. WAIT bounds every polling loop.
 */
package net.zenvatra.novaplus.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.auth.store.ConfigProvider;
import app.cast.player.OttPlayerView;
import app.data.user.repository.UserRepository;
import app.download.ContentKind;
import app.download.PlanType;
import app.download.state.DownloadState;
import app.download.stream.DownloadErrorHandler;
import app.download.stream.DownloadsStreamProvider;
import app.download.stream.StreamDownloadViewModel;
import app.downloads.repository.DownloadsRepository;
import app.offline.OfflineStateTracker;
import app.offline.OfflineStore;

import com.evnorix.ottplayer.OttPlayerFullscreenActivity;
import com.evnorix.ottplayer.offline.StoredMediaProvider;
import com.google.android.exoplayer2.Player;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import net.zenvatra.novaplus.database.NovaDatabase;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.main.screens.MainActivity;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Downloads (J21 engine, J17 list, J18 one show's episodes, J27 settings, removal) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DownloadsTest extends AppTest {
  /** At most this long for a screen or a download: the machine may be shared and slow. */
  private static final long WAIT = 90000;
  /** The backend's log lines before this test. */
  private static int logged;

  /**
   * Runs once before the first test as well, so that the first test never picks up a tracker that
   * an earlier test class in the same process left behind.
   */
  @BeforeClass
  public static void startTracker() {
    freshDownloadTracker();
  }

  /**
   * App makes its download tracker once per process; on a phone each of these tests' apps is a process of its own,
   * so the next one makes a new tracker (and store) instead of finding an earlier app's.
   */
  private static void freshDownloadTracker() {
    OfflineStateTracker tracker = OfflineStateTracker.instance;
    // The download manager and cache are released before their references are dropped; clearing
    // the references alone would leave the old ones open while the next tracker opens its own.
    if (tracker != null) {
      tracker.downloadComponent.downloadManager.release();
      tracker.downloadComponent.downloadCache.release();
    }
    OfflineStateTracker.instance = null;
    // The store's cached companion value is cleared too, so the next tracker builds a new store
    // instead of reusing the old one.
    OfflineStore.Companion.cached = null;
  }

  @After
  @Override
  public void stopKoin() throws Exception {
    // The outage is switched off first, because the backend serves the whole class and a test that
    // failed during an outage would otherwise leave media failing for the next test.
    backend.mediaOutage(false);
    freshDownloadTracker();
    super.stopKoin();
  }

  /** Signs the user in as this phone (with a plan for that many days, if any) and starts the app from the launcher. */
  private static void signIn(String email, int planDays) throws Exception {
    // Taken before sign-up, so the sign-up and sign-in requests already count as this test's own;
    // every earlier line is skipped by sinceStart.
    logged = backend.requests("").size();
    backend.signUp(email, "secret1");
    // A planDays of 0 or less grants no plan at all.
    if (planDays > 0) {
      backend.grantPlan(email, planDays);
    }
    // The token is issued for the device id that the app reads from its Koin "DeviceId" binding,
    // so the app and the backend agree on the device.
    String deviceId = KoinJavaComponent.get(String.class, QualifierKt.named("DeviceId"));
    // The token is stored before launch, so the app starts already signed in.
    KoinJavaComponent.get(ConfigProvider.class).setToken(backend.signIn(email, "secret1", deviceId));
    AppRunner.launch(0);
    // The size check guards get(1): the wait ends only when the top activity's second fragment is
    // OverviewFragment.
    AppRunner.until(() -> AppRunner.fragments(AppRunner.top()).size() > 1
        && "OverviewFragment".equals(AppRunner.fragments(AppRunner.top()).get(1).getClass().getSimpleName()), WAIT);
    confirmNotice();
  }

  /**
   * Only the id, kind and title are set. The plan is AVOD, every other field is null and the last
   * argument is 0.
   */
  private static Content content(String id, ContentKind type, String title) {
    return new Content(id, type, title, null, null, PlanType.AVOD, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, 0);
  }

  /** Asks for the download as the detail screens' view models do: the show is the episode's parent. */
  private static void download(Content content, Content show) {
    // The show is passed as the parent of an episode. For a film it is null, as in the expiry
    // test.
    DownloadsStreamProvider provider =
        new DownloadsStreamProvider(content, show, KoinJavaComponent.get(DownloadsRepository.class));
    // fetch runs on GlobalScope, so the request does not depend on any open screen.
    new StreamDownloadViewModel(GlobalScope.INSTANCE, provider, new DownloadErrorHandler(),
        KoinJavaComponent.get(UserRepository.class), content.type).fetch();
  }

  /** Opens the film's page by its link and taps its download button. */
  private static void downloadFilm() throws InterruptedException {
    AppRunner.link("https://streaming.example/movies/3-summer-of-kites");
    // Waiting for both the title and the download icon ensures the page has loaded before the tap.
    AppRunner.until(() -> AppRunner.top() != null && AppRunner.texts(AppRunner.top()).contains("Summer of Kites")
        && AppRunner.find(AppRunner.top(), "@ic_download") != null, WAIT);
    assertTrue(tapPastNotice("@ic_download"));
  }

  /** Opens the show's page by its link and taps the download button of its first episode. */
  private static void downloadEpisode() throws InterruptedException {
    AppRunner.link("https://streaming.example/shows/3-pip-and-the-forest");
    // The first episode's title appears only after the show's episode list has loaded.
    AppRunner.until(() -> AppRunner.top() != null
        && AppRunner.texts(AppRunner.top()).contains("Pip and the Forest: The Hollow Tree")
        && AppRunner.find(AppRunner.top(), "@ic_download") != null, WAIT);
    assertTrue(tapPastNotice("@ic_download"));
  }

  private static SupportSQLiteDatabase db() {
    return KoinJavaComponent.get(NovaDatabase.class).getOpenHelper().getWritableDatabase();
  }

  /** The stored download row of the title as "STATE progress", or null. */
  private static String row(String contentId) {
    // Yields null when the title has no row. A finished download gives "DOWNLOADED 100".
    try (Cursor row = db().query("SELECT state, progress FROM Download WHERE contentId = ?", new Object[] {contentId})) {
      return row.moveToFirst() ? row.getString(0) + " " + row.getInt(1) : null;
    }
  }

  /** The media files of the title in the download cache, by their URLs. */
  private static List<String> stored(String contentId) {
    List<String> keys = new ArrayList<>();
    // Keeps only keys with "/media/<id>/". The trailing slash stops "movie-1" from also matching
    // keys of "movie-10".
    for (String key : OfflineStateTracker.instance.downloadComponent.downloadCache.a.getKeys()) {
      if (key.contains("/media/" + contentId + "/")) {
        keys.add(key);
      }
    }
    return keys;
  }

  private static boolean downloaded(String contentId) {
    // True only when both the state and the progress are final. A row with state DOWNLOADED and
    // progress 99 does not count.
    return "DOWNLOADED 100".equals(row(contentId));
  }

  /** The backend's requests with that text in this test (the backend serves the class), once one is logged. */
  private static List<String> requested(String text) throws InterruptedException {
    // Waits for at least one matching line and then returns all of them. For checks that something
    // was not requested, callers use sinceStart, which does not wait.
    AppRunner.until(() -> !sinceStart(text).isEmpty(), WAIT);
    return sinceStart(text);
  }

  private static List<String> sinceStart(String text) {
    List<String> lines = backend.requests("");
    // Math.min keeps the start inside a log shorter than `logged`. The slice is copied, so
    // removeIf never changes the list that backend.requests returned.
    lines = new ArrayList<>(lines.subList(Math.min(logged, lines.size()), lines.size()));
    lines.removeIf(line -> !line.contains(text));
    return lines;
  }

  private static Notification downloadNotification() {
    for (Notification notification : AppRunner.notifications()) {
      // Returns the first notification on the "download_channel" channel, or null when there is
      // none.
      if ("download_channel".equals(notification.getChannelId())) {
        return notification;
      }
    }
    return null;
  }

  /** Goes back to the main screen and opens the downloads list from its bottom navigation. */
  private static void openDownloadsFromTheNavigation() throws Exception {
    // Goes back one screen at a time, settling 500 ms after each, until MainActivity is on top.
    while (!(AppRunner.top() instanceof MainActivity)) {
      AppRunner.back();
      AppRunner.settle(500);
    }
    assertTrue(tapPastNotice("@Navigation_Downloads"));
    AppRunner.until(() -> AppRunner.fragments(AppRunner.top()).stream()
        .anyMatch(fragment -> fragment.getClass().getSimpleName().equals("DownloadsFragment")), WAIT);
  }

  /** The provider that the player, asked for by the last tap, is handed (the player itself is not started here). */
  private static StoredMediaProvider playedProvider() throws InterruptedException {
    // Idles the main looper in 50 ms steps until the next started activity is the fullscreen
    // player or WAIT runs out. peek does not consume the intent.
    long end = System.currentTimeMillis() + WAIT;
    Intent player = null;
    while (player == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
      // Any other started activity is not taken as the player.
      player = next != null && OttPlayerFullscreenActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
      Thread.sleep(next == null ? 50 : 0);
    }
    // Clears the started intent from both queues, so later lookups in the same test do not see it
    // again.
    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
    // The provider travels in the player intent under this extra key.
    return player.getParcelableExtra("OttPlayerFullscreenActivity:EXTRA_MEDIA_PROVIDER");
  }

  private static void shows(String text) throws InterruptedException {
    // The assertion after the wait lists the screen's texts when the text never appears.
    AppRunner.until(() -> AppRunner.top() != null && AppRunner.texts(AppRunner.top()).contains(text), WAIT);
    assertTrue(text + " not in " + AppRunner.texts(AppRunner.top()), AppRunner.texts(AppRunner.top()).contains(text));
  }

  @Test
  public void aFilmDownloadsInTheQualityClosestToTheSettingIntoTheEncryptedStore() throws Exception {
    // A planDays of 0 means the user has no plan.
    signIn("ada@example.com", 0);

    downloadFilm();
    // The service's notification shows the progress while the film downloads.
    AppRunner.until(() -> downloadNotification() != null, WAIT);
    // The notification is captured while the download runs, because its progress extras are
    // checked after the download has finished.
    Notification notification = downloadNotification();
    AppRunner.until(() -> downloaded("movie-3"), WAIT);

    assertEquals("DOWNLOADED 100", row("movie-3"));
    // Exactly one grant request is made for the download.
    assertEquals(1, requested("POST /api/v1/content/movie-3/downloads").size());
    // The setting is Maximum: the best of the manifest's 1080, 720, 480 and 360 lines, with the sound.
    assertEquals(1, requested("GET /media/movie-3/v1080/20.m4s").size());
    // Checked without waiting: no 720 segment may appear at all.
    assertTrue(sinceStart("GET /media/movie-3/v720/").isEmpty());
    assertEquals(1, requested("GET /media/movie-3/a128_sk/20.m4s").size());
    // 43 files are the manifest plus 21 video files and 21 sound files (an initialisation and 20
    // segments each): 1 + 21 + 21 = 43.
    assertEquals(43, stored("movie-3").size());
    assertEquals(100, notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
    // The provider is kept for offline play in the encrypted store.
    File providers = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "offline/mediaProviders2.dat");
    AppRunner.until(providers::exists, WAIT);
    // The file is read as ISO-8859-1, so every byte maps to a character. The id must not appear in
    // those bytes as plain text.
    assertFalse(new String(Files.readAllBytes(providers.toPath()), StandardCharsets.ISO_8859_1).contains("movie-3"));
    // Exactly one provider is registered after the single download.
    assertEquals(1, OfflineStateTracker.instance.getProviders().size());
  }

  @Test
  public void aDownloadWhoseRequestsTheServiceHasNotTakenYetIsStillDownloading() throws Exception {
    signIn("ivy@example.com", 0);
    download(content("episode-401", ContentKind.EPISODE, "Pip and the Forest: The Hollow Tree"),
        content("show-3", ContentKind.TV_SHOW, "Pip and the Forest"));
    // The main looper runs, the download service does not start: the provider is registered, its request unlisted.
    long end = System.currentTimeMillis() + WAIT;
    // Only the main looper is idled, in 50 ms steps, until the provider appears.
    while (OfflineStateTracker.instance.getProviders().isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
    // The check that runs every 250 ms while another title downloads would tell this state.
    List<DownloadState> states = new ArrayList<>(OfflineStateTracker.instance.computeProviderStates().values());
    assertTrue(states.toString(), states.size() == 1 && states.get(0) instanceof DownloadState.Downloading);
    // The download still finishes afterwards, with all 43 files.
    AppRunner.until(() -> downloaded("episode-401"), WAIT);
    assertEquals(43, stored("episode-401").size());
  }

  @Test
  public void onMobileDataADownloadForWiFiOnlyWaitsForWiFi() throws Exception {
    signIn("bob@example.com", 0);
    // The network is switched before the tap, so the download starts on mobile data.
    AppRunner.network("mobile");

    downloadEpisode();
    AppRunner.until(() -> downloadNotification() != null
        && "Paused until you are on Wi-Fi".equals(String.valueOf(downloadNotification().extras.getCharSequence(Notification.EXTRA_TEXT))), WAIT);
    // After the pause is shown, three more seconds show that it stays paused.
    AppRunner.settle(3000);

    assertEquals("Paused until you are on Wi-Fi",
        String.valueOf(downloadNotification().extras.getCharSequence(Notification.EXTRA_TEXT)));
    assertFalse(downloaded("episode-401"));
    // Switching to Wi-Fi is the only change made, and the download then completes.
    AppRunner.network("wifi");
    AppRunner.until(() -> downloaded("episode-401"), WAIT);
    assertEquals("DOWNLOADED 100", row("episode-401"));
  }

  @Test
  public void theListShowsFilmsAndShowsInTabsWithTheUsedSpacePlaysOfflineAndDeletesInEditMode() throws Exception {
    signIn("cy@example.com", 0);
    downloadFilm();
    // The show's link runs app-init, which expires a title whose download the backend has not granted yet.
    AppRunner.until(() -> downloaded("movie-3"), WAIT);
    downloadEpisode();
    // Both titles must be finished before the list is opened.
    AppRunner.until(() -> downloaded("movie-3") && downloaded("episode-401"), WAIT);

    openDownloadsFromTheNavigation();
    AppRunner.tap("Shows");
    shows("Pip and the Forest");
    List<String> texts = AppRunner.texts(AppRunner.top());
    assertTrue(texts.toString(), texts.containsAll(List.of("Downloads", "Movies", "Shows")));
    // Matches a text such as "Used space: 12.5 MB".
    assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.matches("Used space: [0-9.]+ MB")));
    AppRunner.tap("Movies");
    shows("Summer of Kites");

    // Play takes the stored download to the player, which plays it from the store: no media request after the download.
    int before = backend.requests("").size();
    AppRunner.tap("Summer of Kites");
    // Waits until the player is ready and has advanced past position 0.
    AppRunner.until(() -> AppRunner.top() instanceof OttPlayerFullscreenActivity
        && ((OttPlayerFullscreenActivity) AppRunner.top()).getOttPlayer().getPlayerView().lastPlaybackState == Player.STATE_READY
        && ((OttPlayerFullscreenActivity) AppRunner.top()).getOttPlayer().getContentPosition() > 0, WAIT);
    OttPlayerView player = ((OttPlayerFullscreenActivity) AppRunner.top()).getOttPlayer().getPlayerView();
    assertEquals(Player.STATE_READY, player.lastPlaybackState);
    assertTrue(player.getContentPosition() > 0);
    assertEquals("movie-3", ((StoredMediaProvider) player.getMediaProvider()).getMediaInfo().getId());
    List<String> after = backend.requests("");
    // The list is narrowed to the requests made since the tap on the film.
    after = after.subList(before, after.size());
    assertTrue(after.toString(), after.stream().noneMatch(line -> line.contains("GET /media/")));
    AppRunner.back();
    shows("Summer of Kites");

    AppRunner.tap("@action_edit");
    // The settle lets edit mode show its delete icon before the tap.
    AppRunner.settle(500);
    AppRunner.tap("@ic_delete");
    AppRunner.until(() -> row("movie-3") == null && stored("movie-3").isEmpty(), WAIT);
    assertEquals(null, row("movie-3"));
    assertTrue(stored("movie-3").isEmpty());
    // Deleting the film leaves the episode's 43 files in place.
    assertEquals(43, stored("episode-401").size());
    shows("Pip and the Forest");
    // The deleted row leaves the list as its removal animation ends.
    AppRunner.until(() -> !AppRunner.texts(AppRunner.top()).contains("Summer of Kites"), WAIT);
    assertFalse(AppRunner.texts(AppRunner.top()).contains("Summer of Kites"));
  }

  @Test
  public void aShowsEpisodesOpenFromTheListPlayAndDeleteInEditMode() throws Exception {
    signIn("dan@example.com", 0);
    downloadEpisode();
    AppRunner.until(() -> downloaded("episode-401"), WAIT);
    openDownloadsFromTheNavigation();
    shows("Pip and the Forest");

    AppRunner.tap("Pip and the Forest");
    shows("Pip and the Forest: The Hollow Tree");
    // The first fragment of the top activity is the one show's episode list.
    assertEquals("ShowDownloadsFragment", AppRunner.fragments(AppRunner.top()).get(0).getClass().getSimpleName());
    AppRunner.tap("Pip and the Forest: The Hollow Tree");
    // The tap hands the stored episode's provider to the player.
    assertEquals("episode-401", playedProvider().getMediaInfo().getId());

    AppRunner.tap("@action_edit");
    AppRunner.settle(500);
    // The delete tap removes the only episode of the show.
    AppRunner.tap("@ic_delete");
    AppRunner.until(() -> row("episode-401") == null && stored("episode-401").isEmpty(), WAIT);
    // The show goes with its last episode.
    assertEquals(null, row("show-3"));
    assertTrue(stored("episode-401").isEmpty());
  }

  @Test
  public void aFailedDownloadIsOfferedForRetryAndDownloadsAgain() throws Exception {
    signIn("eve@example.com", 0);
    backend.mediaOutage(true);
    downloadEpisode();
    // String.valueOf turns a missing row into "null", so split never runs on null while waiting.
    AppRunner.until(() -> "ERROR".equals(String.valueOf(row("episode-401")).split(" ")[0]), WAIT);
    assertEquals("ERROR", row("episode-401").split(" ")[0]);

    openDownloadsFromTheNavigation();
    AppRunner.tap("Pip and the Forest");
    shows("Pip and the Forest: The Hollow Tree");
    AppRunner.tap("Pip and the Forest: The Hollow Tree");
    shows("The download failed");
    // The outage ends before the retry, so the second attempt can fetch media.
    backend.mediaOutage(false);
    AppRunner.tap("Retry download");
    AppRunner.until(() -> downloaded("episode-401"), WAIT);
    // The retry keeps the show as the episode's parent: downloading until its segments are in, still in the show's list.
    assertEquals(43, stored("episode-401").size());
    shows("Pip and the Forest: The Hollow Tree");
    // Each state is told on a thread of its own: a progress that comes after the completion leaves it finished.
    StoredMediaProvider provider = OfflineStateTracker.instance.getProviders().stream()
        .filter(stored -> stored.getMediaInfo().getId().equals("episode-401")).findFirst().get();
    // Sends every listener a late 97% progress for the finished episode. The next assertions check
    // that the row stays DOWNLOADED.
    OfflineStateTracker.instance.listeners.forEach(listener -> listener.onStateChanged(provider, new DownloadState.Downloading(0.97f)));
    AppRunner.settle(1000);

    // Two grant requests are expected: the first attempt and the retry.
    assertEquals(2, requested("POST /api/v1/content/episode-401/downloads").size());
    assertEquals("DOWNLOADED 100", row("episode-401"));
  }

  @Test
  public void theSettingsFromTheNotificationAreStoredAndUsedByTheNextDownload() throws Exception {
    signIn("fay@example.com", 0);
    // On mobile data the episode waits for Wi-Fi, with the download notification up.
    AppRunner.network("mobile");
    downloadEpisode();
    // The notification's Settings action is what opens the settings screen.
    AppRunner.until(() -> downloadNotification() != null, WAIT);

    AppRunner.tap("Settings");
    shows("Download quality");
    List<String> settingsTexts = AppRunner.texts(AppRunner.top());
    // The defaults are Wi-Fi only switched on and Maximum quality.
    assertTrue(settingsTexts.toString(), settingsTexts.containsAll(List.of("Download over Wi-Fi only", "(on)", "Maximum")));
    AppRunner.tap("Download over Wi-Fi only");
    shows("(off)");
    AppRunner.tap("Maximum");
    // Tapping Maximum opens the choices, and "Low" appears among them.
    shows("Low");
    AppRunner.tap("Low");
    shows("Download quality");
    SharedPreferences settings = KoinJavaComponent.get(SharedPreferences.class, QualifierKt.named("UserSettingsPreferences"));
    // The settings are stored as enum-like names under these keys.
    assertEquals("NONE", settings.getString("downloads_network_restriction", null));
    assertEquals("LOW", settings.getString("downloads_quality", null));

    downloadFilm();
    AppRunner.until(() -> downloaded("movie-3"), WAIT);
    assertEquals("DOWNLOADED 100", row("movie-3"));
    // With Low quality, the 360 line is fetched and the 1080 line never is.
    assertEquals(1, requested("GET /media/movie-3/v360/20.m4s").size());
    assertTrue(sinceStart("GET /media/movie-3/v1080/").isEmpty());
  }

  @Test
  public void downloadsTheBackendListsAtAppInitExpire() throws Exception {
    // A 30-day plan is granted, so the film can be downloaded.
    signIn("gus@example.com", 30);
    // The film has no parent show.
    DownloadsStreamProvider provider = new DownloadsStreamProvider(content("movie-1", ContentKind.MOVIE, "The Quiet Valley"),
        null, KoinJavaComponent.get(DownloadsRepository.class));
    // The film is for 12 and up: the birth date that its age check asked for goes with the request.
    provider.reportFailure(new s.e.a.f(org.threeten.bp.LocalDate.of(1990, 5, 1)));
    new StreamDownloadViewModel(GlobalScope.INSTANCE, provider, new DownloadErrorHandler(),
        KoinJavaComponent.get(UserRepository.class), ContentKind.MOVIE).fetch();
    AppRunner.until(() -> downloaded("movie-1"), WAIT);
    // The manifest, then 21 files (an initialisation and 20 segments) for the video and for each language's sound.
    assertEquals(64, stored("movie-1").size());

    // The plan ends; the app asks the backend at its next start (a link goes through the router).
    backend.grantPlan("gus@example.com", 0);
    AppRunner.link("https://streaming.example/movies/1-the-quiet-valley");
    // 0 marks the download as expired by the app.
    AppRunner.until(() -> expiresAt("movie-1") == 0L, WAIT);

    // The trailing space ends the query, so the app reported this single title and nothing after
    // it.
    assertEquals(1, requested("GET /api/v1/app-init?downloadedItems=movie-1 ").size());
    assertEquals(0L, expiresAt("movie-1"));
  }

  private static long expiresAt(String contentId) {
    try (Cursor row = db().query("SELECT expiresAt FROM Download WHERE contentId = ?", new Object[] {contentId})) {
      // -1 means no row or a null value, so it never equals the 0 that marks an expired download.
      return row.moveToFirst() && !row.isNull(0) ? row.getLong(0) : -1L;
    }
  }

  @Test
  public void loggingOutRemovesTheDownloadsWithTheirFiles() throws Exception {
    signIn("hal@example.com", 0);
    download(content("episode-401", ContentKind.EPISODE, "Pip and the Forest: The Hollow Tree"),
        content("show-3", ContentKind.TV_SHOW, "Pip and the Forest"));
    AppRunner.until(() -> downloaded("episode-401"), WAIT);
    assertEquals(43, stored("episode-401").size());

    AppRunner.tap("@ic_profile");
    shows("Log out");
    // The first tap opens a confirmation. The second "Log out" is the dialog's button.
    AppRunner.tap("Log out");
    shows("Logging out deletes all your downloads.");
    AppRunner.tap("Log out");
    AppRunner.until(() -> stored("episode-401").isEmpty() && row("episode-401") == null, WAIT);

    assertTrue(stored("episode-401").isEmpty());
    assertEquals(null, row("episode-401"));
    // Logging out also leaves no registered providers.
    assertEquals(0, OfflineStateTracker.instance.getProviders().size());
  }
}
