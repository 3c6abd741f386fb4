package app.cache.downloads

import app.download.Download
import app.download.stream.DownloadErrorHandler
import app.download.stream.DownloadRequest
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
        val retryContent = retryItem?.content
        viewModel.downloadsRepository.pauseDownload(content.id)
        viewModel.streamProvider = DownloadRequest(
            content = content,
            oldContent = retryContent,
            repository = viewModel.downloadsRepository
        )
        viewModel.downloadsFetcher = StreamDownloadViewModel(
            coroutineScope = coroutineScope,
            streamSource = viewModel.streamProvider,
            errorHandler = viewModel.errorHandler as DownloadErrorHandler,
            userRepository = viewModel.userRepository,
            contentKind = content.type
        )
        viewModel._pageClicks.value = Unit
        viewModel.downloadsFetcher.fetch()
    }
}
