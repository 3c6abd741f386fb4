/*
 * Calls resumeDownload on the show view model's downloads repository for the given content's id.
 */
package app.detail.show

import net.zenvatra.novaplus.domain.Content

class ShowDeleteDownload(
    private val viewModel: ShowDetailViewModel,
    private val content: Content
) {
    suspend operator fun invoke() {
        viewModel.downloadsRepository.resumeDownload(content.id)
    }
}
