/*
 * Tests browse-all's paging twice. The first test works through the UI and counts which filter
 * pages the backend receives as the list is scrolled. The second runs Pager on its own, with a
 * fetch function that serves prepared pages by number. Pager.fetch is a suspend function, so
 * fetch() runs it inside runBlocking, with a lambda that passes the continuation through.
 */
package net.zenvatra.novaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.auth.store.ConfigProvider;
import app.common.livedata.Resource;
import app.download.ContentKind;
import app.download.PlanType;
import app.paging.Pager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.zenvatra.novaplus.browseall.model.CategoryContent;
import net.zenvatra.novaplus.browseall.screens.browse.BrowseAllActivity;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.testing.AppRunner;
import net.zenvatra.novaplus.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** J12: browse-all's filtered listing, page by page. */
@RunWith(RobolectricTestRunner.class)
public class BrowseAllTest extends AppTest {
  @Test
  public void scrollingToTheEndLoadsTheNextPageUntilAShortOne() throws Exception {
    // Signs up and stores the token before launch, so the app starts signed in.
    KoinJavaComponent.get(ConfigProvider.class).setToken(backend.signUp("browse@example.com", "secret1"));
    AppRunner.launch(0);
    AppRunner.until(() -> AppRunner.texts(AppRunner.top()).contains("Films"), 20000);
    confirmNotice();
    AppRunner.scroll("Browse all");
    AppRunner.tap("Browse all");
    // Matches only a first-page request that got status 200.
    String first = "GET /api/v1/content/filter?page=1&category=home HTTP/1.1\" 200";
    // The activity on top once the first page has been requested.
    Activity browse = AppRunner.until(() -> backend.requests(first).size() == 1, 15000);
    assertTrue(browse instanceof BrowseAllActivity);

    // Eight titles at six a page: the full first page asks for a second, whose two titles end the listing.
    assertTrue(AppRunner.scroll("Hospital on the Hill"));
    // Gives the second page's request time to complete before the request log is counted.
    AppRunner.settle(1000);
    assertEquals(1, backend.requests("GET /api/v1/content/filter?page=2&category=home HTTP/1.1\" 200").size());
    // No request mentions page=3: the short second page ended paging.
    assertEquals(0, backend.requests("page=3").size());
    assertTrue(AppRunner.texts(AppRunner.top()).contains("Hospital on the Hill"));
  }

  @Test
  public void aFullPageAsksForMoreAndAShortPageEndsTheListing() throws Exception {
    Content film = new Content("movie-1", ContentKind.MOVIE, "The Quiet Valley", null, null, PlanType.SVOD, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388600);
    List<CategoryContent> pages = Arrays.asList(page(film, film), page(film));
    // Page numbers start at 1, so page 1 is index 0. A third page would throw
    // IndexOutOfBoundsException.
    Pager<Content, CategoryContent> pager = new Pager<>((number, continuation) -> pages.get(number - 1));

    fetch(pager);
    // After the first page, which holds two items, the result is Loaded and more may follow.
    assertTrue(pager.getResult().getValue() instanceof Resource.Loaded);
    fetch(pager);
    // The second page holds one item, and the result becomes LoadedAll.
    assertTrue(pager.getResult().getValue() instanceof Resource.LoadedAll);
    assertEquals(3, pager.getPages().size());
  }

  private static CategoryContent page(Content... items) {
    return new CategoryContent(2, Arrays.asList(items), Collections.emptyList(), 3, Collections.emptyList());
  }

  private static void fetch(Pager<Content, CategoryContent> pager) throws InterruptedException {
    // Blocks the test thread until the fetch completes.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> pager.fetch(continuation));
  }
}
