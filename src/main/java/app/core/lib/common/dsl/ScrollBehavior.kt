/*
 * Applies one fixed offset to an AppBarLayout.Behavior without animation; -120 moves the bar up
 * 120 pixels.
 */
package app.core.lib.common.dsl

import com.google.android.material.appbar.AppBarLayout

/**
 * Moves the app bar to the given offset (0 = fully expanded, negative = scrolled up).
 */
class ScrollBehavior(private val offset: Int) : (AppBarLayout.Behavior) -> Unit {
    override fun invoke(behavior: AppBarLayout.Behavior) {
        behavior.topAndBottomOffset = offset
    }
}
