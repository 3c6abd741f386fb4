/*
 * Stream converter that ListRepository uses for a content's stream: a missing live flag becomes
 * false and a missing length becomes 0, while the live times pass unchanged.
 */
package app.home.mapper

import net.zenvatra.novaplus.domain.Stream
import net.zenvatra.novaplus.networking.model.ApiStream

class EmptyState : PageRepository {
    override fun toDomain(apiStream: ApiStream): Stream = Stream(
        apiStream.title,
        apiStream.isLive ?: false,
        apiStream.length ?: 0,
        apiStream.liveStartAt,
        apiStream.liveEndAt,
        apiStream.liveStartAtFormatted
    )
}
