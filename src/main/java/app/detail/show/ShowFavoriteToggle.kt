/*
 * Sets the show's favorite status, keyed by initialContent's id, and keeps its notification topic
 * subscription matching it.
 */
package app.detail.show

class ShowFavoriteToggle(
    private val isFavorite: Boolean,
    private val viewModel: ShowDetailViewModel
) {
    suspend operator fun invoke() {
        val contentId = viewModel.initialContent.id
        // The repository step runs first; if it throws, the topic stays unchanged.
        if (isFavorite) {
            viewModel.favoritesRepository.addFavorite(contentId)
            viewModel.notificationTopicsManager.subscribe(contentId)
        } else {
            viewModel.favoritesRepository.removeFavorite(contentId)
            viewModel.notificationTopicsManager.unsubscribe(contentId)
        }
    }
}
