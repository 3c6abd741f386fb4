/*
 * Applies a favorite toggle: true adds the id and subscribes to it, false removes it and
 * unsubscribes.
 */
package app.overview

internal suspend fun OverviewViewModel.favoriteClicked(overviewId: String, isFavorite: Boolean) {
    if (!isFavorite) {
        favoritesRepository.removeFavorite(overviewId)
        notificationTopicsManager.unsubscribe(overviewId)
    } else {
        favoritesRepository.addFavorite(overviewId)
        notificationTopicsManager.subscribe(overviewId)
    }
}
