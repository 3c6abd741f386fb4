/*
 * Drives SearchViewModel against an in-memory RecentSearchApi whose answer the test swaps between
 * searches, and checks which SearchState the view model derives from the returned sections. The
 * fake records every query it receives, in order. So the final assertion covers both the query
 * issued when the view model is created and the suppression of a repeated query. Each search
 * finishes the view model's work by idling Robolectric's main looper before the LiveData value is
 * read.
 */
package net.zenvatra.novaplus.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.livedata.Resource;
import app.data.remote.api.RecentSearchApi;
import app.home.model.SearchResults;
import app.home.model.SearchResults.SearchSection;
import app.search.ControllerData;
import app.search.SearchState;
import app.search.SearchViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.networking.model.request.SaveRecentSearchRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Which result section the search screen shows (this build is SVOD: the first section alone). */
@RunWith(RobolectricTestRunner.class)
public class SearchSectionChoiceTest {
  /**
   * One null entry, so a section holding this list is non-empty without any Content being built.
   */
  private static final List<Content> ONE_TITLE = Collections.singletonList(null);

  private final List<String> queries = new ArrayList<>();
  private List<SearchSection> sections = Collections.emptyList();

  private final RecentSearchApi api = new RecentSearchApi() {
    @Override
    public Object findRecentSearch(String query, Continuation<? super SearchResults> continuation) {
      queries.add(query);
      // Answers at once, ignoring the continuation, with whatever sections the test assigned just
      // before the search.
      return new SearchResults(query, Collections.singletonList("recent"), sections);
    }

    @Override
    public Object saveRecentSearch(SaveRecentSearchRequest request, Continuation<? super kotlin.Unit> continuation) {
      return kotlin.Unit.INSTANCE;
    }
  };

  @After
  public void stopKoin() {
    // The test's App starts Koin.
    GlobalContext.INSTANCE.stop();
  }

  private ControllerData search(SearchViewModel viewModel, String query) {
    viewModel.search(query);
    shadowOf(Looper.getMainLooper()).idle();
    // The cast fails unless the search left the LiveData holding a Loaded resource whose data is a
    // ControllerData.
    return (ControllerData) ((Resource.Loaded<?>) viewModel.searchResults.getValue()).data;
  }

  @Test
  public void theFirstSectionDecidesBetweenResultsAndTheEmptyStateAndARepeatedQueryIsNotSentAgain() {
    SearchViewModel viewModel = new SearchViewModel(api);
    // Lets the search the view model starts on creation run; its empty query heads the expected
    // list below.
    shadowOf(Looper.getMainLooper()).idle();

    SearchSection shows = new SearchSection("shows", "Series", ONE_TITLE);
    sections = List.of(shows);
    ControllerData found = search(viewModel, "hill");
    assertEquals(new SearchState.Svod(shows), found.results);
    assertEquals(List.of("recent"), found.suggestions);

    // Content in a later section only: the first one is empty, so the screen shows "Nothing found".
    sections = List.of(new SearchSection("movies", "Films", Collections.emptyList()), shows);
    assertEquals(SearchState.Idle.INSTANCE, search(viewModel, "hills").results);

    // The same query again must not reach the API, so the recorded list ends with a single
    // "hills".
    search(viewModel, "hills");
    assertEquals(List.of("", "hill", "hills"), queries);
  }
}
