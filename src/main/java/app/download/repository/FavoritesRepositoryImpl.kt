/*
 * Keeps the latest favorites list in a conflated broadcast channel and exposes it as a Flow.
 * Adding or removing calls the API first, then refresh, which fetches the list, converts it and
 * publishes it. Refresh cancels any earlier fetch before launching a new one and waits for it,
 * with fetchJob as the shared handle.
 */
package app.download.repository

import app.download.FavoritesData
import app.home.mapper.SettingsRepository
import app.network.annotation.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.zenvatra.novaplus.networking.model.request.AddFavoriteRequest

class FavoritesRepositoryImpl(
    val apiDescription: ApiService,
    val favoritesConverter: SettingsRepository
) : DownloadRepository {
    /**
     * Conflated, so only the newest list is held, and a new collector starts from that value.
     */
    val favorites = ConflatedBroadcastChannel<FavoritesData>()

    var fetchJob: Job? = null

    override suspend fun removeFavorite(id: String) {
        apiDescription.removeFavorite(id)
        refresh()
    }

    override suspend fun refresh() {
        withContext(Dispatchers.IO) {
            // Cancelling the earlier fetch stops an older, slower response from being sent after a
            // newer one.
            fetchJob?.cancel()
            fetchJob = launch {
                favorites.send(
                    favoritesConverter.convert(
                        apiDescription.getFavorites()
                    )
                )
            }
            fetchJob?.join()
        }
    }

    override suspend fun addFavorite(id: String) {
        apiDescription.addFavorite(AddFavoriteRequest(id))
        refresh()
    }

    override fun observeFavorites(): Flow<FavoritesData> {
        return favorites.asFlow()
    }
}
