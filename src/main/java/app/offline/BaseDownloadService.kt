/*
 * An abstract Android service that drives the app's shared DownloadManager and keeps a foreground
 * notification showing overall progress. onCreate creates the notification channel, attaches a
 * download listener and a tracker listener, and resumes downloads. onStartCommand turns intent
 * actions into manager calls, and the service stops itself once no download is queued. The
 * download listener keeps periodic notification refreshes running while something downloads, and
 * tells the subclass when a content finishes, is removed or is cancelled. Channel, notification id
 * and refresh interval come from casting this to VideoDownloadService, and NotificationUpdater
 * owns the main-thread handler whose pending task onDestroy and stopIfIdle cancel.
 */
package app.offline

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.download.state.DownloadBarrier
import app.download.state.DownloadError
import app.download.util.DownloadListHelper
import app.offline.listener.OfflineListener
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.evnorix.ottplayer.offline.StoredMediaProvider
import kotlin.reflect.KClass
import net.zenvatra.novaplus.player.utils.VideoDownloadService

abstract class BaseDownloadService : Service() {
    /**
     * Latest start id from onStartCommand. stopSelfResult uses it, so a start command that arrives
     * later keeps the service alive.
     */
    private var startId = 0
    /**
     * Set when the user removes the app's task and cleared by every start command. stopIfIdle
     * reads it to choose how to stop before API 28.
     */
    private var taskRemoved = false

    private val notificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    private val notificationUpdater = NotificationUpdater()
    /**
     * Read lazily from the static singleton. OfflineStateTracker.instance must be assigned before
     * onCreate runs, or this first access throws IllegalStateException.
     */
    private val stateTracker: OfflineStateTracker by lazy {
        OfflineStateTracker.instance ?: throw IllegalStateException("Instance was not created!")
    }

    /**
     * Forwards tracker events to the overridable hooks, through the VideoDownloadService cast.
     */
    private val stateListener = object : OfflineListener {
        override fun onBarriersChanged(barriers: List<DownloadBarrier>) {
            (this@BaseDownloadService as VideoDownloadService).onBarriersChanged(barriers)
        }

        override fun onError(mediaProvider: StoredMediaProvider, error: DownloadError) {
            (this@BaseDownloadService as VideoDownloadService).onDownloadError(mediaProvider, error)
        }
    }

    private val downloadListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            if (download.state == Download.STATE_DOWNLOADING) {
                notificationUpdater.restartPending = true // keep refreshing the progress notification while downloading
                notificationUpdater.updateNotification()
            } else notificationUpdater.updateIfForeground()

            // change state of the corresponding provider
            val provider = findByKey(stateTracker.providers, contentKey(download)) ?: return
            when (download.state) {
                Download.STATE_COMPLETED -> {
                    val downloads = downloadManager.currentDownloads
                    // One content can span several downloads that share a content key. COMPLETED
                    // is reported only when none of them is still downloading or queued. For
                    // example, with two parts, the first part finishing while the second is queued
                    // reports nothing.
                    val requeued = downloads.any {
                        (it.state == Download.STATE_DOWNLOADING || it.state == Download.STATE_QUEUED) &&
                                contentKey(it) == provider.mediaInfo.id
                    }
                    if (!requeued) onProviderStateChanged(provider, CompletionState.COMPLETED)
                }
                // Removal is reported as soon as the manager starts removing, not when it
                // finishes.
                Download.STATE_REMOVING -> onProviderStateChanged(provider, CompletionState.REMOVED)
            }
        }

        override fun onIdle(downloadManager: DownloadManager) {
            // The manager has no more work, so refreshes are cancelled and the service may stop.
            stopIfIdle()
        }
    }

    val downloadComponent: OfflineStore
        get() = OfflineStore.get(applicationContext)
    /**
     * Re-read from the store on every access rather than cached.
     */
    val downloadManager: DownloadManager
        get() = downloadComponent.downloadManager.a

    override fun onBind(intent: Intent) = throw UnsupportedOperationException()

    override fun onCreate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val service = this as VideoDownloadService
            val channel = NotificationChannel(
                service.channelId, getString(service.channelNameRes),
                NotificationManager.IMPORTANCE_LOW
            ).apply { description = getString(service.channelDescriptionRes) }
            notificationManager.createNotificationChannel(channel)
        }
        downloadManager.run {
            // Removing first keeps the listener from being registered twice on a manager that
            // already holds it.
            removeListener(downloadListener)
            addListener(downloadListener)
        }
        stateTracker.listeners.add(stateListener)
        // Restarts downloads that were paused or left over from a previous process.
        downloadManager.resumeDownloads()
    }

    override fun onDestroy() {
        stateTracker.listeners.remove(stateListener)
        downloadManager.removeListener(downloadListener)
        notificationUpdater.run {
            restartPending = false
            handler.removeCallbacks(updateTask)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        this.startId = startId
        taskRemoved = false

        // A null intent, as after a sticky restart, is handled as ACTION_INIT, which does nothing
        // beyond the idle and foreground checks below.
        when (intent?.action ?: ACTION_INIT) {
            // The request extra is required; without it the !! throws.
            ACTION_ADD_DOWNLOAD -> downloadManager.addDownload(intent?.getParcelableExtra<DownloadRequest>(KEY_DOWNLOAD_REQUEST)!!)
            ACTION_RESUME_DOWNLOADS -> {
                downloadManager.resumeDownloads()
                notificationUpdater.updateIfForeground()
            }
            ACTION_CANCEL_DOWNLOADS -> {
                // Only queued or downloading entries with a matching provider are cancelled: the
                // provider is taken out of the store's list and reported CANCELED. Completed
                // content is left alone.
                for (download in downloadManager.currentDownloads) {
                    if (download.state == Download.STATE_QUEUED || download.state == Download.STATE_DOWNLOADING) {
                        val provider = findByKey(downloadComponent.getProviders(), contentKey(download))
                        if (provider != null) {
                            downloadComponent.getProviders().remove(provider)
                            onProviderStateChanged(provider!!, CompletionState.CANCELED)
                        }
                    }
                }
            }
            ACTION_PAUSE_DOWNLOADS -> {
                downloadManager.pauseDownloads()
                notificationUpdater.updateIfForeground()
            }
            ACTION_REMOVE_DOWNLOAD -> downloadManager.removeDownload(intent?.getStringExtra(KEY_CONTENT_ID)!!)
            ACTION_INIT, ACTION_RESTART -> {
            }
        }
        if (downloadManager.isIdle) {
            stopIfIdle()
        }
        // A service launched through startForegroundService must promote itself, so
        // startDownloadService sets this extra for that path.
        if (intent?.getBooleanExtra(EXTRA_START_FOREGROUND, false) ?: false) {
            startForeground((this as VideoDownloadService).notificationId, createNotification(null))
        }
        // Sticky, so the system may recreate the service with a null intent; that intent arrives
        // as ACTION_INIT.
        return Service.START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        taskRemoved = true
    }

    private fun stopIfIdle() {
        notificationUpdater.run { // cancel periodic notification updates
            restartPending = false
            handler.removeCallbacks(updateTask)
        }
        // The service counts as idle once no download is in the QUEUED state.
        val idle = downloadManager.currentDownloads.none { it.state == Download.STATE_QUEUED }
        if (idle) {
            // Before API 28 with the task removed, stopSelf stops the service regardless of start
            // id. Otherwise stopSelfResult is ignored if a newer start came in.
            if (Build.VERSION.SDK_INT < 28 && taskRemoved) {
                stopSelf()
            } else {
                stopSelfResult(startId)
            }
        }
    }

    abstract val channelId: String
    abstract val channelNameRes: Int
    abstract val channelDescriptionRes: Int
    abstract val notificationId: Int
    /**
     * Delay in milliseconds between notification refreshes while a download runs.
     */
    abstract val retryInterval: Long

    /** Downloads are held back (no network, low storage): the notification shows it. */
    open fun onBarriersChanged(barriers: List<DownloadBarrier>) {
        notificationUpdater.updateIfForeground()
    }

    open fun onDownloadError(provider: StoredMediaProvider, error: DownloadError) {
        notificationUpdater.updateIfForeground()
    }

    protected abstract fun onProviderStateChanged(provider: StoredMediaProvider, state: CompletionState)
    /**
     * progress is a fraction from 0 to 1, or null when nothing is actively downloading.
     */
    protected abstract fun createNotification(progress: Float?): Notification

    private inner class NotificationUpdater {
        val handler = Handler(Looper.getMainLooper())

        // a single instance, so that scheduled updates can be cancelled again
        val updateTask = Runnable { updateNotification() }

        /**
         * While true, every update schedules the next one. A download in progress sets it, and
         * stopIfIdle and onDestroy clear it.
         */
        var restartPending = false
        /**
         * Becomes true after the first startForeground call. From then on state changes refresh
         * the notification.
         */
        var isForeground = false

        fun updateIfForeground() {
            if (isForeground) updateNotification()
        }

        /**
         * Groups downloads by content key and averages each active group's known percentages,
         * skipping -1. It then averages those group values across active contents and scales to
         * 0..1. For example, content A with parts at 40 and 60 gives 50, and content B at 80 gives
         * 80, so the total is (50+80)/2/100 = 0.65.
         */
        fun updateNotification() {
            var totalProgress = 0.0f
            var numProviders = 0
            var notify = false
            val downloads = DownloadListHelper.mergeDownloads(downloadComponent.downloadManager).map { it.c }.toMutableList()
            while (downloads.isNotEmpty()) {
                val key = contentKey(downloads.first())
                val downloadQueue = downloads.filter { contentKey(it) == key }
                when {
                    downloadQueue.any { it.state == Download.STATE_QUEUED || it.state == Download.STATE_DOWNLOADING } -> {
                        var progress = 0.0f
                        var count = 0
                        downloadQueue.forEach {
                            if (it.percentDownloaded != -1.0f) {
                                progress += it.percentDownloaded
                                count++
                            }
                        }
                        if (count > 0) totalProgress += progress / count
                        numProviders++
                        notify = true
                    }
                    // Contents that are only being removed or restarted still trigger a
                    // notification, but with null progress because numProviders stays 0.
                    downloadQueue.any { it.state == Download.STATE_REMOVING || it.state == Download.STATE_RESTARTING } -> notify = true
                }
                // Drops the whole group so the loop moves on to the next content key.
                downloads.removeAll(downloadQueue)
            }
            startForeground((this@BaseDownloadService as VideoDownloadService).notificationId, createNotification(
                if (notify && numProviders > 0) totalProgress / numProviders / 100.0f
                else null
            ))
            isForeground = true
            if (restartPending) {
                handler.run {
                    // Removing before posting keeps at most one refresh pending.
                    removeCallbacks(updateTask)
                    postDelayed(updateTask, (this@BaseDownloadService as VideoDownloadService).retryInterval)
                }
            }
        }
    }

    enum class CompletionState {
        COMPLETED,
        REMOVED,
        CANCELED
    }

    companion object {
        /**
         * Intent actions that onStartCommand handles; any other action falls through to the idle
         * and foreground checks.
         */
        const val ACTION_INIT = "com.google.android.exoplayer.downloadService.action.INIT"
        const val ACTION_ADD_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD"
        const val ACTION_RESUME_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS"
        const val ACTION_RESTART = "MediaDownloadService.action.RESTART"
        const val ACTION_CANCEL_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.CANCEL_DOWNLOADS"
        const val ACTION_PAUSE_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.PAUSE_DOWNLOADS"
        const val ACTION_REMOVE_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD"
        const val KEY_DOWNLOAD_REQUEST = "download_request"
        const val KEY_CONTENT_ID = "content_id"
        const val EXTRA_START_FOREGROUND = "MediaDownloadService:EXTRA_START_FOREGROUND"

        @JvmStatic fun createIntent(context: Context, service: KClass<out BaseDownloadService>, action: String): Intent =
            Intent(context, service.java).setAction(action)

        /**
         * On API 26+ a foreground start adds EXTRA_START_FOREGROUND so that onStartCommand calls
         * startForeground as required.
         */
        @JvmStatic fun startDownloadService(context: Context, intent: Intent, foreground: Boolean) {
            if (foreground && Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(EXTRA_START_FOREGROUND, true)
                context.startForegroundService(intent)
            } else context.startService(intent)
        }
    }
}
