/*
 * Extends BaseDownloadService to build the download progress notification and to pause or resume
 * downloads according to the user's download-network setting. onCreate registers a connectivity
 * callback and collects observeDownloads() from DownloadStore. Any capability change, lost network
 * or emission calls updateDownloadsForNetwork. That helper compares the setting with whether the
 * active network is metered, then pauses the download manager or resumes it, restarting the
 * service when work is pending. onDestroy unregisters the callback and cancels the IO scope, so
 * the two lifecycle methods must stay paired.
 */
package net.zenvatra.novaplus.player.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.core.app.NotificationCompat
import app.download.DownloadNetwork
import app.navigation2.DeepLinkIntentFactory
import app.review.ViewUtils
import app.data.user.repository.DownloadStore
import com.google.android.exoplayer2.offline.Download
import com.evnorix.ottplayer.offline.StoredMediaProvider
import app.util.context.color
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.offline.BaseDownloadService
import app.offline.OfflineStateTracker
import net.zenvatra.novaplus.domain.deeplink.DeepLink
import net.zenvatra.voyo.sk.R
import org.koin.android.ext.android.inject

class VideoDownloadService : BaseDownloadService() {
    private val deepLinkRouter by inject<DeepLinkIntentFactory>()
    private val networkMonitor by inject<DownloadStore>()
    private val downloadHolder by inject<OfflineStateTracker>()
    /**
     * Runs the observeDownloads collector off the main thread; it lives until onDestroy cancels
     * it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Both overrides ignore their arguments and recompute the decision from the current active
     * network, so any capability change or network loss re-applies the metered rule.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            updateDownloadsForNetwork(this@VideoDownloadService)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            updateDownloadsForNetwork(this@VideoDownloadService)
        }
    }

    override val channelId = "download_channel"

    override val channelNameRes = R.string.downloads_notification_channel_name

    override val channelDescriptionRes = R.string.downloads_notification_channel_description

    override val notificationId = 1

    /**
     * 2 minutes in milliseconds, which is 120000.
     */
    override val retryInterval: Long = DEFAULT_INTERVAL

    override fun onProviderStateChanged(
        mediaProvider: StoredMediaProvider,
        state: CompletionState,
    ) {
    }

    override fun createNotification(progress: Float?): Notification {
        val downloads = downloadHolder.computeProviderStates().values
        // Only downloads below 1f are counted and averaged, so finished downloads neither raise
        // the average nor inflate the title count.
        val downloadProgresses = downloads.map { it.progress }.filter { it < 1f }
        val downloadCount = downloadProgresses.size

        // A non-null progress argument wins over the average. Example: unfinished progresses 0.2
        // and 0.6 with null progress give 0.8 / 2 = 0.4, so the bar shows 40. With no unfinished
        // download and null progress, the float division 0f / 0 yields NaN, which toInt turns into
        // 0.
        val totalProgress = progress ?: downloadProgresses.sum() / downloadCount

        val progressPercent =
            (totalProgress.times(100))
                .toInt()

        // Request codes 0 and 1 give the downloads and settings PendingIntents different
        // identities.
        val downloadsPendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                deepLinkRouter.createDeepLinkIntent(
                    this,
                    DeepLink.Downloads,

                    ),
                PendingIntent.FLAG_IMMUTABLE,
            )
        val settingsPendingIntent =
            PendingIntent.getActivity(
                this,
                1,
                deepLinkRouter.createDeepLinkIntent(this, DeepLink.Settings),
                PendingIntent.FLAG_IMMUTABLE,
            )

        // When the manager reports downloads paused, this text becomes both the big-text body and
        // the content text; otherwise both are null.
        val subtitle =
            if (downloadHolder.downloadComponent.downloadManager.a.downloadsPaused) {
                getString(R.string.downloads_notification_paused_data_text)
            } else {
                null
            }

        return NotificationCompat
            .Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(subtitle))
            .setColor(color(R.color.actionButtonSecondary))
            .setContentTitle(
                when (downloadCount) {
                    // Exactly one unfinished download uses the singular title. Any other count,
                    // including 0, is passed into the plural title.
                    1 -> {
                        getString(R.string.downloads_notification_title)
                    }

                    else -> {
                        getString(
                            R.string.downloads_notification_multiple_title,
                            downloadProgresses.size,
                        )
                    }
                },
            )
            .setContentText(subtitle)
            .setProgress(100, progressPercent, false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(downloadsPendingIntent)
            .addAction(
                R.drawable.ic_notification_settings,
                getString(R.string.settings_title),
                settingsPendingIntent,
            )
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        val request =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        // Listens only to networks with internet capability; the callback stays registered until
        // onDestroy.
        ViewUtils.getConnectivityManager(this).registerNetworkCallback(request, networkCallback)

        scope.launch {
            // Each emission triggers a re-check, so a change to the download-network setting takes
            // effect without waiting for a connectivity event.
            networkMonitor.observeDownloads().collect {
                updateDownloadsForNetwork(this@VideoDownloadService)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.getConnectivityManager(this).unregisterNetworkCallback(networkCallback)
        // Cancelling here stops the observeDownloads collection, so no re-check runs after the
        // service is destroyed.
        scope.cancel()
    }

    private companion object {
        private val DEFAULT_INTERVAL = 2.minutes.inWholeMilliseconds

        /**
         * Downloads pause only when the setting is UNMETERED and the active network is metered.
         * Example: UNMETERED on a metered network pauses; UNMETERED on an unmetered network, or
         * any other setting on any network, resumes.
         */
        private fun updateDownloadsForNetwork(service: VideoDownloadService) {
            val requestedDownloadNetwork = service.networkMonitor.getCurrentDownload()
            val allowedOnUnmeteredOnly =
                requestedDownloadNetwork == DownloadNetwork.UNMETERED

            val holder = service.downloadHolder

            val isActiveNetworkMetered =
                ViewUtils.getConnectivityManager(service).isActiveNetworkMetered

            if (isActiveNetworkMetered && allowedOnUnmeteredOnly) {
                holder.downloadComponent.downloadManager.pauseDownloads()
                holder.apply {
                    // Besides pausing the manager directly, this sends the pause action to the
                    // tracker's serviceClass through its context.
                    context.startService(
                        Intent(context, serviceClass.java)
                            .setAction(
                                "com.google.android.exoplayer.downloadService.action.PAUSE_DOWNLOADS",
                            ),
                    )
                }
            } else {
                holder.downloadComponent.downloadManager.resumeDownloads()

                // A service start is requested only when some download is queued or downloading.
                // With none, the manager is resumed and nothing is started.
                val hasPendingDownloads =
                    holder
                        .downloadComponent
                        .downloadManager
                        .a.currentDownloads
                        .any {
                            it.state == Download.STATE_QUEUED ||
                                it.state == Download.STATE_DOWNLOADING
                        }

                if (hasPendingDownloads) {
                    holder.run {
                        val startIntent =
                            Intent(context, serviceClass.java).setAction(
                                "com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS",
                            )

                        // From API 26 a background start must go through startForegroundService,
                        // and the extra is set to true with it. Older versions use a plain
                        // startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startIntent.putExtra(
                                "MediaDownloadService:EXTRA_START_FOREGROUND",
                                true,
                            )
                            context.startForegroundService(startIntent)
                        } else {
                            context.startService(startIntent)
                        }
                    }
                }
            }
        }
    }
}
