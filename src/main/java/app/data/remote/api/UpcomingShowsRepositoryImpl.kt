/*
 * Implements listFavorites by fetching upcoming shows from ApiService and mapping the response
 * through UpcomingShowsMapper; any exception from either step reaches the caller.
 */
package app.data.remote.api

import app.home.model.UpcomingShow
import app.response.mapper.UpcomingShowsMapper
import app.network.annotation.ApiService

class UpcomingShowsRepositoryImpl(private val apiDescription: ApiService, private val upcomingShowsConverter: UpcomingShowsMapper):
    FavoriteApi {

    override suspend fun listFavorites(): List<UpcomingShow> {
        val upcomingShowsResponse = apiDescription.getUpcomingShows()
        return upcomingShowsConverter.mapUpcomingShows(upcomingShowsResponse)
    }

}
