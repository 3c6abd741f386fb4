/*
 * Any type other than show, film or episode gives false, and so does an episode whose parentShowId
 * is null.
 */
@file:JvmName("ContentChecks")

package app.content

import app.download.ContentKind
import net.zenvatra.novaplus.domain.Content

/**
 * Whether the content has a detail screen: shows and films do, and an episode does through its
 * parent show.
 */
fun hasDetail(content: Content): Boolean = when (content.type) {
    ContentKind.TV_SHOW, ContentKind.MOVIE -> true
    ContentKind.EPISODE -> content.parentShowId != null
    else -> false
}
