/*
 * Claims each gesture for the touched view from ACTION_DOWN until ACTION_UP or ACTION_CANCEL,
 * asking again on every move; other actions change nothing, and a view with no parent is skipped.
 */
package app.ui.touch

import android.view.MotionEvent
import android.view.View

/**
 * Lets a list inside the player overlay scroll: while a finger is down on it, the parents may not
 * take the gesture over. The list still handles the touch itself.
 */
object ListTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                view.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
