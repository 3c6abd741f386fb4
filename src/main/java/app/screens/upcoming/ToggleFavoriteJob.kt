/*
 * Switches a content item's favorite status and shows the change in the upcoming-shows state. When
 * isFavorite is true it subscribes to the content's notification topic and adds the favorite; when
 * false it unsubscribes and removes it. If the state is Loaded, it then publishes a new list in
 * which shows with a matching content id carry the new flag.
 */
package app.screens.upcoming

import app.common.livedata.Resource
import app.home.model.UpcomingShow
import net.zenvatra.novaplus.domain.Content
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ToggleFavoriteJob(
        private val isFavorite: Boolean,
        private val viewModel: UpcomingShowsViewModel,
        private val content: Content,
        completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isFavorite) {
            // The notification call comes first, so if it throws, the favorites repository and the
            // list state are left unchanged.
            viewModel.notificationTopicsManager.subscribe(content.id)
            viewModel.favoritesRepository.addFavorite(content.id)
        } else {
            viewModel.notificationTopicsManager.unsubscribe(content.id)
            viewModel.favoritesRepository.removeFavorite(content.id)
        }
        (viewModel.mutableUpcomingShows.value as? Resource.Loaded)?.let {
            val newShows = it.data.map { show ->
                if (show.content.id == content.id) {
                    // Only the favorite flag changes; the hero image, detail flag and preview
                    // stream are carried over unchanged.
                    UpcomingShow(
                            show.heroImage,
                            show.content.copy(isFavorite = isFavorite),
                            show.hasDetail,
                            show.previewStream
                    )
                } else {
                    show
                }
            }
            viewModel.mutableUpcomingShows.value = Resource.Loaded(newShows)
        }
    }
}
