/*
 * Runs a WorkManager job that pushes heartbeats stored while offline through the injected
 * PlaybackCallback. It returns retry while any heartbeat is still unsynced or the sync throws, and
 * success otherwise. createRequest builds the one-time request that callers enqueue: it needs a
 * connected network, starts after one second, and backs off exponentially from five seconds
 * between retries.
 */
package net.zenvatra.novaplus.player.model.repository

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.player.callback.PlaybackCallback
import java.util.concurrent.TimeUnit
import org.koin.core.component.inject

class SyncOfflineHeartbeatWork(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    private val koinHolder = KoinHost()
    /**
     * Resolved lazily from the global Koin instance through KoinHost, so the lookup first happens
     * inside doWork and any failure there falls into the catch below.
     */
    private val trackPlaybackRepository by koinHolder.inject<PlaybackCallback>()

    override suspend fun doWork(): Result {
        return try {
            // A positive count means some heartbeats failed to sync
            if (trackPlaybackRepository.syncOfflineHeartbeat() > 0) {
                Result.retry()
            } else {
                Result.success()
            }
        } catch (e: Throwable) {
            Result.retry()
        }
    }

    companion object {
        fun createRequest(): OneTimeWorkRequest = OneTimeWorkRequest
            .Builder(SyncOfflineHeartbeatWork::class.java)
            .setInitialDelay(1, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.SECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()
    }
}
