package app.detail.movie

import app.download.stream.DownloadErrorHandler
import app.download.stream.DownloadRequest2
import app.download.stream.StreamDownloadViewModel
import kotlinx.coroutines.CoroutineScope

class MovieRetryDownload(
    private val scope: CoroutineScope,
    private val viewModel: MovieDetailViewModel
) {
    suspend operator fun invoke() {

        // Read the stored download before pausing it; when none exists, the request carries null
        // stored content.
        val download = viewModel.downloadsRepository.getDownload(viewModel.content.id)
        viewModel.downloadsRepository.pauseDownload(viewModel.content.id)

        val downloadRequest = DownloadRequest2(viewModel.content, download?.content, viewModel.downloadsRepository)
        // The cast throws if the view model's error handler is another type.
        StreamDownloadViewModel(
            scope,
            downloadRequest,
            viewModel.downloadErrorHandler as DownloadErrorHandler,
            viewModel.userRepository,
            viewModel.content.type
        ).fetch()
    }
}
