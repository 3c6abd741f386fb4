/*
 * Places a PopupWindow over an anchor. showAt measures the content at its natural size, centres it
 * on positionFraction of the anchor's width, clamps it within the anchor's span and lifts it above
 * the anchor. The window is created lazily from the subclass's view on first use. Later calls move
 * the shown popup instead of showing it again.
 */
package app.ui.scrub

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import kotlin.math.max

/**
 * A popup shown above a seek bar, centred on the scrub position (positionFraction of the bar's
 * width) and kept inside the bar's bounds.
 */
abstract class ScrubPopup {

    abstract val view: View

    val popup: PopupWindow by lazy {
        PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    lateinit var anchor: View
        private set

    /** Position of the scrub mark as a fraction (0..1) of the anchor's width. */
    var positionFraction: Float = 0f

    /** Whether the label shows the remaining (airing) time rather than the elapsed one. */
    var showsRemaining: Boolean = false

    fun showAt(anchor: View) {
        this.anchor = anchor
        val content = popup.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = content.measuredWidth
        // Anchor 400 px, fraction 0.9, content 100 px: 360 − 50 = 310, clamped to 0..300, gives
        // 300. max(0, …) keeps a range when the content is wider than the anchor.
        val x = (anchor.width * positionFraction - width / 2f).toInt().coerceIn(0, max(0, anchor.width - width))
        // showAsDropDown measures y from the anchor's bottom, so subtracting both heights puts the
        // popup's bottom edge at the anchor's top.
        val y = -(anchor.height + content.measuredHeight)
        if (popup.isShowing) {
            // −1 for width and height keeps the popup's current size while it moves.
            popup.update(anchor, x, y, -1, -1)
        } else {
            popup.showAsDropDown(anchor, x, y)
        }
    }
}
