package app.downloads.repository

import app.database.dao.HeartbeatDao
import app.db.model.DownloadEntity
import app.download.Download
import app.download.toDownloadedContent
import app.player.stream.PlayerStreamController
import app.download.event.DownloadEvent
import app.download.mapper.ContentDownloadMapper
import app.network.annotation.ApiService
import player.stream.mapping.PlayerStreamResponseMapper
import app.review.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlin.math.roundToLong
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.novaplus.streams.model.PlayerStream

class DownloadsRepositoryImpl(
    private val apiDescription: ApiService,
    private val downloadsConverter: ContentDownloadMapper,
    private val downloadDao: HeartbeatDao,
    private val videoDownloader: PlayerStreamController,
    private val playerStreamConverter: PlayerStreamResponseMapper,
    private val appCoroutineScope: CoroutineScope
) : DownloadsRepository {

    /**
     * The collector is launched during construction and lasts as long as appCoroutineScope, so the
     * DAO and controller must be ready when the class is built.
     */
    init {
        appCoroutineScope.launch {
            videoDownloader.observeEvents().collect {
                when (it) {
                    // Each state change is told on a thread of its own, so a last progress can come after
                    // the completion; a finished download keeps its state.
                    is DownloadEvent.ProgressChange -> {
                        if (downloadDao.getEntity(it.contentId)?.state != DownloadEntity.DownloadState.DOWNLOADED) {
                            downloadDao.setProgress(contentId = it.contentId, progress = it.progress)
                        }
                    }

                    is DownloadEvent.Complete -> {
                        downloadDao.markCompleted(it.contentId)
                    }

                    // A failed download shows as failed, so that the lists offer retry or delete; it
                    // holds no offline time, so isDownloaded lets the retry ask again.
                    is DownloadEvent.Error -> {
                        // Events for a row that is not in the DAO are dropped. The row is rebuilt
                        // field by field, so every field other than state and expiration keeps its
                        // value.
                        downloadDao.getEntity(it.contentId)?.let { failed ->
                            downloadDao.update(DownloadEntity(failed.contentId, DownloadEntity.DownloadState.ERROR, null, failed.offlinePlaybackDurationHours, failed.progress, failed.parentId, failed.watchedTime, failed.played))
                        }
                    }
                }
            }
        }
    }

    override fun observeDownloads(): Flow<List<Download>> {
        return downloadDao.observeAll()
            .map { contentList ->
                contentList.map {
                    // getChildrenCount runs once for each row on every emission, so a list of n
                    // rows costs n extra queries each time the table changes.
                    downloadsConverter.toDomain(it, downloadDao.getChildrenCount(it.content.id))
                }
            }
    }

    override fun observeDownloadsFor(showId: String): Flow<List<Download>> {
        return downloadDao.observeForShow(showId)
            .map { contentList ->
                contentList.map {
                    // Every row gets its own child count.
                    downloadsConverter.toDomain(it, downloadDao.getChildrenCount(it.content.id))
                }
            }
    }

    override suspend fun pauseDownload(contentId: String) {
        videoDownloader.setStreamId(contentId)
    }

    override suspend fun hasPendingDownloads(): Boolean {
        // This is true as soon as countPending reports at least one row.
        return downloadDao.countPending() > 0
    }

    override suspend fun resumeDownload(contentId: String) {
        // The children are read and handed to the controller before the row is deleted.
        downloadDao.getChildren(contentId).forEach {
            videoDownloader.setStreamId(it.contentId)
        }
        downloadDao.deleteById(contentId)
        videoDownloader.setStreamId(contentId)
    }

    override suspend fun deleteDownload(contentId: String) {
        downloadDao.setExpiration(contentId, s.e.a.e.b_5)
    }

    override suspend fun markAsPlayed(contentId: String) {
        // A missing row, or one already marked as played, leaves everything unchanged, so the
        // window is only computed once.
        val content = downloadDao.getEntity(contentId) ?: return
        if (content.played == true) return
        // Offline playback window starts on first play
        val expiration = content.offlinePlaybackDurationHours
            ?.let {
                val now = s.e.a.e.z()
                s.e.a.d.b(ViewUtils.multiply(it, 3600), 0).a(now) as s.e.a.e
            }
            ?.takeIf { it < (content.expiresAt ?: s.e.a.e.c_3) }
            ?: content.expiresAt
        // The played flag is set to true; state, progress and parent stay as they were.
        downloadDao.update(DownloadEntity(content.contentId, content.state, expiration, content.offlinePlaybackDurationHours, content.progress, content.parentId, content.watchedTime, true))
    }

    override suspend fun createStream(
        content: Content,
        parentContent: Content?,
        quality: String?,
        startDate: s.e.a.f?
    ): PlayerStream {
        // Both rows are inserted before the network call, so they remain even if requestDownload
        // throws.
        val contentModel = downloadsConverter.toDownloadedContent(content, null, parentId = parentContent?.id)
        val parentModel = parentContent?.let { downloadsConverter.toDownloadedContent(it, null) }
        downloadDao.insert(content = contentModel, parent = parentModel)
        // The last argument is a fixed, comma-separated list of accepted stream formats.
        val response = apiDescription.requestDownload(
            content.id,
            quality,
            startDate?.let { s.e.a.g.M(it, s.e.a.h.d_4).u(s.e.a.r.e).K(s.e.a.v.c.e) },
            "hls,dai,dash,drm-widevine"
        )
        val model = playerStreamConverter.map(response)
        withContext(appCoroutineScope.coroutineContext) {
            // The stored row uses the content that the mapped response returns, not the content
            // argument, and it takes the offline fields from downloadInfo.
            val downloadedContent = downloadsConverter.createDownload(
                model.content,
                model.downloadInfo?.downloadableInterval?.let { interval ->
                    val now = s.e.a.t.N()
                    now.R(now.c.R(interval.toLong()))
                },
                model.downloadInfo?.offlinePlaybackDurationHours,
                parentContent?.id
            )
            videoDownloader.startStream(model)
            downloadDao.insert(content = downloadedContent, parent = parentModel)
            // The parent is marked completed only after the child row has been written.
            parentContent?.id?.let { downloadDao.markCompleted(it) }
        }
        return model
    }

    override suspend fun getDownload(contentId: String): Download? {
        val content = downloadDao.getContent(contentId) ?: return null
        return downloadsConverter.toDomain(content, downloadDao.getChildrenCount(content.content.id))
    }

    override suspend fun getFreeSpace(): Long {
        // The controller's value is divided by 1,048,576 and rounded, so 5,242,880 gives 5.
        return (videoDownloader.getPosition() / (1024 * 1024).toFloat()).roundToLong()
    }

    override suspend fun getProgress(contentId: String): Int? {
        return downloadDao.getProgress(contentId)
    }

    override suspend fun isDownloaded(contentId: String): Boolean {
        // A missing row or a null expiresAt gives false. The inner return leaves isDownloaded
        // directly with the comparison result.
        return downloadDao.getEntity(contentId)?.expiresAt?.let { expires ->
            val now = s.e.a.e.z()
            return expires > now
        } ?: false
    }

    override suspend fun getDownloadedIds(): List<String> {
        return downloadDao.getDownloadedIds()
    }

    override fun observeDownload(movieId: String): Flow<Download?> {
        // The child count is always 0 here, unlike in the list flows.
        return downloadDao.observeOne(movieId).map { it?.let { downloadsConverter.toDomain(it, 0) } }
    }

    override suspend fun updateProgress(contentId: String, progress: Int) {
        // The value is stored as watched time, not as download progress.
        downloadDao.updateWatchedTime(contentId, progress)
    }

    override fun refresh() {
        // The deletion is launched and not awaited, so callers return before the rows are cleared.
        appCoroutineScope.launch {
            deleteAllDownloads()
        }
    }

    private suspend fun deleteAllDownloads() {
        // The rows are cleared before the controller is released.
        downloadDao.deleteAll()
        videoDownloader.release()
    }

    companion object {
        /**
         * Gives outside callers a way to run the private deletion and suspend until it finishes,
         * unlike refresh.
         */
        @JvmStatic
        suspend fun deleteAllDownloads(repository: DownloadsRepositoryImpl) = repository.deleteAllDownloads()
    }
}
