/*
 * Drives the review prompt through MainActivity. Before each launch it writes the first start
 * time, the player launch count and the last attempt time into AppReviewPreferences, then records
 * which intent, if any, the runner collected in AppRunner.outside. Each case moves one limit from
 * a passing setup, so only the first case should ask. The test ends by starting the player and
 * checking that the stored launch count grows.
 */
package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import net.zenvatra.novaplus.main.screens.MainActivity;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J34: App records the first start; MainActivity asks for a review only with the first start 7 days back, 10 player
 * launches and no attempt in the last 3 days. This phone has no Google Play services, so the ask is the AppGallery
 * review screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest extends AppTest {
  /**
   * Milliseconds in a day, used to back-date the stored times.
   */
  private static final long DAY = 24 * 60 * 60 * 1000L;

  @Test
  public void mainAsksForAReviewOnlyWithEachLimitReached() throws Exception {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("AppReviewPreferences", Context.MODE_PRIVATE);
    assertNotNull("App.onCreate records the first start", prefs.getString("firstAppStartTime", null));
    // Signs in so that launching reaches MainActivity.
    AppRunner.signIn(backend, "eva@example.com", "secret1");

    List<String> asked = new ArrayList<>();
    // The first case meets every limit: 8 ≥ 7 days, 10 launches, and the last attempt 4 > 3 days
    // back. Each other case misses one limit: 6 days, 9 launches, or an attempt 2 days back.
    long[][] cases = {{8, 10, 4}, {6, 10, 4}, {8, 9, 4}, {8, 10, 2}};  // first start, launches, last attempt
    for (long[] limits : cases) {
      long now = System.currentTimeMillis();
      // Times are stored as strings of epoch milliseconds. commit() writes synchronously, so the
      // activity reads these values.
      prefs.edit().putString("firstAppStartTime", String.valueOf(now - limits[0] * DAY))
          .putInt("playerLaunchCount", (int) limits[1])
          .putString("lastReviewAttemptTime", String.valueOf(now - limits[2] * DAY)).commit();
      AppRunner.launch(0);
      // MainActivity asks in onCreate; the runner takes the ask up in its next round.
      AppRunner.until(() -> AppRunner.top() instanceof MainActivity
          && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null, 20000);
      // Keeps the action of the last intent in AppRunner.outside, or "none" if there is none.
      String review = "none";
      for (Intent intent : AppRunner.outside) {
        review = intent.getAction();
      }
      asked.add(AppRunner.top().getClass().getSimpleName() + ": " + review);
    }

    String yes = "MainActivity: com.huawei.appmarket.intent.action.guidecomment";
    String no = "MainActivity: none";
    assertEquals(List.of(yes, no, no, no), asked);
    // Each start of the player counts.
    AppRunner.until(() -> AppRunner.find(AppRunner.top(), "Play") != null, 20000);
    tapPastNotice("Play");
    // Ten stored launches plus the one just made.
    assertEquals(11, prefs.getInt("playerLaunchCount", 0));
  }
}
