/*
 * Sets up a retried download by pausing the existing one, installing a new stream provider and
 * fetcher on the view model, announcing a page click, then starting the fetch.
 */
package app.cache.downloads

import app.download.Download
import app.download.stream.DownloadErrorHandler
import app.download.stream.DownloadsStreamProvider as DownloadRequest
import app.download.stream.StreamDownloadViewModel
import kotlinx.coroutines.CoroutineScope
import net.zenvatra.novaplus.domain.Content

class RetryDownloadJob(
    private val viewModel: BaseDownloadsViewModel,
    private val content: Content,
) {
    private var retryItem: Download? = null

    suspend fun run(coroutineScope: CoroutineScope) {
        retryItem = viewModel.downloadsRepository.getDownload(this.content.id)
        // Null when the repository has no stored download, so the provider then gets no parent.
        val retryContent = retryItem?.content
        viewModel.downloadsRepository.pauseDownload(content.id)
        viewModel.streamProvider = DownloadRequest(
            content = content,
            parent = retryContent,
            downloadsRepository = viewModel.downloadsRepository
        )
        viewModel.downloadsFetcher = StreamDownloadViewModel(
            coroutineScope,
            viewModel.streamProvider,
            viewModel.errorHandler as DownloadErrorHandler,
            viewModel.userRepository,
            content.type
        )
        // Emitted only after both lateinit fields are set, so a handler reading them finds them
        // initialised.
        viewModel._pageClicks.value = Unit
        viewModel.downloadsFetcher.fetch()
    }
}
