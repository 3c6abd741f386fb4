/*
 * Download-info converter that copies the downloadable flag, the downloadable interval and the
 * offline playback hours unchanged from the API object.
 */
package app.home.mapper

import net.zenvatra.novaplus.domain.DownloadInfo
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo

class SearchRepository : ApiSession {
    override fun toDomain(apiDownloadInfo: ApiDownloadInfo): DownloadInfo = DownloadInfo(
        apiDownloadInfo.isDownloadable,
        apiDownloadInfo.downloadableInterval,
        apiDownloadInfo.offlinePlaybackDurationHours
    )
}
