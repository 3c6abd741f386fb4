/*
 * Every override calls the same-named setter of SearchSuggestionsModel and then returns this as
 * SearchSuggestionsModel_. Storage and any side effects are the parent's, unchanged.
 */
package app.client.mobile.features.screens.search.suggestions;

import app.search.suggestions.SearchSuggestionsModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x.a.a.s_2;

/**
 * The suggestions row with its builder setters returning this type, so a chain can end in addTo.
 */
public class SearchSuggestionsModel_ extends SearchSuggestionsModel {
    @Override
    public SearchSuggestionsModel_ key(CharSequence key) {
        super.key(key);
        return this;
    }

    @Override
    public SearchSuggestionsModel_ setSuggestions(List<String> suggestions) {
        super.setSuggestions(suggestions);
        return this;
    }

    /**
     * The callback receives the suggestion string. It goes to the parent exactly as given, with no
     * wrapping and no null check here.
     */
    @Override
    public SearchSuggestionsModel_ setOnSuggestionClick(Function1<? super String, Unit> onSuggestionClick) {
        super.setOnSuggestionClick(onSuggestionClick);
        return this;
    }

    @Override
    public SearchSuggestionsModel_ spanSizeOverride(s_2.b_2 callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
