/*
 * Empty type returned by SearchSuggestionsTitleModel's key; it declares no methods.
 */
package app.search.suggestions;

public interface SuggestionsTitleModelMarker {
}
