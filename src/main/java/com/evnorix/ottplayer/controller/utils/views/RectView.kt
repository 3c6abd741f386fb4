/*
 * Clips a plain view's whole drawing to a left part of its width.
 */
package com.evnorix.ottplayer.controller.utils.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/** A view that draws its background over only the left [horizontalFraction] of its width (a progress bar). */
class RectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var horizontalFraction: Float = 1f
        set(value) {
            // Out-of-range values are clamped, so 1.5 becomes 1; invalidate redraws with the new
            // clip.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun draw(canvas: Canvas) {
        val saved = canvas.save()
        // A 200 px wide view at 0.25 draws only its left 50 px; the clip covers everything
        // super.draw paints.
        canvas.clipRect(0f, 0f, width * horizontalFraction, height.toFloat())
        super.draw(canvas)
        canvas.restoreToCount(saved)
    }
}
