/*
 * Two data sources, each making one ApiService call and handing the response straight to its
 * mapper. Neither catches anything, so a network or mapping failure reaches the caller of the
 * suspend function.
 */
package app.content.source

import app.detail.MovieDetail
import app.detail.ShowDetail
import app.detail.mapper.MovieDetailMapper
import app.detail.mapper.ShowDetailMapper
import app.network.annotation.ApiService

/**
 * Loads a film's detail (GET movie/{id}) and maps it to the domain MovieDetail.
 */
class MovieDetailSourceImpl(
    private val apiService: ApiService,
    private val movieDetailMapper: MovieDetailMapper
) : MovieDetailSource {
    override suspend fun fetchMovieDetail(contentId: String): MovieDetail =
        movieDetailMapper.map(apiService.getMovieDetail(contentId))
}

/**
 * Loads a show's detail with the episodes of one season (GET tvshow/{id}?season=); a null season
 * lets the server pick it.
 */
class ShowDetailSourceImpl(
    private val apiService: ApiService,
    private val showDetailMapper: ShowDetailMapper
) : ShowDetailSource {
    /**
     * episodeId is passed unchanged as the second argument of getShowDetail, null included.
     */
    override suspend fun fetchEpisode(contentId: String, episodeId: String?): ShowDetail =
        showDetailMapper.map(apiService.getShowDetail(contentId, episodeId))
}
