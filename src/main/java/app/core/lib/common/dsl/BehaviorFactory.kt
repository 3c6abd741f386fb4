/*
 * A single shared function, DEFAULT, that configures an AppBarLayout.Behavior; the private
 * constructor keeps it the only instance.
 */
package app.core.lib.common.dsl

import com.google.android.material.appbar.AppBarLayout

/**
 * The overview's app bar follows the list's scroll offset only; DEFAULT stops the user from
 * dragging the bar itself.
 */
class BehaviorFactory private constructor() : (AppBarLayout.Behavior) -> Unit {
    override fun invoke(behavior: AppBarLayout.Behavior) {
        // Each call installs a new callback, replacing any earlier one on that behavior.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
    }

    companion object {
        @JvmField
        val DEFAULT = BehaviorFactory()
    }
}
