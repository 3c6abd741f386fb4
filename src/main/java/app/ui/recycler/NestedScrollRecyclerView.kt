/*
 * A vertical Epoxy list that, when improveNestedHorizontalScroll is on, judges from the angle
 * between the DOWN event and each MOVE whether a gesture is horizontal. For a horizontal gesture
 * it intercepts, unless the child under the finger is a horizontal RecyclerView, which then gets
 * the touches. Every other case falls back to the default interception. The flag is off by
 * default.
 */
package app.ui.recycler

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.math.PI

// Only acts when the layout manager is a vertical LinearLayoutManager
// For example, horizontal lists nested in a vertical one
class NestedScrollRecyclerView : EpoxyRecyclerView {

    constructor(context: Context)
            : super(context)

    var improveNestedHorizontalScroll = false
    var angleBoundary = PI / 4
    /**
     * The tracker receives the value angleBoundary has at construction, so setting angleBoundary
     * afterwards does not change the tracker.
     */
    private val touchAngleTracker = GestureTracker(context, angleBoundary)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (!improveNestedHorizontalScroll) {
            return super.onInterceptTouchEvent(e)
        }
        if ((layoutManager is LinearLayoutManager) && (layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
            val isHorizontal = when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The event is copied because the system reuses the original object after
                    // dispatch.
                    touchAngleTracker.lastEvent = MotionEvent.obtain(e)
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    // A MOVE with no recorded DOWN counts as not horizontal.
                    touchAngleTracker.lastEvent?.let {
                        touchAngleTracker.isGestureHorizontal(it, e)
                    } ?: false
                }
                else -> false
            }
            if (isHorizontal) {
                var shouldIntercept = true
                val view = findChildViewUnder(e.x, e.y)
                // Example: a sideways swipe over a horizontal carousel returns false so the
                // carousel scrolls, while the same swipe over a plain item returns true.
                if (view is RecyclerView && (view.layoutManager is LinearLayoutManager) && (view.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                    shouldIntercept = false
                    //This will pass touch events to RecyclerView horizontal
                }
                return shouldIntercept
            } else {
                return super.onInterceptTouchEvent(e)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
