/*
 * Resolves the downloader, mapper, repository and database from the global Koin. The tests then
 * check the quality choice, how stored state and expiry become a domain state, and how marking a
 * download as played rewrites rows of the Download table.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.model.DownloadEntity;
import app.db.model.DownloadedContent;
import app.download.ContentKind;
import app.download.Download;
import app.download.PlanType;
import app.download.mapper.ContentDownloadMapper;
import app.downloads.repository.DownloadsRepository;
import app.offline.download.VideoDownloader;
import app.player.stream.PlayerStreamController;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.zenvatra.novaplus.database.NovaDatabase;
import net.zenvatra.novaplus.domain.Content;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.Instant;

/** The rules downloads rest on: the quality chosen for the setting, and when a download counts as expired. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRulesTest {
  private static final long HOUR = 3600_000L;

  @After
  public void stopKoin() {
    // Stopping the global Koin after each test lets the next test start it again, because starting
    // it while one is running fails.
    GlobalContext.INSTANCE.stop();
  }

  @Test
  public void theQualityForASettingIsThatHeightElseTheNearestLowerElseTheNearestHigher() {
    // The engine hands the heights best first.
    VideoDownloader downloader = (VideoDownloader) KoinJavaComponent.get(PlayerStreamController.class);

    // Worked cases: 720 is present, so it wins. With 1080, 480, 240 and a 720 setting, the nearest
    // lower height, 480, beats 1080. With 1080, 720 and a 360 setting nothing is lower, so the
    // nearest higher, 720, wins. An empty list gives null.
    assertEquals(Integer.valueOf(720), downloader.selectClosestQuality(List.of(1080, 720, 480, 360), 720));
    assertEquals(Integer.valueOf(480), downloader.selectClosestQuality(List.of(1080, 480, 240), 720));
    assertEquals(Integer.valueOf(720), downloader.selectClosestQuality(List.of(1080, 720), 360));
    assertNull(downloader.selectClosestQuality(List.of(), 360));
  }

  private static Download.DownloadState state(DownloadEntity.DownloadState stored, Long expiresAt) {
    // createDownload supplies only the content half of the row. The entity half is built here so
    // each case controls state and expiry, with a progress of 40 that InProgress reports below.
    ContentDownloadMapper mapper = KoinJavaComponent.get(ContentDownloadMapper.class);
    Content film = new Content("movie-3", ContentKind.MOVIE, "Summer of Kites", null, null, PlanType.AVOD, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
    DownloadedContent row = mapper.createDownload(film, null, 48, null);
    DownloadEntity entity = new DownloadEntity("movie-3", stored,
        expiresAt == null ? null : new s.e.a.e(Instant.ofEpochMilli(expiresAt)), 48, 40, null, null, false);
    return mapper.toDomain(new DownloadedContent(entity, row.content), 0).state;
  }

  @Test
  public void aFinishedDownloadIsExpiredOncePastItsTimeWhileOthersKeepTheirState() {
    long now = System.currentTimeMillis();

    // Only a DOWNLOADED row past its expiry becomes Expired; a future or missing expiry stays
    // Downloaded. In-progress and failed rows keep their state even after the time has passed.
    assertEquals(Download.DownloadState.Expired.INSTANCE, state(DownloadEntity.DownloadState.DOWNLOADED, now - HOUR));
    assertEquals(Download.DownloadState.Downloaded.INSTANCE, state(DownloadEntity.DownloadState.DOWNLOADED, now + HOUR));
    assertEquals(Download.DownloadState.Downloaded.INSTANCE, state(DownloadEntity.DownloadState.DOWNLOADED, null));
    assertEquals(new Download.DownloadState.InProgress(40), state(DownloadEntity.DownloadState.IN_PROGRESS, now - HOUR));
    assertEquals(Download.DownloadState.Error.INSTANCE, state(DownloadEntity.DownloadState.ERROR, now - HOUR));
  }

  private static Object run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object> call)
      throws InterruptedException {
    // runBlocking hands each suspend call the coroutine's continuation and blocks the test thread
    // until the call returns, so the Java test can wait for suspend repository calls.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
  }

  private static long[] expiryAndPlayed(SupportSQLiteDatabase db, String contentId) {
    try (Cursor row = db.query("SELECT expiresAt, played FROM Download WHERE contentId = ?", new Object[] {contentId})) {
      row.moveToFirst();
      return new long[] {row.getLong(0), row.getLong(1)};
    }
  }

  @Test
  public void theFirstPlayStartsTheOfflineWindowUnlessTheDownloadEndsSooner() throws Exception {
    DownloadsRepository repository = KoinJavaComponent.get(DownloadsRepository.class);
    SupportSQLiteDatabase db = KoinJavaComponent.get(NovaDatabase.class).getOpenHelper().getWritableDatabase();
    long now = System.currentTimeMillis();
    String insert = "INSERT INTO Download (contentId, state, expiresAt, offlinePlaybackDurationHours, progress, played)"
        + " VALUES (?, 'DOWNLOADED', ?, ?, 100, ?)";
    // Four rows: month expires in 720 hours, hour expires in one, played has already been played,
    // and past expired an hour ago. All allow 48 hours of offline playback.
    db.execSQL(insert, new Object[] {"month", now + 720 * HOUR, 48, 0});
    db.execSQL(insert, new Object[] {"hour", now + HOUR, 48, 0});
    db.execSQL(insert, new Object[] {"played", now + 720 * HOUR, 48, 1});
    db.execSQL(insert, new Object[] {"past", now - HOUR, 48, 0});

    for (String id : List.of("month", "hour", "played")) {
      run(continuation -> repository.markAsPlayed(id, continuation));
    }

    long[] month = expiryAndPlayed(db, "month");
    // Month's first play pulls its expiry in to about now plus 48 hours, since that is sooner than
    // 720 hours. The one-minute tolerance covers the time that passed after now was read.
    assertTrue(Math.abs(month[0] - (now + 48 * HOUR)) < 60_000);
    assertEquals(1, month[1]);
    // Hour keeps now plus one hour because it ends before a 48-hour window would. Played keeps its
    // expiry because only a first play restarts the window.
    assertEquals(now + HOUR, expiryAndPlayed(db, "hour")[0]);
    assertEquals(now + 720 * HOUR, expiryAndPlayed(db, "played")[0]);
    // isDownloaded is true for a live row, false once the expiry has passed, and false for an id
    // that has no row.
    assertTrue((Boolean) run(continuation -> repository.isDownloaded("month", continuation)));
    assertFalse((Boolean) run(continuation -> repository.isDownloaded("past", continuation)));
    assertFalse((Boolean) run(continuation -> repository.isDownloaded("unknown", continuation)));
  }
}
