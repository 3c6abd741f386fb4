/*
 * Sets up the upcoming-shows list by attaching the fragment's controller to the recycler view,
 * then collecting the screen state's upcoming-shows flow with a ShowsCollector.
 */
package app.screens.upcoming

import app.ui.list.ListScreen
import net.zenvatra.novaplus.main.screens.upcoming.UpcomingShowsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class UpcomingShowsViewCreated(
        private val fragment: UpcomingShowsFragment,
        private val binding: ListScreen,
        completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // This must run before collecting, because collect suspends until the flow ends and each
        // Loaded emission passes data to this controller.
        binding.listLayout.recyclerView.setController(fragment.controller)
        fragment.createScreenState().upcomingShows.collect(ShowsCollector(binding, fragment))
    }
}
