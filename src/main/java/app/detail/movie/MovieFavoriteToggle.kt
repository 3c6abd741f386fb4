/*
 * Sets the movie's favorite status from isFavorite and keeps its notification topic subscription
 * in step with it.
 */
package app.detail.movie

class MovieFavoriteToggle(
    private val isFavorite: Boolean,
    private val viewModel: MovieDetailViewModel
) {
    suspend operator fun invoke() {
        val contentId = viewModel.content.id

        // The repository call runs first; if it throws, the subscription is left unchanged.
        if (isFavorite) {
            viewModel.favoritesRepository.addFavorite(contentId)
            viewModel.notificationTopicsManager.subscribe(contentId)
        } else {
            viewModel.favoritesRepository.removeFavorite(contentId)
            viewModel.notificationTopicsManager.unsubscribe(contentId)
        }
    }
}
