/*
 * Favourites store: suspend calls refresh the list and add or remove an item by content id, while
 * observeFavorites streams the current favourites data.
 */
package app.download.repository

import app.download.FavoritesData
import kotlinx.coroutines.flow.Flow

/**
 * Methods taking a Continuation are Kotlin suspend functions. Their Object result may be the
 * suspension marker.
 */
interface DownloadRepository {
    suspend fun refresh()

    suspend fun removeFavorite(contentId: String)

    fun observeFavorites(): Flow<FavoritesData>

    suspend fun addFavorite(contentId: String)
}
