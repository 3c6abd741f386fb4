/*
 * At app start, sends the ids of downloaded content to the user repository and deletes each
 * download the response marks for removal. It is a suspending function of CoroutineScope, so it
 * can be launched directly as a coroutine block.
 */
package app.router

import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadRoutingData(
    private val viewModel: RouterViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form RouterActivity launches it in: as a coroutine block, with no completion yet. */
    constructor(viewModel: RouterViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is unused; both entry points run the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val contentIds = viewModel.downloadsRepository.getDownloadedIds()
            val response = viewModel.userRepository.initApp(contentIds)

            response.downloadedItemsToRemove?.forEach {
                viewModel.downloadsRepository.deleteDownload(it)
            }
        } catch (e: Throwable) {
            // Any failure is only logged, so routing goes on; deletions made before the failure
            // remain.
            Timber.e(e)
        }
    }
}
