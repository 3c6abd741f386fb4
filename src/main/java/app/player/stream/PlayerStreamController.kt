/*
 * Interface the player uses to start and release a stream, set its id, read the position and
 * receive download events as a Flow.
 */
package app.player.stream

import app.download.event.DownloadEvent
import kotlinx.coroutines.flow.Flow
import net.zenvatra.novaplus.streams.model.PlayerStream

/**
 * getPosition and startStream suspend; setStreamId, release and observeEvents return
 * directly.
 */
interface PlayerStreamController {
    suspend fun getPosition(): Long

    fun release()

    fun setStreamId(id: String)

    suspend fun startStream(playerStream: PlayerStream)

    fun observeEvents(): Flow<DownloadEvent>
}
