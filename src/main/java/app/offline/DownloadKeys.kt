/*
 * Groups downloads by content and reports progress for each group. contentKey keeps the part of
 * the request id before its last '-', so 12-ab-3 keys to 12-ab and an id with no '-' keys to
 * itself.
 */
package app.offline

import app.nova.fade.CollectionUtils
import com.evnorix.ottplayer.offline.StoredMediaProvider
import com.google.android.exoplayer2.offline.Download

/** The content a download belongs to: each request id is "contentId-index". */
internal fun contentKey(download: Download): String = download.request.id.substringBeforeLast('-')

/** The stored provider of the content [key], if there is one. */
internal fun findByKey(providers: Iterable<StoredMediaProvider>, key: String): StoredMediaProvider? =
    CollectionUtils.findProvider(providers, key)

/** Progress (0..1) of one content: the mean of its downloads' known percentages, 0 while none is known. */
internal fun progressOf(downloads: List<Download>): Float {
    // Negative percentages count as unknown and are dropped; for example, 50, 100 and one unknown
    // average to 75, which is returned as 0.75.
    val known = downloads.map { it.percentDownloaded }.filter { it >= 0f }
    return if (known.isEmpty()) 0f else known.average().toFloat() / 100f
}
