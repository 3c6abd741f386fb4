package app.search

import app.home.model.SearchResults.SearchSection

sealed class SearchState {
    object Idle : SearchState()
    /**
     * Either section may be null, but at least one has content.
     */
    data class Avod(val shows: SearchSection?, val videos: SearchSection?) : SearchState()
    data class Svod(val contentSection: SearchSection?) : SearchState()
}
