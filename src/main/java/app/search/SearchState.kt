/*
 * Search screen states: Idle, Avod with optional shows and videos sections, or Svod with one
 * optional section.
 */
package app.search

import app.home.model.SearchResults.SearchSection

sealed class SearchState {
    object Idle : SearchState()
    data class Avod(@JvmField val shows: SearchSection?, @JvmField val videos: SearchSection?) : SearchState()
    data class Svod(@JvmField val contentSection: SearchSection?) : SearchState()
}
