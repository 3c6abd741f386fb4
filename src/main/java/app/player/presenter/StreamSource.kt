/*
 * Interface for getting a player stream, choosing one by a nullable id and reporting a failure
 * point.
 */
package app.player.presenter

import net.zenvatra.novaplus.streams.model.PlayerStream
import s.e.a.f

/**
 * Contract for fetching, choosing and reporting failure of a player stream.
 */
interface StreamSource {

	suspend fun fetchStream(): PlayerStream

	fun selectStream(id: String?)

	fun reportFailure(failedAt: f)
}
