/*
 * Turns a player stream into offline downloads and reports download progress as a flow of events.
 * startStream maps the stream to player data and has SourcePreparer resolve its tracks in the
 * background. In the callback it picks a video height from the user's quality setting, checks free
 * storage and existing downloads, builds one DownloadRequest per part that got track selections,
 * and sends each request to the download service as an intent. Every method works through
 * offlineHandler: its providers list records what is stored, its context gives storage paths, and
 * its listeners list feeds downloadEvents.
 */
package app.offline.download

import android.os.StatFs
import app.download.DownloadQuality
import app.data.user.repository.DownloadStore
import app.download.event.DownloadEvent
import app.download.state.DownloadBarrier
import app.download.state.DownloadError
import app.download.state.DownloadState
import app.download.state.PlaybackTracks
import app.error.ForbiddenException
import app.error.NotFoundException
import app.error.ParseException
import app.media.ErrorCallback
import app.media.async.AsyncTasks
import app.nova.fade.CollectionUtils
import app.offline.BaseDownloadService
import app.offline.OfflineStateTracker
import app.offline.OfflineStateTracker.AddResult
import app.offline.SourcePreparer
import app.offline.TimestampTask
import app.offline.AudioStreamContainsPredicate
import app.offline.VideoStreamContainsPredicate
import app.offline.listener.OfflineListener
import app.player.mapper.PlayerDataMapper
import app.player.stream.PlayerStreamController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.common.collect.ImmutableList
import com.evnorix.ottplayer.offline.StoredMediaProvider
import com.evnorix.ottplayer.offline.model.stream.AudioStream
import com.evnorix.ottplayer.offline.model.stream.BitrateTrackStream
import com.evnorix.ottplayer.offline.model.stream.SubtitlesStream
import com.evnorix.ottplayer.offline.model.stream.TrackStream
import com.evnorix.ottplayer.offline.model.stream.VideoStream
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.floor
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import net.zenvatra.novaplus.player.media.NovaMediaProvider
import net.zenvatra.novaplus.player.model.parcelable.copy
import net.zenvatra.novaplus.streams.model.PlayerStream
import x.g.b.b.w2.g
import x.g.b.b.x2.j
import x.g.b.b.z2.l0

/**
 * Holds no state of its own; what is stored and who is listening both live in offlineHandler, so
 * several instances built on the same tracker see the same downloads.
 */
class VideoDownloader(
        val offlineHandler: OfflineStateTracker,
        val playerDataConverter: PlayerDataMapper,
        val userSettingsRepository: DownloadStore
) : PlayerStreamController {

    /**
     * Suspends until TimestampTask reports through the listener, then returns the value it passed
     * to onProgress; the task label passed to AsyncTasks names the total stored size.
     */
    override suspend fun getPosition(): Long = suspendCoroutine { continuation ->
        val storedSizeListener =
                object : OfflineStateTracker.ProgressListener {
                    override fun onProgress(progress: Long) {
                        continuation.resume(progress)
                    }
                }
        AsyncTasks.execute(
                "OfflineHandler::getTotalStoredSize",
                TimestampTask(offlineHandler, storedSizeListener)
        )
    }

    /**
     * Removes only the first provider whose media id matches; an unknown id leaves the list
     * unchanged.
     */
    override fun setStreamId(contentId: String) {
        val storedItem = offlineHandler.providers.find { it.mediaInfo.id == contentId }

        storedItem?.let { offlineHandler.providers.remove(it) }
    }

    /**
     * Empties the providers list but leaves registered listeners in place, so open downloadEvents
     * collectors keep receiving events.
     */
    override fun release() {
        offlineHandler.providers.clear()
    }

    /**
     * The coroutine resumes only from the SourcePreparer callbacks below, with Unit when the
     * download starts and with an exception for every other outcome.
     */
    override suspend fun startStream(stream: PlayerStream): Unit = suspendCoroutine { continuation ->
        val playerData =
            playerDataConverter
                .toPlayerData(stream)
                .copy(allowCasting = true, isOffline = true)

        val provider = NovaMediaProvider(playerData = playerData)

        val sourcePreparer =
            SourcePreparer(
                provider,
                offlineHandler,
                object : ErrorCallback<PlaybackTracks> {
                    // Order matters here: the video height is chosen first, the storage check runs
                    // on the reduced track set, and requests and intents are built only after both
                    // checks pass.
                    override fun onSuccess(trackStreams: PlaybackTracks) {
                        // Heights go best first (videoStreams are sorted smallest first), so
                        // MAXIMUM takes the largest one and selectClosestQuality meets the nearest
                        // lower one first.
                        val availableResolutions = trackStreams.videoStreams.map { it.resolution.height }.sortedDescending()

                        // The height may be null when there are no video streams. Example with
                        // heights [1080, 576, 432]: MAXIMUM gives 1080, HIGH has no 720 and takes
                        // the first lower one, 576, and LOW finds nothing at or below 360 and
                        // falls back to 432.
                        val targetResolution =
                                when (userSettingsRepository.getDownloadConfig()) {
                                    DownloadQuality.MAXIMUM ->
                                             availableResolutions.firstOrNull()
                                    DownloadQuality.HIGH -> selectClosestQuality(availableResolutions, 720)
                                    DownloadQuality.LOW -> selectClosestQuality(availableResolutions, 360)
                                }

                        trackStreams.videoStreams.removeAll(VideoStreamIndexFilter(targetResolution) as (VideoStream) -> Boolean)

                        var estimatedSize: Long? = null
                        var availableSpace: Long? = null
                        val duration = trackStreams.duration

                        // A null duration skips the storage check entirely and allows the
                        // download.
                        val shouldAllowDownload =
                                if (duration == null) {
                                    true
                                } else {
                                    val freeSpaceDir =
                                            offlineHandler.context.getExternalFilesDir(null)

                                    // Without an external files directory availableSpace stays
                                    // null, which later lets the download through unchecked.
                                    if (freeSpaceDir != null) {
                                        availableSpace = StatFs(freeSpaceDir.path).availableBytes
                                    }

                                    val allTrackStreams =
                                            ArrayList<TrackStream>().apply {
                                                addAll(trackStreams.videoStreams)
                                                addAll(trackStreams.audioStreams)
                                                addAll(trackStreams.subtitlesStreams)
                                            }

                                    // Integer division drops the remainder, so 1,999 ms counts as
                                    // 1 second.
                                    val durationSecs = duration / 1000

                                    // Each bitrate is multiplied by the whole duration in seconds
                                    // and summed. Example: bitrates 2,000,000 and 128,000 over 600
                                    // s give 1,276,800,000; adding 40,960,000 gives 1,317,760,000,
                                    // and dividing by 8 gives an estimate of 164,720,000.
                                    estimatedSize =
                                            allTrackStreams
                                                    .filterIsInstance<BitrateTrackStream>()
                                                    .fold(0L as Long?) { acc, trackStream ->
                                                        val bitrate = trackStream.bitrate
                                                        // One stream with an unknown bitrate makes the whole
                                                        // estimate null, and the download is then allowed
                                                        // without a size check.
                                                        if (acc == null || bitrate == null) null
                                                        else acc + (bitrate * durationSecs)
                                                    }
                                                    ?.let { size ->
                                                        if (size > 0) {
                                                            // The constant is added only to a positive sum. With
                                                            // no bitrate streams the sum stays 0, so the
                                                            // estimate is 0 and the download still needs
                                                            // 50,000,000 bytes free.
                                                            size + 40_960_000L
                                                        } else {
                                                            size
                                                        }
                                                    }
                                                    ?.div(8)

                                    // Keep downloading if we can't determine the size
                                    if (estimatedSize == null || availableSpace == null) {
                                        true

                                        // Don't download if we have already reached the limit
                                    } else {
                                        // Free space must exceed the estimate by at least
                                        // 50,000,000. With the 164,720,000 estimate above, at
                                        // least 214,720,000 bytes must be available.
                                        availableSpace!! - estimatedSize!! >= 50_000_000
                                    }
                                }

                        val result =
                                if (!shouldAllowDownload) {
                                    AddResult.LOW_STORAGE

                                    // Don't download if this stream already exists
                                } else if (
                                        ((trackStreams.provider as? StoredMediaProvider)
                                                ?: CollectionUtils.findByContentId(
                                                        offlineHandler.providers,
                                                        trackStreams.provider.mediaInfo.id
                                                )) != null
                                ) {
                                    AddResult.ALREADY_STORED
                                } else {
                                    AddResult.DOWNLOAD_STARTED
                                }

                        if (result == AddResult.DOWNLOAD_STARTED) {
                            trackStreams.videoStreams.removeAll(VideoStreamContainsPredicate(trackStreams))
                            trackStreams.audioStreams.removeAll(AudioStreamContainsPredicate(trackStreams))

                            val context = offlineHandler.context

                            // Each request carries the content id's UTF-8 bytes as its data, tying
                            // every part's download back to the same item.
                            val offlineDirectory = trackStreams.provider.mediaInfo.id.toByteArray()

                            val downloadRequests = ArrayList<DownloadRequest>()

                            val selectedVideoStreams = ArrayList<VideoStream>(trackStreams.videoStreams)
                            val selectedAudioStreams = ArrayList<AudioStream>(trackStreams.audioStreams)
                            val selectedSubtitleStreams = ArrayList<SubtitlesStream>(trackStreams.subtitlesStreams)

                            trackStreams.parts.forEach { part ->
                                val downloadHelper = part.downloadHelper
                                // Counts the renderers that received overrides in this part; a
                                // part that gets none produces no request.
                                var selections = 0
                                // When that member is null no period is visited, selections stays
                                // 0 and the part is skipped.
                                val periodCount =
                                    if (downloadHelper.c == null) {
                                        0
                                    } else {
                                        j.g(downloadHelper.i)
                                        downloadHelper.l.size
                                    }
                                for (periodIndex in 0 until periodCount) {
                                    j.g(downloadHelper.i)
                                    val mappedTrackInfo = downloadHelper.m[periodIndex]

                                    // Clear the selections made so far for this period
                                    j.g(downloadHelper.i)
                                    for (i in downloadHelper.e.indices) {
                                        downloadHelper.n[periodIndex][i].clear()
                                    }

                                    val totalRenderers = mappedTrackInfo.a
                                    for (rendererIndex in 0 until totalRenderers) {
                                        // Only audio, video and text renderers are handled; any
                                        // other type moves on to the next renderer through
                                        // continue.
                                        val rendererType = mappedTrackInfo.b[rendererIndex]

                                        val selectedTracks: List<TrackStream> =
                                            when (rendererType) {
                                                C.TRACK_TYPE_AUDIO -> {
                                                    val tracks =
                                                        CollectionUtils.getAudioStreams(downloadHelper).filter { selectedAudioStreams.contains(it) }

                                                    // The working list shrinks to the tracks this helper
                                                    // offers, so later renderers and parts can pick only
                                                    // streams that every earlier one also offered.
                                                    selectedAudioStreams.retainAll(tracks)
                                                    tracks
                                                }
                                                C.TRACK_TYPE_VIDEO -> {
                                                    val tracks =
                                                        CollectionUtils.getVideoStreams(downloadHelper).filter { selectedVideoStreams.contains(it) }

                                                    selectedVideoStreams.retainAll(tracks)
                                                    tracks
                                                }
                                                C.TRACK_TYPE_TEXT -> {
                                                    val tracks =
                                                        CollectionUtils.getSubtitlesStreams(downloadHelper).filter { selectedSubtitleStreams.contains(it) }

                                                    selectedSubtitleStreams.retainAll(tracks)
                                                    tracks
                                                }
                                                else -> continue
                                            }

                                        // Each chosen stream becomes one override addressed by the
                                        // group and track index in its stream key.
                                        val overrides: MutableList<DefaultTrackSelector.SelectionOverride> =
                                            selectedTracks.map {
                                                val streamKey = it.streamKey
                                                DefaultTrackSelector.SelectionOverride(streamKey.groupIndex, streamKey.trackIndex)
                                            }.toMutableList()

                                        // Only communicate to core if any override is present
                                        if (overrides.isNotEmpty()) {
                                            // Starts again from the default parameters for every
                                            // renderer and disables every renderer except the
                                            // current one, so the overrides below apply to it
                                            // alone.
                                            val trackSelectionParameters =
                                                DownloadHelper.getDefaultTrackSelectorParameters(context)
                                            j.g(downloadHelper.i)
                                            val builder = trackSelectionParameters.buildUpon()
                                            for (rendererIndex2 in 0 until downloadHelper.m[periodIndex].a) {
                                                val disabled = rendererIndex2 != rendererIndex
                                                builder.setRendererDisabled(rendererIndex2, disabled)
                                            }
                                            if (overrides.isEmpty()) {
                                                val parameters = builder.build()
                                                j.g(downloadHelper.i)
                                                downloadHelper.d.setParameters(parameters)
                                                downloadHelper.c(periodIndex)
                                            } else {
                                                val trackGroups =
                                                    downloadHelper.m[periodIndex].c[rendererIndex]
                                                // setSelectionOverride replaces the earlier override
                                                // for the same renderer and groups, so each pass
                                                // hands over parameters carrying only the current
                                                // override, one call per track.
                                                for (override in overrides) {
                                                    builder.setSelectionOverride(rendererIndex, trackGroups, override)
                                                    val parameters = builder.build()
                                                    j.g(downloadHelper.i)
                                                    downloadHelper.d.setParameters(parameters)
                                                    downloadHelper.c(periodIndex)
                                                }
                                            }
                                            selections++
                                        }
                                    }
                                }
                                if (selections > 0) {
                                    // The suffix is the count of requests built so far, for
                                    // example "abc-0" then "abc-1". Skipped parts use no number,
                                    // so the ids stay unique within one call.
                                    val requestId =
                                        trackStreams.provider.mediaInfo.id + "-" + downloadRequests.size
                                    val playbackProperties = downloadHelper.b
                                    // keySetId stays null when the playback properties have no DRM
                                    // configuration.
                                    val keySetId = playbackProperties.real.drmConfiguration?.keySetId
                                    val request = if (downloadHelper.c == null) {
                                        DownloadRequest.Builder(requestId, playbackProperties.a)
                                            .setMimeType(playbackProperties.b)
                                            .setStreamKeys(ImmutableList.of())
                                            .setKeySetId(keySetId)
                                            .setCustomCacheKey(downloadHelper.b.f)
                                            .setData(offlineDirectory)
                                            .build()
                                    } else {
                                        j.g(downloadHelper.i)
                                        val streamKeys: MutableList<StreamKey> = ArrayList()
                                        val periodKeys: MutableList<g> = ArrayList<g>()
                                        // periodKeys is cleared for each period so the selections
                                        // of one period never leak into the stream keys of the
                                        // next.
                                        for (p in downloadHelper.n.indices) {
                                            periodKeys.clear()
                                            for (p2 in downloadHelper.n[p].indices) {
                                                periodKeys.addAll(downloadHelper.n[p][p2])
                                            }
                                            streamKeys.addAll(
                                                downloadHelper.k.j[p].getStreamKeys(periodKeys as List<ExoTrackSelection>)
                                            )
                                        }
                                        DownloadRequest.Builder(requestId, playbackProperties.a)
                                            .setMimeType(playbackProperties.b)
                                            .setStreamKeys(streamKeys)
                                            .setKeySetId(keySetId)
                                            .setCustomCacheKey(downloadHelper.b.f)
                                            .setData(offlineDirectory)
                                            .build()
                                    }

                                    downloadRequests.add(request)
                                }
                            }

                            // Wraps the full track set with every request built above, so the
                            // stored item knows all of its parts.
                            val storedMediaProvider =
                                StoredMediaProvider(trackStreams, downloadRequests)

                            // Each part gets its own ADD_DOWNLOAD intent carrying its request
                            // under the "download_request" extra.
                            downloadRequests.forEach {
                                val intent =
                                    BaseDownloadService.createIntent(
                                        context,
                                        offlineHandler.serviceClass,
                                        "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD"
                                    )
                                        .putExtra("download_request", it)

                                BaseDownloadService.startDownloadService(context, intent, true)
                            }

                            // Added only after the intents are sent; a later call for the same id
                            // then ends as ALREADY_STORED.
                            offlineHandler.providers.add(storedMediaProvider)
                        }

                        // Outcomes are told apart by their declaration order in AddResult
                        when (result.ordinal) {
                            // result can only be one of the three constants set above, so at most
                            // three of these branches are ever reached.
                            0 -> continuation.resume(Unit)
                            1 ->
                                continuation.resumeWithException(
                                    NotFoundException()
                                )
                            2 ->
                                continuation.resumeWithException(
                                    ParseException()
                                )
                            else ->
                                continuation.resumeWithException(
                                    ForbiddenException()
                                )
                        }
                    }

                    // An IllegalArgumentException from preparation surfaces as ParseException; any
                    // other exception reaches the caller unchanged.
                    override fun onError(exception: Exception) {
                        if (exception is IllegalArgumentException) {
                            continuation.resumeWithException(ParseException())
                        } else {
                            continuation.resumeWithException(exception)
                        }
                    }
                }
        )
        // Returns at once; the suspended startStream call waits for the callback above to resume
        // it.
        AsyncTasks.execute("OfflineHandler::getMediaInfo", sourcePreparer)
    }

    /**
     * The lookup tries an exact match, then the first lower height, then the last higher one.
     * Given a descending list, as startStream passes, that is the largest height below the target,
     * or failing that the smallest above it. An empty list gives null.
     */
    fun selectClosestQuality(
        availableResolutions: List<Int>,
        targetResolution: Int
    ): Int? {
        return availableResolutions.firstOrNull {
            it == targetResolution
        }
            ?: availableResolutions.filter {
                it < targetResolution
            }.firstOrNull()
            ?: availableResolutions.filter {
                it > targetResolution
            }.lastOrNull()
    }

    /**
     * Turns tracker callbacks into DownloadEvent values on the flow's channel. offer does not
     * suspend, so these callbacks never block on a slow collector.
     */
    class DownloadStateListener(private val channel: SendChannel<DownloadEvent>) :
        OfflineListener {

        override fun onStateChanged(mediaProvider: StoredMediaProvider, state: DownloadState) {
            val cid = mediaProvider.mediaInfo.id

            // Progress is scaled by 100 and floored, so 0.456 becomes 45. States other than the
            // three listed send nothing.
            val event =
                when (state) {
                    is DownloadState.Downloading ->
                        DownloadEvent.ProgressChange(cid, floor(100 * state.progress.toDouble()).toFloat().toInt())
                    is DownloadState.Completed ->
                        DownloadEvent.Complete(cid)

                    is DownloadState.Failed ->
                        DownloadEvent.Error(cid)

                    else -> null
                }

            if (event != null) {
                channel.offer(event)
            }
        }

        override fun onCanceled(mediaProvider: StoredMediaProvider) {
            channel.offer(DownloadEvent.Cancel(mediaProvider.mediaInfo.id))
        }

        /**
         * Barrier, pause and resume changes produce no event.
         */
        override fun onBarriersChanged(barriers: List<DownloadBarrier>) {
        }

        override fun onPaused() {
        }

        override fun onResumed() {
        }

        override fun onError(mediaProvider: StoredMediaProvider, error: DownloadError) {
            channel.offer(DownloadEvent.Error(mediaProvider.mediaInfo.id))
        }
    }

    /**
     * Runs when awaitClose ends, so the listener leaves the tracker once its collector stops.
     */
    private class RemoveListenerAction(
        private val videoDownloader: VideoDownloader,
        private val listener: DownloadStateListener
    ) : () -> Unit {

        override fun invoke() {
            videoDownloader.offlineHandler.listeners.remove(listener)
        }
    }

    /**
     * callbackFlow runs its block once per collection, so each collector registers its own
     * listener and removes it when collection ends.
     */
    val downloadEvents: Flow<DownloadEvent> = CollectionUtils.wrapFlow(callbackFlow {
        val listener = DownloadStateListener(this)
        offlineHandler.listeners.add(listener)
        awaitClose(RemoveListenerAction(this@VideoDownloader, listener))
    })

    /**
     * Returns the same flow instance on every call; collecting it more than once still adds a
     * separate listener for each collection.
     */
    override fun observeEvents(): Flow<DownloadEvent> = downloadEvents

}
