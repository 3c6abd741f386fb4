/*
 * Pairs a content item with its download state and a child count, and maps the state to a status
 * icon.
 */
package app.download

import net.zenvatra.novaplus.domain.Content
import net.zenvatra.voyo.sk.R

data class Download(
    @JvmField val content: Content,
    @JvmField val state: DownloadState,
    val childrenCount: Int
) {
    /**
     * Sealed, so `when` over states is exhaustive; only InProgress carries data.
     */
    sealed class DownloadState {
        data class InProgress(@JvmField val progress: Int) : DownloadState()

        object Error : DownloadState()

        object Expired : DownloadState()

        object Downloaded : DownloadState()
    }

    val isDownloaded: Boolean
        get() = state == DownloadState.Downloaded

    /**
     * In-progress downloads have no icon and yield null, so callers must handle null; for example
     * InProgress(40) gives null, while Downloaded gives ic_downloaded.
     */
    @get:JvmName("iconRes")
    val iconRes: Int?
        get() = when (state) {
            is DownloadState.Downloaded -> R.drawable.ic_downloaded
            is DownloadState.Expired -> R.drawable.ic_expired
            is DownloadState.Error -> R.drawable.ic_error
            else -> null
        }
}
