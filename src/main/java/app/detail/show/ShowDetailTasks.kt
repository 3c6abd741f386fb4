/*
 * Wraps each show-detail action in an object that can run as a suspend block. invoke builds the
 * matching step from the captured arguments and calls it at once, so the task adds no logic of its
 * own.
 */
package app.detail.show

import kotlinx.coroutines.CoroutineScope
import net.zenvatra.novaplus.domain.Content
import kotlin.coroutines.Continuation

/*
 * The coroutine blocks ShowDetailFragment launches on its view model (the Java form passes a
 * trailing continuation argument); each runs the matching step class.
 */

/** Loads the show again with the season the user picked. */
class SelectSeasonTask(
    private val viewModel: ShowDetailViewModel,
    private val seasonId: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null seasonId is passed unchanged to ShowFetchDetail.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ShowFetchDetail(viewModel, seasonId)()
    }
}

/** Adds or removes the show from the favourites. */
class ToggleFavoriteTask(
    private val isFavorite: Boolean,
    private val viewModel: ShowDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isFavorite is the state captured at launch and is passed as it is to ShowFavoriteToggle.
        ShowFavoriteToggle(isFavorite, viewModel)()
    }
}

/** Deletes the downloaded episode. */
class DeleteContentTask(
    private val viewModel: ShowDetailViewModel,
    private val content: Content,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowDeleteDownload(viewModel, content)()
    }
}

/** Retries the failed download of an episode. */
class RetryContentTask(
    private val viewModel: ShowDetailViewModel,
    private val content: Content,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only this task forwards the launching scope to its step; the others ignore it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ShowRetryDownload(scope, viewModel, content)()
    }
}
