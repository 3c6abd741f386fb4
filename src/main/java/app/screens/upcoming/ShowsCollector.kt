/*
 * Draws each upcoming-shows state from a flow onto the list screen. Idle shows the progress
 * indicator, Reloading shows the swipe-refresh spinner, and Loaded hands the list to the
 * fragment's controller.
 */
package app.screens.upcoming

import app.common.livedata.Resource
import app.home.model.UpcomingShow
import app.ui.list.ListScreen
import kotlinx.coroutines.flow.FlowCollector
import net.zenvatra.novaplus.main.screens.upcoming.UpcomingShowsFragment

internal class ShowsCollector(
        private val binding: ListScreen,
        private val fragment: UpcomingShowsFragment
) : FlowCollector<Resource<List<UpcomingShow>>> {

    override suspend fun emit(result: Resource<List<UpcomingShow>>) {
        binding.showProgress(result == Resource.Idle)
        binding.listLayout.swipeRefreshLayout.isRefreshing = result is Resource.Reloading
        val loadedResult = result as? Resource.Loaded
        // The empty text shows only for a Loaded result with an empty list; every other state
        // hides it.
        binding.setEmptyTextVisible(loadedResult?.data?.isEmpty() ?: false)
        loadedResult?.let { fragment.controller.setData(it.data) }
    }
}
