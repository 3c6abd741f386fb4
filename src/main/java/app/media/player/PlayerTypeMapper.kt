/*
 * Reports the player type string for the ad SDK and lazily creates the single media cache that the
 * process shares.
 */
package app.media.player

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The player's identity for the ad SDK and its streaming cache. */
object PlayerTypeMapper {
    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes; beyond that, the least recently used content is
     * evicted.
     */
    private const val CACHE_BYTES = 100L * 1024 * 1024
    private var cache: Cache? = null

    /** The player type the IMA SDK is told. */
    @JvmStatic
    fun getPlayerType(context: Context): String = "ExoPlayer"

    /** The cache of streamed media (one per process: a cache folder can be opened once). */
    @JvmStatic
    @Synchronized
    fun createCache(context: Context): Cache =
        cache ?: SimpleCache(
            File(context.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(CACHE_BYTES),
            ExoDatabaseProvider(context.applicationContext)
        ).also { cache = it }
}
