/*
 * Loads upcoming shows into the view model's state. It first publishes Reloading for a forced
 * refresh or Idle otherwise, then publishes Loaded with the repository's favorites list.
 */
package app.screens.upcoming

import app.common.livedata.Resource

internal class FetchShowsJob(
        private val forceRefresh: Boolean,
        private val viewModel: UpcomingShowsViewModel
) {

    suspend operator fun invoke() {
        viewModel.mutableUpcomingShows.value = if (forceRefresh) {
            Resource.Reloading()
        } else {
            Resource.Idle
        }
        // If this call throws, the state stays at Reloading or Idle.
        val upcomingShows = viewModel.upcomingShowsRepository.listFavorites()
        viewModel.mutableUpcomingShows.value = Resource.Loaded(upcomingShows)
    }
}
