/*
 * Repository contract for offline downloads. It has suspend queries and commands keyed by a
 * content id, three Flow observers, and createStream, which builds a PlayerStream from one or two
 * Content values. It extends Refreshable.
 */
package app.downloads.repository

import app.download.Download
import app.download.Refreshable
import kotlinx.coroutines.flow.Flow
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.novaplus.streams.model.PlayerStream
import s.e.a.f

/**
 * Every operation takes a String id, except the few that span all downloads. The three observe
 * methods return e directly; all others take a trailing d.
 */
interface DownloadsRepository : Refreshable {
    suspend fun createStream(content: Content, secondContent: Content?, id: String?, date: f?): PlayerStream

    suspend fun deleteDownload(id: String)

    suspend fun getDownload(id: String): Download?

    suspend fun getDownloadedIds(): List<String>

    suspend fun getFreeSpace(): Long

    /**
     * Nullable, so callers must handle an id that has no progress value.
     */
    suspend fun getProgress(id: String): Int?

    suspend fun hasPendingDownloads(): Boolean

    suspend fun isDownloaded(id: String): Boolean

    /**
     * The flow may emit null for this id.
     */
    fun observeDownload(id: String): Flow<Download?>

    fun observeDownloads(): Flow<List<Download>>

    fun observeDownloadsFor(id: String): Flow<List<Download>>

    suspend fun pauseDownload(id: String)

    suspend fun resumeDownload(id: String)

    suspend fun markAsPlayed(id: String)

    suspend fun updateProgress(id: String, progress: Int)
}
