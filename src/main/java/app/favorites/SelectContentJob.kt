/*
 * Coroutine block that hands one content id to FavoritesViewModel.removeFavorite, which removes
 * the favourite and then unsubscribes its topic.
 */
package app.favorites

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block for the remove button of a favourite in edit mode.
 */
class SelectContentJob(
    private val viewModel: FavoritesViewModel,
    private val contentId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeFavorite(contentId)
    }
}
