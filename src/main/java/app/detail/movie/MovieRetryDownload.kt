/*
 * Restarts a movie download: reads the current download record, pauses it, then builds a fresh
 * stream provider and download view model in the given scope and calls fetch.
 */
package app.detail.movie

import app.download.stream.DownloadErrorHandler
import app.download.stream.DownloadsStreamProvider as DownloadRequest2
import app.download.stream.StreamDownloadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MovieRetryDownload(
    private val viewModel: MovieDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // The record is read before pausing; when none exists, download?.content passes null to
        // the provider.
        val download = viewModel.downloadsRepository.getDownload(viewModel.content.id)
        viewModel.downloadsRepository.pauseDownload(viewModel.content.id)

        val downloadRequest = DownloadRequest2(viewModel.content, download?.content, viewModel.downloadsRepository)
        // The new view model is not stored anywhere, so only this fetch call uses it.
        StreamDownloadViewModel(
            scope,
            downloadRequest,
            viewModel.errorHandler as DownloadErrorHandler,
            viewModel.userRepository,
            viewModel.content.type
        ).fetch()
    }
}
