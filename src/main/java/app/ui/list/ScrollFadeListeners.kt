/*
 * Lets list and scroll screens recompute their app-bar fade from several Android callbacks.
 * Recycler scrolls and layout passes call ListScreen.updateBackgroundOnScroll. Nested-scroll
 * changes and layout passes call ScrollScreen.updateAppBarColor. Each adapter stores the view and
 * gradientLength it passes on, so the fade math lives in those companion extensions and reads the
 * view's current state, not the callback's arguments.
 */
package app.ui.list

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListScreen.Companion.updateBackgroundOnScroll
import app.ui.list.ScrollScreen.Companion.updateAppBarColor
import org.jetbrains.anko.support.v4._NestedScrollView

/** Fades a ListScreen's app bar in as its list scrolls. */
class BackgroundScrollListener(
    private val list: RecyclerView,
    private val gradientLength: Int,
    private val screen: ListScreen
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Uses the stored list, not the recyclerView argument, and ignores dx and dy.
        screen.updateBackgroundOnScroll(list, gradientLength)
    }
}

/** Updates a ListScreen's app bar fade after a layout pass, when the content changed without scrolling. */
class BackgroundLayoutListener(
    private val list: RecyclerView,
    private val gradientLength: Int,
    private val screen: ListScreen
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Called on every layout pass of the view tree until the listener is removed from its
        // ViewTreeObserver.
        screen.updateBackgroundOnScroll(list, gradientLength)
    }
}

/** Fades a ScrollScreen's app bar in over the first gradientLength pixels of scrolling. */
class ScrollListenerHolder(
    private val screen: ScrollScreen,
    private val scrollView: _NestedScrollView,
    private val gradientLength: Int
) {
    fun update() {
        // Takes no scroll values; ScrollChangeAdapter calls it on every scroll change.
        screen.updateAppBarColor(scrollView, gradientLength)
    }
}

/**
 * Turns each NestedScrollView scroll change into one update call and drops the offsets.
 */
class ScrollChangeAdapter(private val listener: ScrollListenerHolder) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        listener.update()
    }
}

class ScrollLayoutListener(
    private val screen: ScrollScreen,
    private val scrollView: _NestedScrollView,
    private val gradientLength: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Recomputes the fade after layout, so a content change that does not scroll still updates
        // the app bar.
        screen.updateAppBarColor(scrollView, gradientLength)
    }
}
