/*
 * Turns one ControllerData snapshot into the Epoxy models of the search screen: a full-width
 * suggestions row when there are suggestions, then results shaped by the search state. Epoxy calls
 * buildModels for each new data value and the models added there replace the previous set, so
 * everything on screen comes from that single pass. The three click callbacks are given at
 * construction and handed straight to the models, so taps flow back to whoever built the
 * controller.
 */
package net.zenvatra.novaplus.main.screens.search.epoxy;

import app.home.model.SearchResults.SearchSection;
import app.search.ControllerData;
import app.search.SearchState;
import app.client.mobile.features.screens.search.grid.GridSearchResultModel_;
import app.client.mobile.features.screens.search.suggestions.EmptySearchModel_;
import app.client.mobile.features.screens.search.suggestions.SearchSuggestionsModel_;
import app.client.mobile.features.screens.shared.sections.carousel.GeneratedContentSectionModel_;
import app.client.mobile.features.screens.shared.sections.title.TitleModel_;
import app.client.mobile.ui.base.content.PlayableContentModel_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.voyo.sk.R;

public final class SearchResultsController extends TypedEpoxyController<ControllerData> {

    private final Function1<Content, Unit> onShowClick;
    private final Function1<Content, Unit> onVideoClick;
    private final Function1<String, Unit> onSuggestionClick;

    public SearchResultsController(
            Function1<? super Content, Unit> onShowClick,
            Function1<? super Content, Unit> onVideoClick,
            Function1<? super String, Unit> onSuggestionClick
    ) {
        super();
        // The casts narrow the wildcard parameter types to the field types; callbacks that accept
        // a supertype of Content or String still accept every value passed to them here.
        this.onShowClick = (Function1<Content, Unit>) onShowClick;
        this.onVideoClick = (Function1<Content, Unit>) onVideoClick;
        this.onSuggestionClick = (Function1<String, Unit>) onSuggestionClick;
    }

    @Override
    public void buildModels(ControllerData data) {
        if (data == null) {
            return;
        }
        List<String> suggestions = data.suggestions;
        // A null snapshot or a null suggestions list ends the build with no models at all, so
        // nothing is shown even when results are present.
        if (suggestions == null) {
            return;
        }
        SearchState results = data.results;

        if (!suggestions.isEmpty()) {
            // Returning totalSpanCount makes the row fill the whole grid (with 3 columns it takes
            // 3 of 3), so suggestions never share a row with results.
            new SearchSuggestionsModel_()
                .key("search_suggestions")
                .setSuggestions(suggestions)
                .setOnSuggestionClick(onSuggestionClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                .addTo(this);
        }

        // Only Avod, Svod and Idle produce result models; a null state or any other state leaves
        // just the suggestions.
        if (results instanceof SearchState.Avod) {
            buildAvodResults(((SearchState.Avod) results));
        } else if (results instanceof SearchState.Svod) {
            buildSvodResults(((SearchState.Svod) results));
        } else if (Intrinsics.areEqual(results, SearchState.Idle.INSTANCE)) {
            buildEmptyResults();
        }

    }

    private void buildAvodResults(SearchState.Avod results) {
        SearchSection shows = results.shows;
        // A section is drawn only when it has at least one item, so no title appears above an
        // empty list.
        if (shows != null && shows.content != null && !shows.content.isEmpty()) {
            new TitleModel_()
                .id("search_shows_title")
                .title(shows.name)
                .addTo(this);

            // Shows go into one section model: tapping an item goes to the show callback, while
            // its play action goes to the video callback.
            new GeneratedContentSectionModel_()
                .id("search_shows")
                .items(shows.content)
                .onItemClick(this.onShowClick)
                .onPlayClick(this.onVideoClick)
                .addTo(this);
        }

        SearchSection videos = results.videos;
        if (videos != null && videos.content != null && !videos.content.isEmpty()) {
            new TitleModel_()
                .id("search_videos_title")
                .title(videos.name)
                .addTo(this);

            // Each video becomes its own row with an id built from video.id, so two videos with
            // the same id would give two models with the same Epoxy id.
            for (Content video : videos.content) {
                new PlayableContentModel_()
                    .id("search_video_" + video.id)
                    .content(video)
                    .onPlayClick(this.onVideoClick)
                    .addTo(this);
            }
        }
    }

    private void buildEmptyResults() {
        // Full width like the suggestions row, showing the nothing-found string.
        new EmptySearchModel_()
            .key("search_empty")
            .setEmptyTextResId(R.string.search_nothing_found)
            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
            .addTo(this);
    }

    private void buildSvodResults(SearchState.Svod results) {
        SearchSection contentSection = results.contentSection;
        // Unlike the Avod branch there is no title, and an empty list simply adds nothing; each
        // item is a grid cell keyed by content.id that opens through the show callback.
        if (contentSection != null && contentSection.content != null) {
            for (Content content : contentSection.content) {
                new GridSearchResultModel_()
                        .id(content.id)
                        .content(content)
                        .clickListener(this.onShowClick)
                        .addTo(this);
            }
        }
    }
}
