/*
 * Loads the full detail for the view model's movie id from its repository and hands the result to
 * mutableState's k, run as a coroutine block.
 */
package app.detail.movie

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MovieFetchDetail(
    private val viewModel: MovieDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val movieWrapperDetail = viewModel.movieDetailRepository.fetchMovieDetail(viewModel.content.id)
        viewModel.mutableState.k(movieWrapperDetail)
    }
}
