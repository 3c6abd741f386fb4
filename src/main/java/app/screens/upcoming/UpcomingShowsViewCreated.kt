package app.screens.upcoming

import app.ui.list.ListScreen
import net.zenvatra.novaplus.main.screens.upcoming.UpcomingShowsFragment

internal class UpcomingShowsViewCreated(
        private val fragment: UpcomingShowsFragment,
        private val binding: ListScreen
) {

    suspend operator fun invoke() {
        (fragment.binding as ListScreen).listLayout.recyclerView.setController(fragment.controller)
        // Collecting suspends for as long as the flow emits, so the controller is attached first,
        // before any data arrives.
        fragment.viewModel.upcomingShows.collect(ShowsCollector(binding, fragment))
    }
}
