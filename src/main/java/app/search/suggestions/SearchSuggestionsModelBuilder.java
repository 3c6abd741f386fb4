/*
 * Chainable setters for the suggestions row, each returning the builder, so the key, list, click
 * callback and span override can be set in one expression; SearchSuggestionsModel implements it.
 */
package app.search.suggestions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x.a.a.s_2;

public interface SearchSuggestionsModelBuilder {
    SearchSuggestionsModelBuilder key(CharSequence key);

    SearchSuggestionsModelBuilder setSuggestions(List<String> suggestions);

    SearchSuggestionsModelBuilder setOnSuggestionClick(Function1<? super String, Unit> onSuggestionClick);

    SearchSuggestionsModelBuilder spanSizeOverride(s_2.b_2 callback);
}
