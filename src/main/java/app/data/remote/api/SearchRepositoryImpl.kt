/*
 * Runs searches and saves recent searches through the API service. The search query is passed to
 * the mapper together with the raw response.
 */
package app.data.remote.api

import app.home.model.SearchResults
import app.network.annotation.ApiService
import app.response.mapper.SearchMapper
import net.zenvatra.novaplus.networking.model.request.SaveRecentSearchRequest

internal class SearchRepositoryImpl(
        private val apiDescription: ApiService,
        private val searchResponseConverter: SearchMapper
) : RecentSearchApi {

    override suspend fun findRecentSearch(query: String): SearchResults {
        val response = apiDescription.search(query)
        return searchResponseConverter.mapSearch(response, query)
    }

    /**
     * Sends the caller's request as is; nothing is mapped or returned.
     */
    override suspend fun saveRecentSearch(request: SaveRecentSearchRequest) {
        apiDescription.saveRecentSearch(request)
    }

}
