package app.overview

/**
 * Deletes the given overview id through the view model's overviewRepository.
 */
internal suspend fun OverviewViewModel.removeFromWatching(overviewId: String) {
    overviewRepository.deleteProfile(overviewId)
}
