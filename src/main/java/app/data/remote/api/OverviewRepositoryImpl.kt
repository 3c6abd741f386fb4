/*
 * Fetches an overview, with or without an id, by calling the API and mapping the response, which
 * may map to null; deleting calls the watched-item removal endpoint with the id.
 */
package app.data.remote.api

import app.home.model.Overview
import app.network.annotation.ApiService
import app.response.mapper.OverviewMapper

internal class OverviewRepositoryImpl(
        private val apiDescription: ApiService,
        private val overviewConverter: OverviewMapper
) : ProfileApi {

    override suspend fun getProfile(id: String?): Overview? {
        val response = apiDescription.getOverview(id)
        return overviewConverter.mapOverview(response)
    }

    override suspend fun deleteProfile(id: String) {
        apiDescription.removeWatched(id)
    }

}
