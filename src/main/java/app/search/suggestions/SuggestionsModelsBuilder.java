package app.search.suggestions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.epoxy.EpoxyController;

/**
 * Fills the nested controller with one title followed by one chip per suggestion, in list order.
 */
public final class SuggestionsModelsBuilder extends Lambda implements Function1 {
    public final SearchSuggestionsModelBase model;

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is the real EpoxyRecyclerView's own controller (final, not the R8-named one).
        EpoxyController controller = (EpoxyController) receiver;
        SearchSuggestionsTitleModel titleModel = new SearchSuggestionsTitleModel();
        // Fixed key, so a single title per controller.
        titleModel.key("suggestions_title");
        titleModel.addTo(controller);
        titleModel.H(controller);
        SearchSuggestionsModelBase base = this.model;
        // Must be non-null or the loop throws; an empty list leaves only the title.
        Iterable<String> suggestions = base.suggestions;

        int index = 0;
        for (String suggestion : suggestions) {
            SearchSuggestionModel suggestionModel = new SearchSuggestionModel();
            // Keys come from the position and the text, e.g. "tv" first gives "suggestion_0_tv", so
            // duplicate strings still get distinct keys.
            suggestionModel.key("suggestion_" + (index++) + "_" + suggestion);
            suggestionModel.setSuggestion(suggestion);
            // Every chip shares the outer model's one callback.
            Function1<? super String, Unit> onSuggestionClick = base.onSuggestionClick;
            suggestionModel.setOnSuggestionClick(onSuggestionClick);
            suggestionModel.addTo(controller);
            suggestionModel.H(controller);
        }

        return Unit.INSTANCE;
    }

    public SuggestionsModelsBuilder(SearchSuggestionsModelBase model) {
        super(1);
        this.model = model;
    }
}
