/*
 * Interface the player calls for playback start, heartbeats and views. Offline heartbeats are
 * recorded with trackOfflineHeartbeat and synced by syncOfflineHeartbeat.
 */
package app.player.callback

import app.player.data.PlaybackData
import org.json.JSONObject

/**
 * Playback hooks. trackView takes both onError and onSuccess, while trackOnlineHeartbeat takes
 * only onError.
 */
interface PlaybackCallback {
    fun onPlaybackStarted(productId: String, tracking: JSONObject)

    fun trackOfflineHeartbeat(playbackData: PlaybackData)

    /**
     * The only suspending member, so it must be called from a coroutine.
     */
    suspend fun syncOfflineHeartbeat(): Int

    fun trackOnlineHeartbeat(playbackData: PlaybackData, onError: (Exception) -> Unit)

    fun trackView(playbackData: PlaybackData, onError: (Exception) -> Unit, onSuccess: () -> Unit)
}
