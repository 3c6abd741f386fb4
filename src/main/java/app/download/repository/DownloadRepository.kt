package app.download.repository

import app.download.FavoritesData
import kotlinx.coroutines.flow.Flow

/**
 * Methods taking a Continuation are Kotlin suspend functions. Their Object result may be the
 * suspension marker.
 */
interface DownloadRepository {
    suspend fun deleteAll()

    suspend fun deleteDownload(contentId: String)

    fun observeDownloads(): Flow<FavoritesData>

    suspend fun pauseDownload(contentId: String)
}
