package app.detail.movie

class MovieFetchDetail(
    private val viewModel: MovieDetailViewModel
) {
    suspend operator fun invoke() {
        // Fetches by the current content's id; a thrown error skips the state update.
        val movieWrapperDetail = viewModel.movieDetailRepository.fetchMovieDetail(viewModel.content.id)
        viewModel.mutableState.k(movieWrapperDetail)
    }
}
