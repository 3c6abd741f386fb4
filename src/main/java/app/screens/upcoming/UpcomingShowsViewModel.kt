/*
 * Publishes the upcoming shows as a StateFlow of Resource that starts at Idle, and starts a first
 * load when the view model is created. fetch runs FetchShowsJob inside launchWithErrorHandling,
 * and failures arrive in handleError, which publishes Resource.Error.
 */
package app.screens.upcoming

import app.common.livedata.Resource
import app.data.remote.api.FavoriteApi
import app.download.repository.DownloadRepository
import app.home.model.UpcomingShow
import app.messaging.TopicSubscriber
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Coming soon: the upcoming shows with their watchlist (favourite) state.
 */
class UpcomingShowsViewModel(
    internal val upcomingShowsRepository: FavoriteApi,
    internal val favoritesRepository: DownloadRepository,
    internal val notificationTopicsManager: TopicSubscriber
) : BaseViewModel2() {

    internal val mutableUpcomingShows = MutableStateFlow<Resource<List<UpcomingShow>>>(Resource.Idle)
    val upcomingShows: StateFlow<Resource<List<UpcomingShow>>> = mutableUpcomingShows

    init {
        // The first load is not forced. This init block sits after the flow properties, so they
        // are already set when fetch starts.
        fetch(false)
    }

    /** Loads the list; forceRefresh shows the swipe indicator instead of the full-screen spinner. */
    fun fetch(forceRefresh: Boolean) {
        launchWithErrorHandling {
            // The job receives the view model itself and reaches its repositories and mutable flow
            // through their internal visibility.
            FetchShowsJob(forceRefresh, this@UpcomingShowsViewModel)()
        }
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        // Runs after the base handling. Any list published before is replaced by the error.
        mutableUpcomingShows.value = Resource.Error(error)
    }
}
