/*
 * Suspending source of a film's MovieDetail, looked up by its content id.
 */
package app.content.source

import app.detail.MovieDetail

interface MovieDetailSource {

	/**
	 * Suspending call seen from Java: returns the MovieDetail or the suspension marker.
	 */
	suspend fun fetchMovieDetail(contentId: String): MovieDetail
}
