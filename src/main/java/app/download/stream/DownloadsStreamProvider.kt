/*
 * Supplies the player a stream for downloaded content by asking the downloads repository, passing
 * the content, its optional parent and the last token and session recorded. selectStream and
 * reportFailure only store values, so they take effect on the next fetchStream call.
 */
package app.download.stream

import app.downloads.repository.DownloadsRepository
import app.error.ParseException
import app.player.presenter.StreamSource
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.novaplus.streams.model.PlayerStream
import s.e.a.f

internal class DownloadsStreamProvider(
        private val content: Content,
        private val parent: Content?,
        private val downloadsRepository: DownloadsRepository
) : app.player.presenter.StreamSource {

    private var session: f? = null
    private var token: String? = null

    override suspend fun fetchStream(): PlayerStream {
        if (downloadsRepository.isDownloaded(content.id)) {
            throw ParseException()
        }
        // Token and session stay null until selectStream or reportFailure set them.
        return downloadsRepository.createStream(content, parent, token, session)
    }

    override fun reportFailure(session: f) {
        this.session = session
    }

    override fun selectStream(token: String?) {
        this.token = token
    }
}
