/*
 * Pairs each download setting with a setter and a getter, and exposes changes of the network
 * setting as a flow. Because it is Refreshable, one refresh call resets both settings.
 */
package app.data.user.repository

import app.download.DownloadNetwork
import app.download.DownloadQuality
import app.download.Refreshable
import kotlinx.coroutines.flow.Flow

/**
 * The user's download settings: the preferred download quality and the network downloads may use.
 * [refresh] clears them (logout).
 */
interface DownloadStore : Refreshable {
    fun setDownloadConfig(quality: DownloadQuality)

    fun getDownloadConfig(): DownloadQuality

    fun setCurrentDownload(downloadNetwork: DownloadNetwork)

    fun getCurrentDownload(): DownloadNetwork

    /** Emits the network restriction each time the user changes it. */
    fun observeDownloadsNetworkRestriction(): Flow<DownloadNetwork>

    /**
     * Only an alias: it returns the same flow as observeDownloadsNetworkRestriction unless an
     * implementation overrides it.
     */
    fun observeDownloads(): Flow<DownloadNetwork> = observeDownloadsNetworkRestriction()
}
