package app.media

import java.util.HashMap

object BitmapCache {

    sealed class CacheEntry {
        data class Bitmap(val bitmap: android.graphics.Bitmap) : CacheEntry()
    }

    val cache = HashMap<String, CacheEntry>()
}
