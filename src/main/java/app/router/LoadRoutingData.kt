package app.router

import i0.a.a.d

internal class LoadRoutingData(
    private val viewModel: RouterViewModel
) {

    suspend operator fun invoke() {
        try {
            val contentIds = viewModel.downloadsRepository.getDownloadedIds()
            val response = viewModel.userRepository.initApp(contentIds)

            // A null removal list deletes nothing.
            response.downloadedItemsToRemove?.forEach {
                viewModel.downloadsRepository.deleteDownload(it)
            }
        } catch (e: Throwable) {
            d.c(e)
        }
    }
}
