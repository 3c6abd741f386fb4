/*
 * Builds and sends playback reports to the API, either at once or stored in a local database for
 * later retry. onPlaybackStarted must run first, because it sets the product id and tracking
 * object that every other method reads. trackView and trackOnlineHeartbeat send a copy of the
 * tracking object with platform data, position, viewed state, access token and a timestamp.
 * trackOfflineHeartbeat stores one row and schedules SyncOfflineHeartbeatWork, which calls
 * syncOfflineHeartbeat to send each stored group in bulk.
 */
package app.player.callback

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.auth.store.ConfigProvider
import app.database.dao.ContentDao
import app.db.model.HeartbeatData
import app.db.model.HeartbeatProduct
import app.db.model.Heartbeats
import app.error.AuthException
import app.error.NetworkException
import app.network.annotation.ApiService
import app.player.data.PlaybackData
import app.review.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.zenvatra.novaplus.player.model.repository.SyncOfflineHeartbeatWork
import org.json.JSONArray
import org.json.JSONObject
import s.e.a.d
import s.e.a.h
import s.e.a.t
import s.e.a.v.c
import timber.log.Timber

class TrackPlaybackRepositoryImpl(
    private val apiDescription: ApiService,
    private val credentialsStore: ConfigProvider,
    private val versionName: String,
    private val appCoroutineScope: CoroutineScope,
    private val workManager: WorkManager,
    private val heartbeatDao: ContentDao
) : PlaybackCallback {

    /**
     * Both lateinit fields are set only in onPlaybackStarted, and any method that reads them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var productId: String
    private lateinit var tracking: JSONObject

    private fun buildViewPayload(playbackData: PlaybackData): JSONObject {
        val json = JSONObject().apply {
            put("type", "mobile")
            put("version", versionName)
            put("title", "Android")
        }

        // The tracking object is copied by serialising and parsing it, so the edits below never
        // change the stored tracking object shared by later calls.
        val tr = JSONObject(tracking.toString())

        // current time truncated to whole seconds
        val now = t.N()
        val unit = s.e.a.x.b.SECONDS
        val dateTime = now.c
        val date = dateTime.d
        var time: h = dateTime.e
        // The time is truncated unless the unit is NANOS.
        if (unit != s.e.a.x.b.NANOS) {
            val duration = unit.h()
            val seconds = duration.c
            // A unit longer than 86400 seconds is rejected before any rounding.
            if (seconds > 86400L) {
                throw s.e.a.b("Unit is too large to be used for truncation")
            }
            val unitNanos = ViewUtils.safeAdd(ViewUtils.safeMultiply(seconds, 1000000000), duration.d.toLong())
            // Rounding is only valid when the unit divides evenly into a day.
            if (86400000000000L % unitNanos != 0L) {
                throw s.e.a.b("Unit must divide into a standard day without remainder")
            }
            // Integer division followed by multiplication rounds down to a whole unit, so
            // 3725500000000 with a unit of 1000000000 becomes 3725000000000.
            time = h.B(time.J() / unitNanos * unitNanos)
        }
        val timestamp = timestampFormatter.a(t.O(dateTime.X(date, time), now.e, now.d))

        // The timestamp is merged into an existing extra object so its other keys are kept, or a
        // new extra object is created.
        val extra = tr.optJSONObject("extra")
        if (extra != null) {
            extra.put("timestamp", timestamp)
        } else {
            tr.put("extra", JSONObject().put("timestamp", timestamp))
        }

        tr.put("platform", json)
            .put("from", "mobile")
            .put("position", playbackData.position?.let { d.f(it.toLong()).toString() } ?: JSONObject.NULL)
            .put("viewed", playbackData.viewed.toString())
            .put("playAccessToken", credentialsStore.getPlayAccessToken())

        return tr
    }

    override fun onPlaybackStarted(productId: String, tracking: JSONObject) {
        this.productId = productId
        this.tracking = tracking
    }

    /**
     * Each call stores a product with 0 attempts and a single data row. If the insert fails, the
     * coroutine returns before scheduling sync. A failure while scheduling is caught and not
     * reported.
     */
    override fun trackOfflineHeartbeat(playbackData: PlaybackData) {
        appCoroutineScope.launch {
            runCatching {
                Heartbeats(
                    HeartbeatProduct(productId, tracking.toString(), 0),
                    listOf(
                        HeartbeatData(
                            0L, playbackData.viewed, playbackData.position, productId, 1
                        )
                    )
                ).also { heartbeatDao.insert(it) }
            }.onFailure { return@launch }
            runCatching {
                // REPLACE swaps out any pending sync request, so repeated calls leave one queued
                // request.
                workManager.enqueueUniqueWork(
                    "sync_offline_heartbeat",
                    ExistingWorkPolicy.REPLACE,
                    listOf(SyncOfflineHeartbeatWork.createRequest())
                )
            }
        }
    }

    /**
     * Returns how many products are still stored for retry, so zero means nothing remains to send.
     */
    override suspend fun syncOfflineHeartbeat(): Int {
        val forRemove = ArrayList<HeartbeatProduct>()
        val forUpdate = ArrayList<HeartbeatProduct>()
        heartbeatDao.getAll()
            .forEach { heartbeats ->
                val product = heartbeats.product
                runCatching {
                    apiDescription.sendBulk(heartbeats.buildHeartbeatJson())
                    forRemove.add(product)
                }.onFailure {
                    // A failed send raises attempts by one. At 10 the product is dropped: with 9
                    // stored attempts, one more failure removes it.
                    val attempts = product.attempts + 1
                    if (attempts >= 10)
                        forRemove.add(product)
                    else forUpdate.add(
                        HeartbeatProduct(
                            product.productId,
                            product.tracking,
                            attempts
                        )
                    )
                }
            }
        // Deletes and updates run once after the loop, as two batches.
        heartbeatDao.delete(forRemove)
        heartbeatDao.update(forUpdate)
        return forUpdate.size
    }

    override fun trackOnlineHeartbeat(playbackData: PlaybackData, onError: (Exception) -> Unit) {
        appCoroutineScope.launch {
            runCatching {
                apiDescription.sendHeartbeat(
                    buildViewPayload(playbackData)
                )
            }.onFailure {
                // Any NetworkException reaches the caller as an AuthException; other failures go
                // to Timber.e without onError.
                if (it is NetworkException) {
                    onError(AuthException())
                } else Timber.e(it)
            }
        }
    }

    override fun trackView(
        playbackData: PlaybackData,
        onError: (Exception) -> Unit,
        onSuccess: () -> Unit
    ) {
        appCoroutineScope.launch {
            runCatching {
                apiDescription.sendView(
                    buildViewPayload(playbackData)
                )
                // onSuccess runs inside runCatching, so an exception it throws is handled like a
                // failed request.
                onSuccess()
            }.onFailure {
                if (it is NetworkException) {
                    onError(AuthException())
                } else Timber.e(it)
            }
        }
    }

    /**
     * Uses the same platform, from and playAccessToken fields as buildViewPayload, but adds no
     * timestamp and lists every stored row under heartbeatData.
     */
    private fun Heartbeats.buildHeartbeatJson(): JSONObject {
        val data = JSONArray().apply {
            heartbeatData.map { heartbeat ->
                this@apply.put(
                    JSONObject().also {
                        it.put("position", heartbeat.position?.let { position -> d.f(position.toLong()).toString() } ?: JSONObject.NULL)
                        it.put("viewed", heartbeat.viewed.toString())
                    }
                )
            }
        }
        val trackingWithTimestamp = JSONObject(product.tracking)
        trackingWithTimestamp.put("platform", JSONObject().also {
            it.put("type", "mobile")
            it.put("version", versionName)
            it.put("title", "Android")
        })
        trackingWithTimestamp.put("from", "mobile")
        trackingWithTimestamp.put("heartbeatData", data)
        trackingWithTimestamp.put("playAccessToken", credentialsStore.getPlayAccessToken())
        return trackingWithTimestamp
    }

    companion object {
        @JvmField
        val timestampFormatter: c = c.d
    }
}
