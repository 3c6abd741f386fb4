/*
 * Provides Context helpers for screen size, theme attributes, colors, drawables and status bar
 * height, exposed to Java as ContextUtils. Screen width and height both read a fresh Point from
 * the default display on every call. The attribute helpers resolve against the current theme. The
 * overloads with a mask argument force includePadding to true when bit 0 is set.
 */
@file:JvmName("ContextUtils")

package app.util.context

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.nova.fade.c

fun Context.screenHeight(): Int = getScreenSize().y

fun Context.screenWidth(): Int = getScreenSize().x

fun Context.getScreenSize(): Point {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay

    val size = Point()
    display.getSize(size)

    return size
}

fun Context.attrDimen(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // Converts the resolved complex dimension to whole pixels using the display density; for
    // example 16dp at density 2 gives 32.
    return TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)

}
fun Context.color(resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

/**
 * Reads the attribute's resource id from a one-entry styled array and recycles the array before
 * the id is used; an unresolved attribute gives id 0.
 */
fun Context.attrDrawable(attr: Int): Drawable? = this.drawable(theme.obtainStyledAttributes(intArrayOf(attr)).run {
    getResourceId(0, 0)
        .also { recycle() }
})
fun Context.drawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)


fun Context.statusBarHeight(includePadding: Boolean = true): Int {
    val statusBarResId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // If the platform has no status_bar_height dimen, getIdentifier returns 0 and the height is 0.
    return if (statusBarResId > 0 && (!includePadding || statusBarResId != 0))
        resources.getDimensionPixelSize(statusBarResId)
    else
        0
}

fun Context.colorWithOpacity(colorId: Int, alphaPercent: Int) = c.Q1(
    color(colorId),
    alphaPercent
)

// Names the Java callers use for the functions above (mask bit 0: includePadding left at its default).

fun Context.getScreenWidth(): Int = screenWidth()

/**
 * For example, mask 1 with includePadding false still passes true; mask 0 passes includePadding
 * unchanged.
 */
fun Context.statusBarHeight(includePadding: Boolean, mask: Int): Int =
    statusBarHeight(if (mask and 1 != 0) true else includePadding)

fun Context.getStatusBarHeight(includePadding: Boolean, mask: Int): Int = statusBarHeight(includePadding, mask)
