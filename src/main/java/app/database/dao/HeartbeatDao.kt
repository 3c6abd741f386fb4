/*
 * Keeps downloaded items as paired Download and Content rows linked into a parent-child tree. It
 * offers suspend reads, suspend writes and Flow queries. The companion functions hold the
 * multi-step bodies: a removal may cascade up to the parent, and a save writes the parent before
 * the child. The names the repository uses forward one to one to the abstract queries.
 */
package app.database.dao

import app.db.model.Content
import app.db.model.DownloadEntity
import app.db.model.DownloadedContent
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the Download and Content tables (rows form a tree through parentId). The
 * implementation is [DownloadDao]; the second group of members is the form the downloads
 * repository calls.
 */
abstract class HeartbeatDao {
    /**
     * Deletes the rows whose parentId equals the argument; lookupProduct uses it to drop an item's
     * children.
     */
    abstract suspend fun deleteByParentId(parentId: String)

    abstract suspend fun deleteByContentId(contentId: String)

    abstract suspend fun removeWithChildren(contentId: String)

    abstract suspend fun deleteAll()

    abstract suspend fun countByParentId(parentId: String): Int

    abstract suspend fun getByParentId(parentId: String): List<DownloadEntity>

    abstract suspend fun getByContentId(contentId: String): DownloadEntity?

    abstract suspend fun countAll(): Int

    abstract suspend fun getLeafContentIds(): List<String>

    abstract suspend fun getContentWithDownload(contentId: String): DownloadedContent?

    abstract suspend fun getWatchedTime(contentId: String): Int?

    abstract suspend fun insertContent(content: Content)

    abstract suspend fun insertDownload(download: DownloadEntity)

    abstract suspend fun replaceEntry(content: DownloadedContent, parent: DownloadedContent?)

    /**
     * Flow form: emits the parent's current children and emits again when they change.
     */
    abstract fun observeByParentId(parentId: String): Flow<List<DownloadedContent>>

    abstract fun observeByContentId(contentId: String): Flow<DownloadedContent?>

    abstract fun observeRoots(): Flow<List<DownloadedContent>>

    abstract suspend fun markAsDownloaded(contentId: String)

    abstract suspend fun updateDownload(download: DownloadEntity)

    abstract suspend fun updateProgress(contentId: String, progress: Int)

    abstract suspend fun updateExpiresAt(contentId: String, expiresAt: s.e.a.e?)

    abstract suspend fun updateWatchedTime(contentId: String, watchedTime: Int)

    /**
     * Each member from here down forwards to exactly one abstract member with the same arguments
     * and adds no logic, so its behaviour lives entirely in the query it names.
     */
    suspend fun setProgress(contentId: String, progress: Int) = updateProgress(contentId, progress)

    suspend fun markCompleted(contentId: String) = markAsDownloaded(contentId)

    fun observeAll(): Flow<List<DownloadedContent>> = observeRoots()

    fun observeForShow(showId: String): Flow<List<DownloadedContent>> = observeByParentId(showId)

    fun observeOne(contentId: String): Flow<DownloadedContent?> = observeByContentId(contentId)

    suspend fun getChildrenCount(parentId: String): Int = countByParentId(parentId)

    suspend fun countPending(): Int = countAll()

    suspend fun getChildren(parentId: String): List<DownloadEntity> = getByParentId(parentId)

    /**
     * Goes through removeWithChildren, so it also deletes the item's children and may delete its
     * parent.
     */
    suspend fun deleteById(contentId: String) = removeWithChildren(contentId)

    suspend fun setExpiration(contentId: String, expiresAt: s.e.a.e?) = updateExpiresAt(contentId, expiresAt)

    suspend fun getEntity(contentId: String): DownloadEntity? = getByContentId(contentId)

    suspend fun update(download: DownloadEntity) = updateDownload(download)

    /**
     * Goes through replaceEntry, so any given parent is saved before the content.
     */
    suspend fun insert(content: DownloadedContent, parent: DownloadedContent?) = replaceEntry(content, parent)

    suspend fun getContent(contentId: String): DownloadedContent? = getContentWithDownload(contentId)

    suspend fun getProgress(contentId: String): Int? = getWatchedTime(contentId)

    suspend fun getDownloadedIds(): List<String> = getLeafContentIds()

    companion object {
        /**
         * Transaction body of [removeWithChildren]: the row and its children go, and a parent left
         * with no children goes too.
         */
        @JvmStatic
        suspend fun lookupProduct(dao: HeartbeatDao, contentId: String) {
            // The parent id is read before any delete, because the row it comes from is gone after
            // the next two lines.
            val parentId = dao.getByContentId(contentId)?.parentId
            dao.deleteByParentId(contentId)
            dao.deleteByContentId(contentId)
            // Example: for a show with two episodes, removing the first leaves a count of one and
            // the show stays. Removing the second leaves zero, and the show row is deleted too.
            if (parentId != null && dao.countByParentId(parentId) == 0) {
                dao.deleteByContentId(parentId)
            }
        }

        /**
         * Transaction body of [replaceEntry]: the parent row first, then the content row. Each
         * Download row is written before its Content row, which references it.
         */
        @JvmStatic
        suspend fun saveContents(dao: HeartbeatDao, content: DownloadedContent, parent: DownloadedContent?) {
            // With a parent there are four writes in this order: parent download, parent content,
            // child download, child content. A null parent leaves only the child's two.
            for (entry in listOfNotNull(parent, content)) {
                dao.insertDownload(entry.download)
                dao.insertContent(entry.content)
            }
        }
    }
}
