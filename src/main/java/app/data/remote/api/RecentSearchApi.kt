/*
 * Suspending recent-search calls. findRecentSearch turns a query string into non-null
 * SearchResults, and saveRecentSearch sends a SaveRecentSearchRequest and returns nothing on
 * success.
 */
package app.data.remote.api

import app.home.model.SearchResults
import net.zenvatra.novaplus.networking.model.request.SaveRecentSearchRequest

interface RecentSearchApi {

    /**
     * Suspend function taking the raw query string and completing with SearchResults through the
     * continuation.
     */
    suspend fun findRecentSearch(query: String): SearchResults

    /**
     * Suspend function: the whole request object is sent as is, and it completes with Unit.
     */
    suspend fun saveRecentSearch(saveRecentSearchRequest: SaveRecentSearchRequest)
}
