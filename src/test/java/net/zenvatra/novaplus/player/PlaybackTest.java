/*
 * Drives the app through AppRunner as a newly signed-up user and checks playback end to end
 * against the server behind the inherited backend field: the request lines it logs, the player's
 * state and the screens shown. Each test first calls signedIn, which stores a fresh token before
 * launching, and call later reuses that token to seed or read server state directly. Waits poll
 * with AppRunner.until and then assert the same condition, so a timeout fails with a message
 * instead of passing silently. Some tests reach past the UI into Koin-provided components
 * (heartbeat tracker, its DAO, the API, the stream protection) and run their suspend functions
 * from Java with runBlocking.
 */
package net.zenvatra.novaplus.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.DatePicker;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.auth.store.ConfigProvider;
import app.cast.media.CastMediaBuilder;
import app.cast.player.OttPlayerView;
import app.database.dao.ContentDao;
import app.db.model.Heartbeats;
import app.domain.playback.PlayerStreamRequestData;
import app.network.annotation.ApiService;
import app.nova.list.NextPlayOverlayFragment;
import app.player.Salts;
import app.player.callback.PlaybackCallback;
import app.player.data.PlaybackData;
import app.player.model.CastDeviceState;

import com.evnorix.ottplayer.OttPlayerFullscreenActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.zenvatra.novaplus.player.model.repository.SyncOfflineHeartbeatWork;
import net.zenvatra.novaplus.streams.protection.PlayerStreamProtection;
import net.zenvatra.novaplus.streams.protection.ProtectionResult;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Playback from the launcher against the backend stand-in: the player, a gate, heartbeats, cast media, notices. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends AppTest {
  /**
   * Static, so it keeps counting across the tests run in one JVM; each signedIn signs up a
   * distinct address (player1, player2, and so on).
   */
  private static int users;
  /**
   * Bearer token of the user signedIn created; call sends it, and the parental PIN test checks the
   * app still holds it afterwards.
   */
  private String token;

  /** A new user, signed in; Main shows Overview. */
  private void signedIn() throws Exception {
    token = backend.signUp("player" + ++users + "@example.com", "secret1");
    AppRunner.settle(1000);
    // The token is stored before the launch, so the launched app starts already signed in.
    KoinJavaComponent.get(ConfigProvider.class).setToken(token);
    // Launch returns after one round; the await below does the real waiting for the first screen.
    AppRunner.launch(0);
    await("Home");
  }

  /**
   * top() is null before any activity starts or after all of them finish; find searches every
   * shown window of the top activity, dialogs included.
   */
  private static boolean shown(String text) {
    return AppRunner.top() != null && AppRunner.find(AppRunner.top(), text) != null;
  }

  /**
   * until only stops early; the assert repeats the check so that a timeout fails and lists the
   * texts actually on screen.
   */
  private static void await(String text) throws InterruptedException {
    AppRunner.until(() -> shown(text), 20000);
    assertTrue(text + " in " + AppRunner.texts(AppRunner.top()), shown(text));
  }

  /**
   * Polls the log that backend.requests returns for that text; a fragment without a status matches
   * any answer.
   */
  private static void awaitRequest(String line) throws InterruptedException {
    AppRunner.until(() -> !backend.requests(line).isEmpty(), 20000);
    assertFalse(line, backend.requests(line).isEmpty());
  }

  private String call(String path) throws IOException {
    return call(path, null);
  }

  /** Calls the backend as this user: a GET, or a POST of the JSON body. */
  private String call(String path, String json) throws IOException {
    // baseUrl ends in api/v1/ (the cast test replaces that part), so paths here are relative, e.g.
    // "ott/heartbeat".
    HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl + path).openConnection();
    connection.setRequestProperty("Authorization", "Bearer " + token);
    // A null body means a GET; setDoOutput makes HttpURLConnection send a POST.
    if (json != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      // The body must be written before getInputStream, which is what sends the request.
      connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    }
    // getInputStream throws for a 4xx or 5xx status, so a rejected call fails the test instead of
    // returning an error body.
    try (java.io.InputStream in = connection.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** Taps the programme on now on the first channel (Nova) in Live TV; returns the player view once it plays. */
  private OttPlayerView playNova() throws Exception {
    // Asks the server which programme is on now on the first live channel, so the tap below uses
    // the current schedule's title rather than a fixed one.
    JSONObject nova = new JSONObject(call("overview?category=live")).getJSONArray("liveTvs").getJSONObject(0);
    String now = nova.getJSONObject("currentlyPlaying").getString("title");
    confirmNotice();
    await("Live TV");
    AppRunner.tap("Live TV");
    await(now);
    AppRunner.tap(now);
    // The tap opens the fullscreen player; playing waits until it reports READY.
    return playing();
  }

  /** The player view once the player shows and plays. */
  private static OttPlayerView playing() throws InterruptedException {
    // Both parts are needed: top() can be the player before its view reaches READY, and
    // lastPlaybackState is read from the view, not from ExoPlayer.
    AppRunner.until(() -> AppRunner.top() instanceof OttPlayerFullscreenActivity
        && ((OttPlayerFullscreenActivity) AppRunner.top()).getOttPlayer().getPlayerView().lastPlaybackState == Player.STATE_READY,
        20000);
    OttPlayerView view = ((OttPlayerFullscreenActivity) AppRunner.top()).getOttPlayer().getPlayerView();
    assertEquals(Player.STATE_READY, view.lastPlaybackState);
    return view;
  }

  @Test
  public void aLiveChannelPlaysLiveWithItsViewAndHeartbeatsAndFallsBehindTheEdgeWhilePaused() throws Exception {
    signedIn();
    OttPlayerView view = playNova();

    // Exactly one plays request, with the accepted formats URL-encoded (%2C is a comma) and
    // answered 200; a second start of the channel would break this count.
    assertEquals(1, backend.requests(
        "POST /api/v1/content/channel-1/plays?acceptVideo=hls%2Cdai%2Cdash%2Cdrm-widevine HTTP/1.1\" 200").size());
    // Each await checks the whole log, so these three may be satisfied in any order.
    awaitRequest("GET /media/channel-1/index.m3u8 HTTP/1.1\" 200");
    awaitRequest("POST /api/v1/ott/view HTTP/1.1\" 200");
    awaitRequest("POST /api/v1/ott/heartbeat HTTP/1.1\" 200");
    assertTrue(view.isLive());
    assertTrue(view.getExoPlayer().getPlayWhenReady());

    // Tapping the video brings up the dashboard overlay, which shows the LIVE badge and the
    // channel name.
    AppRunner.tap("@player_view");
    await("LIVE");
    assertTrue(AppRunner.texts(AppRunner.top()).contains("Nova"));
    // At the live edge there is nothing to return to, so the button stays hidden.
    assertFalse(shown("Back to live"));

    // Paused, the player stays where it was while the channel's window moves on.
    AppRunner.tap("@dashboard_play");
    // The first tap paused; the badge turns RECORDED because the window moves on, and the second
    // tap resumes before Back to live jumps to the edge.
    await("RECORDED");
    AppRunner.tap("@dashboard_play");
    AppRunner.tap("Back to live");
    await("LIVE");
    // fragments lists parent before child, so this expects only the player fragment with its
    // dashboard resumed and nothing left over from the paused state.
    assertEquals(List.of("OttPlayerFragment", "DashboardFragment"), AppRunner.fragments(AppRunner.top()).stream()
        .map(shown -> shown.getClass().getSimpleName()).collect(java.util.stream.Collectors.toList()));
  }

  @Test
  public void aPremiumFilmShowsTheNotPremiumScreenWhoseButtonClosesThePlayer() throws Exception {
    signedIn();
    await("Play");
    confirmNotice();
    AppRunner.tap("Play");
    await("Subscription needed");
    // The trailing "?" matches the plays request whatever its query; the server answers it 403,
    // which the app shows as the subscription screen.
    assertEquals(1, backend.requests("POST /api/v1/content/movie-1/plays?").size());
    assertTrue(backend.requests("POST /api/v1/content/movie-1/plays?").get(0).contains("\" 403"));

    AppRunner.tap("I understand");
    // until returns the top activity when it stops, so its class can be asserted directly.
    Activity shown = AppRunner.until(() -> AppRunner.top() != null
        && AppRunner.top().getClass().getSimpleName().equals("MainActivity"), 20000);
    assertEquals("MainActivity", shown.getClass().getSimpleName());
  }

  /** Follows the link to a film's or a show's detail and taps the button with that text (or @id) there. */
  private void playFromDetail(String url, String button) throws Exception {
    confirmNotice();
    // The VIEW intent is resolved by AppRunner to the app's own activity for that URL.
    AppRunner.link(url);
    AppRunner.until(() -> AppRunner.top() != null && AppRunner.top().getClass().getSimpleName().equals("DetailActivity")
        && shown(button), 20000);
    // Fails the test when the button could not be tapped.
    assertTrue(tapPastNotice(button));
  }

  /**
   * Matches only while the player is on top, so the same title on the detail screen below does not
   * count.
   */
  private static boolean playerShows(String text) {
    return AppRunner.top() instanceof OttPlayerFullscreenActivity && shown(text);
  }

  @Test
  public void aFilmsMuteButtonMutesThenUnmutesAndItsImageShowsWhich() throws Exception {
    signedIn();
    playFromDetail("https://streaming.example/movies/3-summer-of-kites", "@Movie_PlayButton");
    OttPlayerView view = playing();
    AppRunner.tap("@player_view");

    // tap returns false when no shown view matches, which would fail here rather than later.
    assertTrue(AppRunner.tap("@dashboard_mute"));
    assertEquals(0f, view.getExoPlayer().getVolume(), 0f);
    // An @name also matches an ImageView's drawable resource name, so this checks that the icon
    // changed, not only the volume.
    await("@nova_mute");
    assertTrue(AppRunner.tap("@dashboard_mute"));
    assertEquals(1f, view.getExoPlayer().getVolume(), 0f);
    await("@nova_volume");
    // While the film plays, the controls hide by themselves.
    AppRunner.until(() -> !shown("@dashboard_mute"), 20000);
    assertFalse(shown("@dashboard_mute"));
  }

  @Test
  public void aFilmSendsOneHeartbeatAPeriodAfterItsSeeks() throws Exception {
    signedIn();
    // Counted relative to what is already logged, since the log may hold requests from before this
    // test.
    int before = backend.requests("POST /api/v1/ott/heartbeat").size();
    playFromDetail("https://streaming.example/movies/3-summer-of-kites", "@Movie_PlayButton");
    OttPlayerView view = playing();
    // As a user's seeks do, these come after the view is counted and the first heartbeat went out.
    AppRunner.until(() -> backend.requests("POST /api/v1/ott/heartbeat").size() > before, 20000);
    // A one-element array, because the anonymous listener cannot assign a captured local.
    int[] resumes = {0};
    view.getOnPlaybackListeners().add(new app.listeners.PlaybackCallback() {
      @Override public void onState(app.listeners.PlaybackCallback.PlaybackState state) {
        // Counts every PLAY state the player reports, including resumes after buffering, which the
        // bound below allows for.
        resumes[0] += state == app.listeners.PlaybackCallback.PlaybackState.PLAY ? 1 : 0;
      }
    });
    int start = backend.requests("POST /api/v1/ott/heartbeat").size();
    for (int seek = 1; seek <= 2; seek++) {
      int sent = backend.requests("POST /api/v1/ott/heartbeat").size();
      // Jumps 60 s ahead of the current position; each loop waits until the resume's heartbeat is
      // logged before seeking again.
      view.getExoPlayer().seekTo(view.getExoPlayer().getCurrentPosition() + 60000);
      // The resume after the seek sends a heartbeat at once.
      AppRunner.until(() -> backend.requests("POST /api/v1/ott/heartbeat").size() > sent, 20000);
    }
    int sent = backend.requests("POST /api/v1/ott/heartbeat").size();
    // SystemClock here is Robolectric's clock, which moves on as the looper idles; the 60000 below
    // caps real time, not this clock.
    long from = SystemClock.uptimeMillis();
    // A heartbeat period is 15 s. Each resume (after a seek, or after buffering on a busy machine) sends one at once
    // and starts the period again.
    AppRunner.until(() -> SystemClock.uptimeMillis() - from > 16000, 60000);
    int all = backend.requests("POST /api/v1/ott/heartbeat").size();
    // At least one heartbeat must arrive in the 16 s window (period 15 s), and at most one per
    // resume plus one periodic: with 2 resumes, all - start may be at most 3.
    assertTrue((all - start) + " heartbeats, " + resumes[0] + " resumes", all > sent && all - start <= resumes[0] + 1);
  }

  @Test
  public void aFreeFilmStreamsItsQualitiesLanguagesAndSubtitlesWhichItsSettingsChoose() throws Exception {
    signedIn();
    playFromDetail("https://streaming.example/movies/7-night-ferry", "@Movie_PlayButton");
    await("Enter your parental PIN");
    // "0000" is the PIN the server accepts; the next test shows "1234" refused.
    AppRunner.type("@edit_pin", "0000");
    // Back from the PIN screen the player waits, paused, under its cover.
    await("@cover_play");
    AppRunner.tap("@cover_play");
    OttPlayerView view = playing();
    awaitRequest("GET /media/movie-7/manifest.mpd HTTP/1.1\" 200");
    AppRunner.tap("@player_view");
    AppRunner.tap("@dashboard_settings");
    await("Subtitles");
    // The settings menu lists exactly these three entries, in this order.
    assertEquals(List.of("Video quality", "Audio", "Subtitles"), AppRunner.texts(AppRunner.top()));

    AppRunner.tap("Video quality");
    await("360p");
    assertTrue(AppRunner.texts(AppRunner.top()).containsAll(List.of("Auto", "1080p", "720p", "480p")));
    AppRunner.tap("360p");
    // Picking 360p caps the track selector at 640 by 360.
    assertEquals(List.of(640, 360),
        List.of(view.trackSelector.getParameters().maxVideoWidth, view.trackSelector.getParameters().maxVideoHeight));
    AppRunner.tap("@settings_back");
    AppRunner.tap("Audio");
    await("English");
    assertTrue(AppRunner.texts(AppRunner.top()).contains("Slovak"));
    AppRunner.tap("@settings_back");
    AppRunner.tap("Subtitles");
    await("Off");
    AppRunner.tap("English");
    // Choosing English subtitles makes the player fetch the WebVTT file.
    awaitRequest("GET /media/movie-7/en.vtt HTTP/1.1\" 200");
  }

  @Test
  public void nearTheEndOfAnEpisodeTheNextOneIsOfferedWithItsCountdown() throws Exception {
    signedIn();
    // Watched to 40 s before the end of the 11-minute episode: the backend offers the next one 60 s before it.
    call("ott/heartbeat", "{\"productId\":\"episode-401\",\"position\":\"PT10M20S\"}");
    playFromDetail("https://streaming.example/series/3-pip-and-the-forest", "Continue E1");

    // The countdown's text comes with its first tick, a frame after the offer shows.
    AppRunner.until(() -> playerShows("Pip and the Forest: Rain") && counting(), 20000);
    assertTrue(AppRunner.texts(AppRunner.top()).toString(), playerShows("Pip and the Forest: Rain"));
    assertTrue(AppRunner.fragments(AppRunner.top()).stream().anyMatch(shown -> shown instanceof NextPlayOverlayFragment));
    assertTrue(AppRunner.texts(AppRunner.top()).toString(), counting());
    // Only one plays request for this episode: showing the offer does not start it again.
    assertEquals(1, backend.requests("POST /api/v1/content/episode-401/plays?").size());
  }

  private static boolean counting() {
    // The countdown's text begins with "Next in ", whatever the number of seconds.
    return AppRunner.texts(AppRunner.top()).stream().anyMatch(text -> text.startsWith("Next in "));
  }

  @Test
  public void theRentalFilmAsksTheBirthDateThenToRentAndTheBackendAnswersTheConfirmationUnpaid() throws Exception {
    signedIn();
    playFromDetail("https://streaming.example/movies/4-blue-summit", "@Movie_PlayButton");
    AppRunner.until(() -> datePicker() != null, 20000);
    // DatePicker months are zero-based, so 0 is January and the request carries
    // claimedBirthDate=1990-01-01.
    datePicker().updateDate(1990, 0, 1);
    AppRunner.tap("OK");

    await("Rent \u201cBlue Summit\u201d for 3.99 \u20ac for 48 hours?");
    AppRunner.tap("Play");
    await("The rental of \u201cBlue Summit\u201d is not paid.");
    List<String> plays = backend.requests("POST /api/v1/content/movie-4/plays?");
    // Three plays requests: the first without a birth date, the second with it (403, the rental
    // question follows), the third with startPlayback=1 (403, not paid).
    assertEquals(plays.toString(), 3, plays.size());
    assertTrue(plays.get(1).contains("claimedBirthDate=1990-01-01") && plays.get(1).contains("\" 403"));
    assertTrue(plays.toString(), plays.get(2).contains("startPlayback=1") && plays.get(2).contains("\" 403"));
    // Neither 403 fetched any media for this film.
    assertTrue(backend.requests("/media/movie-4/").isEmpty());

    // Closing the message returns to the film's detail screen, not to Main.
    AppRunner.tap("I understand");
    AppRunner.until(() -> AppRunner.top().getClass().getSimpleName().equals("DetailActivity"), 20000);
    assertEquals("DetailActivity", AppRunner.top().getClass().getSimpleName());
  }

  private static DatePicker datePicker() {
    // Looks only at the top activity's own window tree; null when no activity or no DatePicker is
    // found.
    return AppRunner.top() == null ? null : (DatePicker) AppRunner.views(AppRunner.top().getWindow().getDecorView())
        .stream().filter(view -> view instanceof DatePicker).findFirst().orElse(null);
  }

  @Test
  public void aWrongParentalPinAsksAgainThenTheRightOnePlaysAndTheSessionStays() throws Exception {
    signedIn();
    playFromDetail("https://streaming.example/movies/7-night-ferry", "@Movie_PlayButton");
    await("Enter your parental PIN");
    AppRunner.type("@edit_pin", "1234");
    await("Wrong PIN");
    AppRunner.tap("Try again");
    await("Enter your parental PIN");
    AppRunner.type("@edit_pin", "0000");

    awaitRequest("GET /media/movie-7/manifest.mpd");
    List<String> plays = backend.requests("POST /api/v1/content/movie-7/plays?");
    // Four plays requests; the ones at index 1 and 3 carry the wrong and the right PIN.
    assertEquals(plays.toString(), 4, plays.size());
    assertTrue(plays.get(1).contains("parentalPin=1234") && plays.get(1).contains("\" 403"));
    assertTrue(plays.get(3).contains("parentalPin=0000") && plays.get(3).contains("\" 200"));
    // The 403 for a wrong PIN leaves the session as it was.
    assertEquals(token, KoinJavaComponent.get(ConfigProvider.class).getToken());
  }

  @Test
  public void offlineHeartbeatsAreStoredThenSyncedToBulkAndDroppedAfterTheTenthFailedAttempt() throws Exception {
    signedIn();
    PlaybackCallback tracker = KoinJavaComponent.get(PlaybackCallback.class);
    ContentDao heartbeats = KoinJavaComponent.get(ContentDao.class);
    // The session is started before offline heartbeats are tracked, with the product and session
    // ids they are stored under.
    tracker.onPlaybackStarted("episode-401", new JSONObject().put("productId", "episode-401").put("sessionId", "s1"));
    tracker.trackOfflineHeartbeat(new PlaybackData(60, 1));
    // Storing happens asynchronously, so the DAO is polled.
    AppRunner.until(() -> stored(heartbeats).size() == 1, 20000);
    assertEquals(60, (int) stored(heartbeats).get(0).heartbeatData.get(0).position);

    // The heartbeat queued the sync work, waiting for a network; the worker it names sends the stored heartbeat.
    AppRunner.until(() -> !queuedSync().isEmpty(), 20000);
    // ENQUEUED rather than running, since the worker is run by hand below.
    assertEquals(WorkInfo.State.ENQUEUED, queuedSync().get(0).getState());
    assertEquals(ListenableWorker.Result.success(), runSyncWork());
    awaitRequest("POST /api/v1/ott/bulk HTTP/1.1\" 200");
    // A 200 from the bulk upload empties the store.
    assertTrue(stored(heartbeats).isEmpty());

    // With the session gone, each sync fails: the worker asks for a retry and the product keeps one more attempt,
    // until the tenth failure drops it.
    KoinJavaComponent.get(ConfigProvider.class).setToken("expired");
    tracker.trackOfflineHeartbeat(new PlaybackData(120, 1));
    AppRunner.until(() -> stored(heartbeats).size() == 1, 20000);
    // The first failure comes from the worker, which answers retry; the product then has 1
    // attempt.
    assertEquals(ListenableWorker.Result.retry(), runSyncWork());
    for (int attempt = 2; attempt < 10; attempt++) {
      assertEquals(attempt - 1, stored(heartbeats).get(0).product.attempts);
      // Trace: attempt 2 checks 1 then syncs to 2, and so on until attempt 9 checks 8 and syncs to
      // 9.
      assertEquals(1, sync(tracker));
    }
    assertEquals(9, stored(heartbeats).get(0).product.attempts);
    // The tenth failure drops the product, so sync returns 0 and nothing stays stored.
    assertEquals(0, sync(tracker));
    assertTrue(stored(heartbeats).isEmpty());
  }

  private static List<WorkInfo> queuedSync() {
    try {
      // get() blocks on the future; checked exceptions are wrapped so the method can be called
      // from a lambda.
      return WorkManager.getInstance(RuntimeEnvironment.getApplication())
          .getWorkInfosForUniqueWork("sync_offline_heartbeat").get();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs SyncOfflineHeartbeatWork as WorkManager runs it, on a worker thread of its own; returns its result. */
  private static ListenableWorker.Result runSyncWork() throws Exception {
    // One thread serves as both the background executor and the task executor, and is shut down
    // when the work is done.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      // Random work id, empty input data, no tags, run attempt 0, the default worker factory and
      // no progress or foreground updater.
      WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
          new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor),
          WorkerFactory.getDefaultWorkerFactory(), null, null);
      // Waits at most 20 s; a timeout throws and fails the test.
      return new SyncOfflineHeartbeatWork(RuntimeEnvironment.getApplication(), parameters).startWork()
          .get(20, TimeUnit.SECONDS);
    } finally {
      executor.shutdown();
    }
  }

  private static List<Heartbeats> stored(ContentDao dao) {
    try {
      // runBlocking lets Java call the suspend DAO method by passing it the continuation;
      // interruption is wrapped so lambdas can call this.
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.getAll(continuation));
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  private static int sync(PlaybackCallback tracker) throws InterruptedException {
    // The Int that syncOfflineHeartbeat returns is what the loop above checks.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> tracker.syncOfflineHeartbeat(continuation));
  }

  @Test
  public void theCastMediaOfAPlayingChannelCarriesItsStreamAndNoCastDeviceIsFound() throws Exception {
    signedIn();
    OttPlayerView view = playNova();

    // No cast device is ever found under Robolectric.
    assertEquals(CastDeviceState.NO_DEVICES_AVAILABLE, view.getCastDeviceState());
    // Built from the view's current media, streams, DRM data, track selections and placement, just
    // as the player would build it for a cast.
    MediaQueueItem item = CastMediaBuilder.buildQueueItem(CastContext.getSharedInstance(view.getContext()),
        view.getMediaProvider().getMediaInfo(), view.currentStreams, view.drmData,
        view.getExoPlayer().getCurrentTrackSelections(), view.productPlacement);

    // E.g. a baseUrl ending in api/v1/ becomes one ending in media/channel-1/index.m3u8, the HLS
    // stream the phone plays.
    assertEquals(backend.baseUrl.replace("api/v1/", "media/channel-1/index.m3u8"), item.getMedia().getContentId());
    assertEquals("Nova", item.getMedia().getMetadata().getString(
        com.google.android.gms.cast.MediaMetadata.KEY_TITLE));
    // A stream without DRM sends no licence server and no token in the custom data.
    assertEquals(0, item.getMedia().getCustomData().length());
  }

  @Test
  public void theAppInitNoticeShowsOnHomeUntilItIsConfirmed() throws Exception {
    signedIn();
    await("Welcome");
    // The notice's body text shows along with its title.
    assertTrue(AppRunner.texts(AppRunner.top()).contains("New episodes every Friday."));

    AppRunner.tap("OK");
    AppRunner.until(() -> !shown("Welcome"), 20000);
    assertFalse(shown("Welcome"));
  }

  @Test
  public void theProtectionTokenNeedsAllThreeSaltsAndHashesThemWithTheServerTime() throws Exception {
    signedIn();
    ApiService api = KoinJavaComponent.get(ApiService.class);
    // Only the content id is set; it is hashed with "plays" below.
    PlayerStreamRequestData request = new PlayerStreamRequestData("movie-3", null, null, null, null);

    // With Salts.SALTS, or with a blank third salt, provide returns null.
    assertNull(protect(new PlayerStreamProtection(Arrays.asList(Salts.SALTS), api), request));
    assertNull(protect(new PlayerStreamProtection(Arrays.asList("a", "b", " "), api), request));
    // Neither null case asked the server for its time.
    assertTrue(backend.requests("GET /api/v1/server/time").isEmpty());

    // Salts made up for the test: the token is the MD5 of the salts, the content id and the server's time.
    ProtectionResult result = protect(new PlayerStreamProtection(Arrays.asList("a", "b", "c"), api), request);
    // A valid token needs exactly one server time fetch.
    assertEquals(1, backend.requests("GET /api/v1/server/time").size());
    // BigInteger(1, …) reads the digest as positive, and %032x restores leading zeros so the hex
    // is always 32 characters.
    String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
        .digest(("a movie-3|plays|b|" + result.getEpochTime() + "!c").getBytes(StandardCharsets.UTF_8))));
    assertEquals(md5, result.getToken());
  }

  private static ProtectionResult protect(PlayerStreamProtection protection, PlayerStreamRequestData request)
      throws InterruptedException {
    // Runs the suspend provide from Java, blocking until it returns its result or null.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> protection.provide(request, continuation));
  }
}
