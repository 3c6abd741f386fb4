/*
 * Two suspend blocks for callers that launch a plain block. Each keeps the view model and content
 * id, and makes one suspending view model call while ignoring the scope and the completion
 * argument.
 */
package app.overview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block launched by OverviewFragment.removeContent: removes the item from the
 * "watching" list on the server.
 */
class RemoveFromWatchingCoroutine(
    private val viewModel: OverviewViewModel,
    private val contentId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeFromWatching(contentId)
    }
}

/**
 * Coroutine block launched by ContentFavouriteHandler: adds or removes the favourite and the
 * matching push topic.
 */
class UpdateFavouriteTask(
    private val favourite: Boolean,
    private val viewModel: OverviewViewModel,
    private val contentId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The constructor takes the flag first, but favoriteClicked gets it second, after the content
     * id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favoriteClicked(contentId, favourite)
    }
}
