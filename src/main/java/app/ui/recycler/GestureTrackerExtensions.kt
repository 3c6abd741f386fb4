/*
 * Classifies a move as horizontal by both distance and angle. abs makes left and right, and up and
 * down, count the same. For example, with scale 0.5, a move of dx 30 and dy 10 px beyond the slop
 * gives atan2(10, 30) ≈ 0.32, which is below 0.5, so it counts as horizontal.
 */
package app.ui.recycler

import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Whether the move from start to current is a horizontal gesture: longer than the touch slop and
 * at an angle to the horizontal below the tracker's boundary (scale, in radians).
 */
fun GestureTracker.isGestureHorizontal(start: MotionEvent, current: MotionEvent): Boolean {
    val dx = current.x - start.x
    val dy = current.y - start.y
    if (hypot(dx, dy) < ViewConfiguration.get(context).scaledTouchSlop) {
        return false
    }
    return atan2(abs(dy), abs(dx)) < scale
}
