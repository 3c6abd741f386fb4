/*
 * Keeps a per-content download state derived from the store's providers and the manager's
 * downloads, and tells listeners when a content's state changes. The constructor wires itself into
 * the store, seeds the state cache, adds the logger listener and listens to the download manager.
 * updateStates recomputes all states, posts a listener callback for each change on AsyncTasks,
 * replaces the cache, and while anything is downloading schedules checkRunnable to run again 250
 * ms later. BaseDownloadService reads the static instance, which must be set before the service
 * starts.
 */
package app.offline

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.download.state.DownloadState
import app.download.util.DownloadListHelper
import app.media.SafeCollection
import app.media.async.AsyncTasks
import app.offline.listener.OfflineListener
import app.offline.logging.OfflineLogger
import com.google.android.exoplayer2.offline.Download
import com.evnorix.ottplayer.offline.StoredMediaProvider
import kotlin.reflect.KClass

/**
 * Tracks the download state of the stored media providers and notifies listeners when it changes.
 */

class OfflineStateTracker(
    @JvmField val context: Context,
    @JvmField val serviceClass: KClass<out BaseDownloadService>
) {

    @JvmField val handler = Handler(Looper.getMainLooper())

    @JvmField val downloadComponent: OfflineStore
    /**
     * Last computed states, keyed by content id. updateStates compares against them to find
     * changes.
     */
    @JvmField val providerStates = hashMapOf<String, DownloadState>()
    @JvmField var initialized = false

    @JvmField var pendingNotify = false

    @JvmField val listeners: MutableCollection<OfflineListener> = SafeCollection(hashSetOf())

    @JvmField val checkRunnable = ManagerTask(this)
    private val downloadListener = DownloadStateListener(this)

    init {
        downloadComponent = OfflineStore.get(context)
        downloadComponent.providers = DownloadRemovalListener(this)
        // Seeding the cache here means the first updateStates reports only states that actually
        // changed.
        providerStates += computeProviderStates().mapKeys { it.key.mediaInfo.id }
        listeners.add(OfflineLogger.listener)
        downloadComponent.downloadManager.addListener(downloadListener)
    }

    /**
     * Builds one entry per provider from that provider's downloads in the merged list, checking
     * the cases in the order written, so the first match wins.
     */
    fun computeProviderStates(): Map<StoredMediaProvider, DownloadState> {
        val states = hashMapOf<StoredMediaProvider, DownloadState>()
        val downloads = DownloadListHelper.mergeDownloads(downloadComponent.downloadManager).map { it.c }
        providers.forEach { provider ->
            val downloadQueue = downloads.filter { contentKey(it) == provider.mediaInfo.id }
            when {
                // A provider is registered as soon as its requests go to the service, before the
                // manager lists them: until then it is still downloading, not completed.
                downloadQueue.size < provider.downloadRequests.size -> {
                    states[provider] = DownloadState.Downloading(progressOf(downloadQueue))
                }
                // all() is true for an empty list, so a provider without requests counts as
                // Completed. Any failed part marks the whole content Failed.
                downloadQueue.all { it.state == Download.STATE_COMPLETED } -> {
                    states[provider] = DownloadState.Completed()
                }
                downloadQueue.any { it.state == Download.STATE_FAILED } -> {
                    states[provider] = DownloadState.Failed(progressOf(downloadQueue))
                }
                else -> {
                    states[provider] = DownloadState.Downloading(progressOf(downloadQueue))
                }
            }
        }
        return states
    }

    val providers: MutableCollection<StoredMediaProvider>
        get() = downloadComponent.getProviders()

    fun updateStates() {
        val providerStates = computeProviderStates()
        providerStates.forEach { (provider, state) ->
            if (this.providerStates[provider.mediaInfo.id] != state) AsyncTasks.async {
                listeners.forEach { it.onStateChanged(provider, state) }
            }
        }
        // Replacing the map outright drops providers that are no longer in the store.
        this.providerStates.clear()
        this.providerStates += providerStates.mapKeys { it.key.mediaInfo.id }
        // Polls every 250 ms while any content is still Downloading, unless the manager's j_2 flag
        // is set. Removing first keeps only one poll pending.
        if (!downloadComponent.downloadManager.j_2 && providerStates.values.any { it is DownloadState.Downloading }) {
            handler.run {
                removeCallbacks(checkRunnable)
                postDelayed(checkRunnable, 250)
            }
        }
    }

    enum class AddResult {
        DOWNLOAD_STARTED,
        LOW_STORAGE,
        ALREADY_STORED,
        UNSUPPORTED_CONFIGURATION
    }

    interface ProgressListener {
        fun onProgress(progress: Long)
    }

    companion object {
        @JvmField var instance: OfflineStateTracker? = null
    }
}
