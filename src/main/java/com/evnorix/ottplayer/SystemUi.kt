/*
 * Sets the deprecated system UI visibility flags on the activity's decor view for immersive
 * playback.
 */
package com.evnorix.ottplayer

import android.app.Activity
import android.view.View

/**
 * Lays the activity out over the whole screen and hides the status bar and, unless
 * [keepNavigation], the navigation bar; a swipe from the edge shows them for a moment.
 */
@Suppress("DEPRECATION")
fun Activity.hideSystemUi(keepNavigation: Boolean) {
    // The layout flags keep content laid out as if the bars were hidden, so it does not jump when
    // they return; IMMERSIVE_STICKY hides them again by itself.
    var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    if (!keepNavigation) {
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
    // Replaces all the flags at once, so any flag set earlier on the decor view is cleared.
    window.decorView.systemUiVisibility = flags
}
