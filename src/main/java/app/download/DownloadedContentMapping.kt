package app.download

import app.db.model.DownloadedContent
import app.download.mapper.ContentDownloadMapper
import net.zenvatra.novaplus.domain.Content
import s.e.a.t

/** A stored download row for [content] (state IN_PROGRESS), placed under [parentId] when it is an episode. */
fun ContentDownloadMapper.toDownloadedContent(
    content: Content,
    expiresAt: t?,
    offlinePlaybackDurationHours: Int? = null,
    parentId: String? = null
): DownloadedContent = createDownload(content, expiresAt, offlinePlaybackDurationHours, parentId)
