/*
 * Launcher tests for both start paths. Without a stored token, routing ends on onboarding inside
 * LoginActivity. With a token and a Download row for a title the backend does not know, the
 * app-init request carries that id and the row's expiresAt becomes 0. State is prepared through
 * ConfigProvider and NovaDatabase from Koin before launch, so the app finds it when it starts.
 */
package net.zenvatra.novaplus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.auth.store.ConfigProvider;

import net.zenvatra.novaplus.database.NovaDatabase;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The launcher intent, as a phone sends it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
  @Test
  public void withoutATokenTheLauncherEndsOnOnboarding() throws Exception {
    Activity shown = AppRunner.launch(0);
    // More than one fragment on the top activity marks the end of routing; index 1 is the screen
    // being checked.
    shown = AppRunner.until(() -> AppRunner.fragments(AppRunner.top()).size() > 1, 20000);

    assertEquals("LoginActivity", shown.getClass().getSimpleName());
    assertEquals("OnboardingFragment", AppRunner.fragments(shown).get(1).getClass().getSimpleName());
  }

  @Test
  public void withATokenTheLauncherSendsTheDownloadsToAppInitAndEndsOnMain() throws Exception {
    KoinJavaComponent.get(ConfigProvider.class).setToken(backend.signUp("eva@example.com", "secret1"));
    SupportSQLiteDatabase db =
        KoinJavaComponent.get(NovaDatabase.class).getOpenHelper().getWritableDatabase();
    // Written through the open helper before launch, so the app finds the row when it builds
    // app-init.
    db.execSQL("INSERT INTO Download (contentId, state, progress) VALUES (?, ?, ?)",
        new Object[] {"movie-99", "DOWNLOADED", 100});

    AppRunner.launch(0);
    // movie-99 is no title of the catalogue: the backend lists it for removal, and the app expires it.
    Activity shown = AppRunner.until(() -> Long.valueOf(0L).equals(expiresAt(db, "movie-99"))
        && AppRunner.fragments(AppRunner.top()).size() > 1, 20000);

    assertEquals("MainActivity", shown.getClass().getSimpleName());
    assertEquals("OverviewFragment", AppRunner.fragments(shown).get(1).getClass().getSimpleName());
    // The trailing space ensures that movie-99 is the whole list of downloaded items in the query.
    assertEquals(1, backend.requests("GET /api/v1/app-init?downloadedItems=movie-99 ").size());
    assertEquals(Long.valueOf(0L), expiresAt(db, "movie-99"));
  }

  private static Long expiresAt(SupportSQLiteDatabase db, String contentId) {
    try (Cursor download = db.query("SELECT expiresAt FROM Download WHERE contentId = ?", new Object[] {contentId})) {
      // Returns null for a missing row or a NULL column; comparing with Long.valueOf(0L).equals
      // avoids unboxing that null.
      return download.moveToFirst() && !download.isNull(0) ? download.getLong(0) : null;
    }
  }
}
