/*
 * Shrinks oversized bitmaps into a bounding box for display.
 */
package app.media.image

import android.graphics.Bitmap

/** Scales a bitmap down to fit [maxWidth] x [maxHeight], keeping its aspect ratio; smaller bitmaps are kept. */
class BitmapTransform(private val maxWidth: Int, private val maxHeight: Int) : (Bitmap) -> Bitmap {
    override fun invoke(bitmap: Bitmap): Bitmap {
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) return bitmap
        // The smaller ratio makes both sides fit: 2000x1000 into 500x500 gives min(0.25, 0.5) =
        // 0.25, so 500x250. maxOf(1, …) keeps an extreme ratio from producing a zero side, which
        // createScaledBitmap rejects.
        val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()),
            true
        )
    }
}
