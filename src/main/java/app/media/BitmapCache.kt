package app.media

import app.media.async.AsyncTasks
import java.util.HashMap

object BitmapCache {

    sealed class CacheEntry {
        data class Bitmap(val bitmap: android.graphics.Bitmap) : CacheEntry()
    }

    @JvmField
    val cache = HashMap<String, CacheEntry>()

    /** Keeps bitmap under key for a few seconds, long enough for a parcel to be read back. */
    fun addBitmapToMemoryAndLaterRemove(bitmap: android.graphics.Bitmap?, key: String) {
        if (bitmap == null) return
        synchronized(this) { cache[key] = CacheEntry.Bitmap(bitmap) }
        AsyncTasks.execute("BitmapCache::remove", DelayedRemover(this, key))
    }

    fun getBitmapFromCache(key: String): android.graphics.Bitmap? =
        synchronized(this) { (cache[key] as? CacheEntry.Bitmap)?.bitmap }
}
