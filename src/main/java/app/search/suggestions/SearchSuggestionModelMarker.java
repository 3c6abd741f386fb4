/*
 * Empty type returned by SearchSuggestionModel's key and setters; it declares no methods.
 */
package app.search.suggestions;

public interface SearchSuggestionModelMarker {
}
