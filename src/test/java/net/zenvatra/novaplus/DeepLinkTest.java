/*
 * Covers deep links both through the running app and as parsing alone. The first test sends web
 * links and app-built intents, then tells which screen opened from the backend's request log or
 * the innermost fragment. The second test builds a RouterActivity without starting it and feeds a
 * DeepLinkRoute into RouterResultObserver. Its DeepLinkRouter only records the DeepLink it
 * receives, so each URL's parse can be compared by equals.
 */
package net.zenvatra.novaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.auth.store.ConfigProvider;
import app.deeplink.SectionType;
import app.navigation2.DeepLinkRouter;
import app.overview.OverviewViewModel;
import app.router.DeepLinkIntentFactory;
import app.router.RouterResultObserver;
import app.router.RouterState;

import java.util.ArrayList;
import java.util.List;

import net.zenvatra.novaplus.browseall.screens.browse.BrowseAllActivity;
import net.zenvatra.novaplus.domain.deeplink.DeepLink;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;
import net.zenvatra.novaplus.router.RouterActivity;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: the links a browser or the app itself sends, through RouterActivity to their screens. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppTest {
  @Test
  public void sectionAndFilterLinksOpenTheirCategoryAndTheInternalLinksTheirScreens() throws Exception {
    KoinJavaComponent.get(ConfigProvider.class).setToken(backend.signUp("links@example.com", "secret1"));
    AppRunner.launch(0);
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains("Films"), 20000);

    AppRunner.link("https://streaming.example/series");
    // The series link is confirmed by the overview request it causes.
    String series = "GET /api/v1/overview?category=3 HTTP/1.1\" 200";
    Activity main = AppRunner.until(() -> backend.requests(series).size() == 1, 15000);
    // Fragment 1 of main is the overview, and its view model reports the selected category.
    OverviewViewModel overview = ((OverviewFragment) AppRunner.fragments(main).get(1)).createScreenState();
    // The category is selected asynchronously, so the test waits for it.
    AppRunner.until(() -> overview.findSelectedCategory() != null, 5000);
    assertEquals("Series", overview.findSelectedCategory().name);

    AppRunner.link("https://streaming.example/series/genres/drama-dramas?sort=az&lang=sk");
    // The genre slug drama-dramas is cut at its first dash to drama. The language sk becomes Sk,
    // and az passes through unchanged.
    String filter = "GET /api/v1/content/filter?page=1&category=3&genre=drama&sort=az&lang=Sk HTTP/1.1\" 200";
    assertTrue(AppRunner.until(() -> backend.requests(filter).size() == 1, 15000) instanceof BrowseAllActivity);

    Context app = RuntimeEnvironment.getApplication();
    // Internal links are built as intents and followed directly, without a browser.
    AppRunner.follow(new DeepLinkIntentFactory().createDeepLinkIntent(app, DeepLink.Downloads.INSTANCE), 0);
    main = AppRunner.until(() -> screen(AppRunner.top()).equals("DownloadsFragment"), 15000);
    assertEquals("DownloadsFragment", screen(main));
    AppRunner.follow(new DeepLinkIntentFactory().createDeepLinkIntent(app, DeepLink.Settings.INSTANCE), 0);
    Activity settings = AppRunner.until(() -> screen(AppRunner.top()).equals("SettingsFragment"), 15000);
    assertEquals("SettingsFragment", screen(settings));
  }

  /** The innermost fragment shown. */
  private static String screen(Activity activity) {
    List<androidx.fragment.app.Fragment> shown = AppRunner.fragments(activity);
    // Returns an empty string when no fragment is shown, so the until checks compare instead of
    // throwing.
    return shown.isEmpty() ? "" : shown.get(shown.size() - 1).getClass().getSimpleName();
  }

  @Test
  public void eachLinkFormParsesToItsDeepLinkAndAnyOtherToTheDefault() {
    assertEquals(new DeepLink.Overview(SectionType.SERIES), parse("https://streaming.example/series"));
    assertEquals(DeepLink.ComingSoon.INSTANCE, parse("https://streaming.example/coming-soon"));
    assertEquals(new DeepLink.SectionFilter(SectionType.KIDS, "family", "newest-first", "Sk"),
        parse("https://streaming.example/kids/genres/family-films?sort=newest__first&lang=sk"));
    // The leading number of the path is kept: 1-hospital-on-the-hill becomes show-1.
    assertEquals(new DeepLink.SeriesDetail("show-1"), parse("https://streaming.example/series/1-hospital-on-the-hill"));
    assertEquals(new DeepLink.ShowDetail("show-4"), parse("https://streaming.example/shows/4-weekend-derby"));
    assertEquals(new DeepLink.MovieDetail("movie-1"), parse("https://streaming.example/movies/1-the-quiet-valley"));
    assertEquals(new DeepLink.LiveChannel("channel-2"), parse("https://streaming.example/live/2-nova-sport"));
    assertEquals(DeepLink.Default.INSTANCE, parse("https://streaming.example/kids/unknown"));
    // A filter path needs a known section.
    assertEquals(DeepLink.Default.INSTANCE, parse("https://streaming.example/genres/all/family-films"));
  }

  /** The link RouterActivity hands to the main route for a VIEW intent with this URL. */
  private static DeepLink parse(String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // Built but not created: the observer only needs the instance.
    RouterActivity router = Robolectric.buildActivity(RouterActivity.class, intent).get();
    List<DeepLink> opened = new ArrayList<>();
    DeepLinkRouter main = new DeepLinkRouter() {
      @Override
      public void openDeepLink(w.b.c.h activity, DeepLink deepLink) {
        opened.add(deepLink);
      }

      @Override
      public Intent createLaunchIntent(Context context) {
        // Never used by this parse.
        return null;
      }
    };
    // Routes the link as if the router had resolved it to the main route.
    new RouterResultObserver(router, intent).onChanged(new RouterState.DeepLinkRoute(main, null));
    // Throws if the route opened nothing.
    return opened.get(0);
  }
}
