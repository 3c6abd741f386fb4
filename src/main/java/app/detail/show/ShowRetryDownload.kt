/*
 * Restarts a show episode download: reads its record, pauses it, stores a new stream provider and
 * download view model on the show view model, then calls fetch.
 */
package app.detail.show

import app.download.stream.DownloadErrorHandler
import app.download.stream.DownloadsStreamProvider as DownloadRequest2
import app.download.stream.StreamDownloadViewModel
import kotlinx.coroutines.CoroutineScope
import net.zenvatra.novaplus.domain.Content

class ShowRetryDownload(
    private val scope: CoroutineScope,
    private val viewModel: ShowDetailViewModel,
    private val content: Content
) {
    suspend operator fun invoke() {
        // Read before pausing; with no record, the provider gets a null second argument.
        val download = viewModel.downloadsRepository.getDownload(content.id)
        viewModel.downloadsRepository.pauseDownload(content.id)

        viewModel.streamProvider = DownloadRequest2(content, download?.content, viewModel.downloadsRepository)
        viewModel.downloadsFetcher = StreamDownloadViewModel(
            scope,
            viewModel.streamProvider,
            viewModel.downloadErrorHandler as DownloadErrorHandler,
            viewModel.userRepository,
            content.type
        )
        // Fetch runs on the stored instance, so later code reading viewModel.downloadsFetcher
        // reaches this same object.
        viewModel.downloadsFetcher.fetch()
    }
}
