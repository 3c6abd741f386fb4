package app.ui.utils

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import app.nova.fade.CollectionUtils

// In-house colour, shape and click helpers.

fun View.color(@ColorRes colorRes: Int): Int = CollectionUtils.getColorCompat(this, colorRes)

/** The colour resource with alphaPercent (0..100) opacity. */
fun View.colorWithAlpha(@ColorRes colorRes: Int, alphaPercent: Int): Int =
    CollectionUtils.getColorWithAlpha(this, colorRes, alphaPercent)

/** This colour with alphaPercent (0..100) opacity. */
fun Int.withAlpha(alphaPercent: Int): Int = CollectionUtils.withAlpha(this, alphaPercent)

/** Debounced click: clicks sooner than the default interval after the last one are dropped. */
fun View.onThrottledClick(action: (View) -> Unit) = CollectionUtils.onClick(this, 0L, action, 1)

/** A rounded rectangle in [color], with an optional border. */
fun shapeDrawable(color: Int, cornerRadius: Int = 0, borderColor: Int = 0, borderWidth: Int = 0): Drawable =
    CollectionUtils.shapeDrawable(
        color, false, 0, 0, 0, 0, null, cornerRadius, borderColor, borderWidth, null, null, null, null, 0
    )
