package app.streams.model.repository

import app.domain.playback.PlayerStreamRequestData
import net.zenvatra.novaplus.streams.model.PlayerStream

/**
 * [PlayerStreamLoader] returns PlayerStream for given request data.
 */

interface PlayerStreamLoader {

  /**
   * Loads requested [PlayerStream].
   *
   * @param request PlayerStreamRequestData parameters
   * @return PlayerStream
   */
  suspend fun load(request: PlayerStreamRequestData): PlayerStream
}
