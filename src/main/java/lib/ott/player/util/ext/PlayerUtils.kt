/*
 * Small Android helpers for the player: a main-thread handler created on first use, a way to run
 * work on a fragment's view queue or else on the main queue, and the real size of the display.
 */
package lib.ott.player.util.ext

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.WindowManager
import androidx.fragment.app.Fragment

/** A handler of the main thread. */
val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [action] once the fragment's view has been laid out (at once when it has no view). */
fun Fragment.postOnView(action: () -> Unit) {
    val view = view
    if (view == null) mainHandler.post(action) else view.post(action)
}

/** The full size of the display in pixels. */
@Suppress("DEPRECATION")
fun Context.screenSize(): Size {
    // getRealMetrics fills the metrics with the whole display, system bars included, unlike
    // getMetrics.
    val metrics = android.util.DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return Size(metrics.widthPixels, metrics.heightPixels)
}
