/*
 * Plays a downloaded item offline by wrapping a stored provider and reshaping what its load
 * returns. Load refuses removed items, renews the DRM license, supplies a cover bitmap, and calls
 * the wrapped load. On success it reads thumbnails from disk and keeps only the streams that match
 * a download request. It also adds indexed stream keys, a cache lookup and a start position. While
 * attached to a player, a progress listener copies the position onto this instance and the
 * tracker's instance, and schedules a store save after large jumps; the parcel form is versioned.
 */
package com.evnorix.ottplayer.offline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.util.MimeTypes
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.MediaProvider.Result as LoadResult
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.model.IndexedStreamKey
import com.evnorix.ottplayer.offline.model.DrmLicense
import com.evnorix.ottplayer.providers.MediaProviderWrapper
import java.util.regex.Pattern
import kotlin.math.abs
import app.player.model.MediaSource
import app.offline.OfflineStore
import app.offline.drm.LicenseRemainingTime
import app.offline.OfflineStateTracker
import app.download.state.DrmException
import app.download.state.DrmLicenseRequestException
import app.download.state.DownloadSchedule as LicenseState
import app.download.state.PlaybackTracks
import app.listeners.PlaybackCallback
import app.ott.core.util.collections.addElement
import app.ott.core.util.collections.findProvider
import app.ott.core.util.collections.logError
import app.ott.core.util.collections.readBooleanValue
import app.ott.core.util.collections.readNullableLong
import app.ott.core.util.collections.removeElement
import app.ott.core.util.collections.toArrayList
import app.ott.core.util.collections.toContentUri
import app.ott.core.util.collections.writeBooleanValue
import app.ott.core.util.collections.writeParcelableValue

class StoredMediaProvider : MediaProviderWrapper {
    /**
     * Each request's URI decides which streams survive load, and its position in this list becomes
     * the index in each emitted stream key.
     */
    val downloadRequests: List<DownloadRequest>
    /**
     * Load refuses to run while this is set, and it takes part in equality.
     */
    var removed: Boolean
    /**
     * When null, load skips both the license request and the license-time request.
     */
    var drmLicense: DrmLicense?
    var lastPosition: Long? = null

    /**
     * The provider and license come from info, and a new instance starts not removed and with no
     * saved position.
     */
    constructor(
        info: PlaybackTracks,
        downloadRequests: List<DownloadRequest>,
    ) {
        this.downloadRequests = downloadRequests
        this.internalMediaProvider = info.provider
        this.drmLicense = info.license
        lastPosition = null
        removed = false
    }

    override fun supportsCasting(): Boolean = false

    override fun load(context: Context): LoadResult {
        // This also fails when the tracker has no provider with this metadata id, because null is
        // not equal to false; a missing tracker throws from findActiveProvider.
        check(!removed && findActiveProvider()?.removed == false) { "Can not play removed StoredMediaProvider." }

        val manager = OfflineStore.get(context.applicationContext)

        drmLicense?.let {
            val state = try {
                it.requestLicense(context)
            } catch (e: DrmLicenseRequestException) {
                // A failed license request is returned as an Error result instead of being thrown.
                return LoadResult.Error(e)
            }
            // A license still pending is also an error, so playback never starts without a settled
            // license.
            if (state is LicenseState.Pending) {
                return LoadResult.Error(DrmException())
            }
        }

        // The cover is read from the store's file only when no thumbnail is already set.
        if (thumbnails == null) {
            val coverFile = manager.getCoverFile(this)
            if (coverFile.exists()) {
                thumbnails = coverFile.inputStream().use { BitmapFactory.decodeStream(it) }
            }
        }

        if (thumbnails == null) {
            // The placeholder gives super.load a non-null thumbnail when no cover exists.
            thumbnails = placeholderBitmap
        }
        val builderResult = super.load(context)
        // The identity check clears only the shared placeholder, so a real cover stays set.
        if (thumbnails === placeholderBitmap) {
            thumbnails = null
        }

        if (builderResult is LoadResult.Success) {
            adPlaybackHost?.let {
                val map = SparseArray<Bitmap>()
                // The digits before the extension become the index, so "frame.42.webp" is stored
                // under 42.
                val pattern = Pattern.compile("^.*?\\.([0-9]+).webp")
                manager.listThumbnailFiles(this)
                    .forEach { file ->
                        pattern.matcher(file.name).apply {
                            if (find(0)) {
                                group(1)?.toInt()?.let { index ->
                                    runCatching { file.inputStream().use { BitmapFactory.decodeStream(it) } }
                                        .onSuccess { bitmap ->
                                            if (bitmap != null) {
                                                map.put(index, bitmap)
                                            }
                                        }
                                        .onFailure(::logError)
                                }
                            }
                        }
                    }
                it.setThumbnails(map)
            }

            val externalMediaProvider = internalMediaProvider.loadOnline(context)
            val externalCastMaxDuration =
                (externalMediaProvider as? LoadResult.Success)?.playbackInfo?.startPosition
            // This prefers the saved position, then the local start position, and takes the larger
            // of that and the online one. For example, saved 5000 and online 8000 give 8000; with
            // no local value and online 3000 the result is 3000.
            fun maxDuration(): Long? = (lastPosition
                ?: (builderResult.playbackInfo?.startPosition))?.let { lastPosition ->
                externalCastMaxDuration?.coerceAtLeast(lastPosition) ?: lastPosition
            } ?: externalCastMaxDuration

            // When the DRM data yields no session manager, the license-time request is skipped.
            drmLicense
                ?.let { license ->
                    val drmSessionParameters =
                        builderResult.drmData?.getDrmSessionManager(context)
                            ?: return@let
                    manager.downloadHelper.makeRequest(
                        builderResult.drmData!!,
                        LicenseRemainingTime(license)
                    )
                }

            // Keep only the streams that were downloaded
            val externalMediaSources = builderResult.streams.toMutableList()
            // Only general and subtitle tracks whose content URI equals some request URI are kept,
            // and every other source type is dropped.
            externalMediaSources.removeAll {
                downloadRequests.none { request ->
                    when (it) {
                        is MediaSource.GeneralTrack ->
                            request.uri == it.url.toContentUri()
                        is MediaSource.SubtitleTrack ->
                            request.uri == it.url.toContentUri()
                        else -> false
                    }
                }
            }

            val streamKeys = ArrayList<IndexedStreamKey>()
            // Every stream key of every request is flattened into one list, tagged with that
            // request's index.
            downloadRequests.forEachIndexed { index, request ->
                request.streamKeys.forEach { key ->
                    streamKeys.addElement(
                        IndexedStreamKey(
                            index,
                            key.periodIndex,
                            key.groupIndex,
                            key.trackIndex
                        )
                    )
                }
            }
            check(externalMediaSources.isNotEmpty()) {
                "MediaProvider integrity was breached. " +
                        "Function 'loadOnline' probably updated cached state."
            }

            // Only streams, cache lookup and playback info are replaced; the start slot of the
            // playback info carries the value from maxDuration.
            return builderResult.copy(
                streams = externalMediaSources,
                cacheLookup = StreamCacheLookup(manager),
                playbackInfo = MediaProvider.PlaybackInfo(
                    maxDuration(),
                    builderResult.playbackInfo?.extras,
                    builderResult.playbackInfo?.label,
                    null,
                    streamKeys,
                ),
            )
        }

        // A non-success result is returned unchanged.
        return builderResult
    }

    override fun attach(ottPlayer: OttPlayerFragment) {
        super.attach(ottPlayer)
        // The listener feeds lastPosition and periodic saves until detach removes it.
        ottPlayer.playbackListeners.addElement(playbackListener)
    }

    override fun onPlaybackStarted() {
        super.onPlaybackStarted()
        // On the first playback a disabled license is enabled on both this instance and the
        // tracker's instance, and then persisted.
        if (drmLicense?.enabled == false) {
            drmLicense?.enabled = true
            findActiveProvider()?.drmLicense?.enabled = true
            manager?.scheduleSave()
        }
    }

    override fun detach() {
        // Saving before super.detach matters because manager needs the fragment's context.
        manager?.scheduleSave()
        ottPlayerFragment?.playbackListeners?.removeElement(playbackListener)
        super.detach()
    }

    /**
     * This resolves the tracker's provider with the same metadata id, which may be a different
     * object than this one.
     */
    private fun findActiveProvider(): StoredMediaProvider? {
        val tracker = OfflineStateTracker.instance
            ?: throw IllegalStateException("Instance was not created!")
        return tracker.providers.findProvider(metadata.id)
    }

    private val playbackListener = object : PlaybackCallback {
        // This shadows the outer lastPosition and holds the position at the last save, with -1
        // meaning none yet.
        var lastPosition = -1L

        override fun onProgress(position: Long, duration: Long) {
            this@StoredMediaProvider.lastPosition = position
            findActiveProvider()?.let {
                it.lastPosition = position
            }
            if (lastPosition == -1L) {
                lastPosition = position
            } else if (abs(lastPosition - position) > 10000L) {
                manager?.scheduleSave()
                lastPosition = position
            }
        }
    }

    /**
     * Equality ignores lastPosition and the wrapped provider, so two instances at different
     * positions still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoredMediaProvider) return false

        if (downloadRequests != other.downloadRequests) return false
        if (removed != other.removed) return false
        if (drmLicense != other.drmLicense) return false

        return true
    }

    override fun hashCode(): Int {
        // This combines the same three fields that equals uses, keeping the two consistent.
        var result = downloadRequests.hashCode()
        result = 31 * result + removed.hashCode()
        result = 31 * result + (drmLicense?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "StoredMediaProvider(mediaProvider: $internalMediaProvider)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This writes version 3; the reading constructor rejects version 1 and reads every other
        // version with this same field order.
        parcel.writeInt(3)
        parcel.writeParcelable(internalMediaProvider, flags)
        parcel.writeParcelableArray(downloadRequests.toTypedArray(), 0)
        parcel.writeBooleanValue(removed)
        parcel.writeParcelableValue(drmLicense)
        // A missing position is written as Long.MIN_VALUE.
        parcel.writeLong(lastPosition ?: Long.MIN_VALUE)
    }

    private constructor(parcel: Parcel) {
        when (val version = parcel.readInt()) {
            // Data written as version 1 cannot be restored and throws.
            1 -> error("Incompatible version of stored data")
            else -> {
                internalMediaProvider =
                    parcel.readParcelable<MediaProvider>(MediaProvider::class.java.classLoader)!!
                // This throws when the array is absent, and it builds an ArrayList so the version
                // 2 branch can replace entries in place.
                downloadRequests =
                    parcel.readParcelableArray(DownloadRequest::class.java.classLoader)
                        ?.map { it as DownloadRequest }
                        ?.toTypedArray()!!
                        .toArrayList()
                removed = parcel.readBooleanValue()
                drmLicense = parcel.readParcelable(DrmLicense::class.java.classLoader)
                lastPosition = parcel.readNullableLong()

                if (version == 2) {
                    // Requests stored with data version 2 are rebuilt as DASH requests
                    downloadRequests.forEachIndexed { i, r ->
                        val request =
                            DownloadRequest.Builder(r.id, Uri.parse(r.mimeType))
                                .setMimeType(MimeTypes.APPLICATION_MPD)
                                .setStreamKeys(r.streamKeys)
                                .build()
                        (downloadRequests as MutableList)[i] = request
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StoredMediaProvider> {
        /**
         * A single 1x1 alpha bitmap is shared by all instances, and load recognises it by
         * identity.
         */
        val placeholderBitmap: Bitmap =
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ALPHA_8
            )

        override fun createFromParcel(parcel: Parcel): StoredMediaProvider {
            return StoredMediaProvider(parcel)
        }

        override fun newArray(size: Int): Array<StoredMediaProvider?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is null while detached or when the fragment has no context, so its callers do nothing
     * then.
     */
    private val manager: OfflineStore?
        get() = (ottPlayerFragment?.context)?.let { OfflineStore.get(it) }
}
