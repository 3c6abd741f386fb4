/*
 * A custom View that maps time to x along a padded track and back over the range
 * rangeStart..duration. percentToPosition gives the x for drawing, and xToPosition turns a touch x
 * into a time. onDraw calls the abstract hooks in order: track, progress, marks, thumb, overlay.
 * onTouchEvent keeps the dragged time in scrubPosition until release commits it to position and
 * notifies listeners. During a drag, external position updates are stored but do not redraw, so
 * the thumb follows the finger.
 */
package app.ui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

/**
 * Time bar of the player: a track with the played part, marks (chapters, ad breaks) and a thumb at
 * the current position, which the user can drag to scrub. Subclasses draw each part.
 *
 * [position] and [duration] are in milliseconds. With a [windowDuration] (live timeshift), the bar
 * spans only the last windowDuration ms of the duration.
 */
abstract class SeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Listeners of the scrub gestures. */
    val onPositionMarkListeners: MutableCollection<app.ui.seekbar.SeekBarListener> = CopyOnWriteArrayList()

    /**
     * Drawn in list order. Changing the list does not call invalidate, so a change shows only on
     * the next redraw.
     */
    val marks: MutableList<Mark> = ArrayList()

    /**
     * The same Paint goes to every hook in turn, so settings one hook leaves on it are still there
     * for the next.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Non-null exactly while a drag is in progress; it drives scale, the thumb location and the
     * progress width.
     */
    private var scrubPosition: Long? = null

    var position: Long = 0L
        set(value) {
            field = value
            if (scrubPosition == null) invalidate()
        }

    var duration: Long = 0L
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Null means the bar covers the whole duration.
     */
    var windowDuration: Long? = null
        set(value) {
            field = value
            invalidate()
        }

    /** Drawing scale of the thumb and marks: larger while the bar is being dragged. */
    val scale: Float
        get() = if (scrubPosition != null) PRESSED_SCALE else 1f

    /** Space kept free at each end of the track, so the thumb fits at both ends. */
    open val horizontalOffset: Float
        get() = 0f

    /** x of the thumb, in this view's coordinates. */
    val positionMarkLocation: Float
        get() = percentToPosition(scrubPosition ?: position)

    private val trackLeft: Float
        get() = paddingLeft + horizontalOffset

    /**
     * Clamped at zero, so padding and offsets wider than the view give an empty track instead of a
     * negative one.
     */
    private val trackWidth: Float
        get() = (width - paddingLeft - paddingRight - 2 * horizontalOffset).coerceAtLeast(0f)

    /**
     * Duration 3,600,000 with a window of 600,000 starts the range at 3,000,000. A window longer
     * than the duration starts it at 0.
     */
    private val rangeStart: Long
        get() = windowDuration?.let { (duration - it).coerceAtLeast(0L) } ?: 0L

    /** The x at which a time position lies on the track. */
    fun percentToPosition(timePosition: Long): Float {
        val range = duration - rangeStart
        // rangeStart 0, duration 1000, trackLeft 10, trackWidth 200: time 250 gives fraction 0.25
        // and x = 60. Times outside the range clamp to the track ends, and an empty range puts
        // everything at trackLeft.
        val fraction = if (range <= 0L) 0f else ((timePosition - rangeStart).toFloat() / range).coerceIn(0f, 1f)
        return trackLeft + fraction * trackWidth
    }

    private fun xToPosition(x: Float): Long {
        val range = duration - rangeStart
        // An empty track or an empty range maps every touch to rangeStart.
        if (trackWidth <= 0f || range <= 0L) return rangeStart
        val fraction = ((x - trackLeft) / trackWidth).coerceIn(0f, 1f)
        // With the numbers above, x = 60 gives 0.25 × 1000 = 250. The upper bound keeps rounding
        // from passing duration.
        return rangeStart + (fraction * range).roundToInt().toLong().coerceAtMost(range)
    }

    abstract fun drawTrack(canvas: Canvas, paint: Paint, left: Float, top: Float, width: Float, height: Float)

    abstract fun drawProgress(canvas: Canvas, paint: Paint, left: Float, top: Float, width: Float, height: Float, scale: Float)

    abstract fun drawThumb(canvas: Canvas, paint: Paint, x: Float, y: Float)

    abstract fun drawOverlay(canvas: Canvas, paint: Paint, scale: Float)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2.0, 32 dp becomes 64 px, plus vertical padding. resolveSize keeps an exact
        // height and caps this value at an AT_MOST limit.
        val defaultHeight = (DEFAULT_HEIGHT_DP * resources.displayMetrics.density).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop.toFloat()
        val height = (this.height - paddingTop - paddingBottom).toFloat()
        val centerY = top + height / 2f
        val left = trackLeft
        val width = trackWidth
        drawTrack(canvas, paint, left, top, width, height)
        // The progress width runs from the track's left edge to the thumb, so it ends under the
        // thumb and follows it during a drag.
        drawProgress(canvas, paint, left, top, positionMarkLocation - left, height, scale)
        for (mark in marks) {
            // Each mark gets its own x from its time, together with the track's left edge and
            // width.
            mark.draw(canvas, paint, scale, percentToPosition(mark.position), centerY, left, width)
        }
        drawThumb(canvas, paint, positionMarkLocation, centerY)
        drawOverlay(canvas, paint, scale)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false, including on ACTION_DOWN, declines the gesture, so the rest of it goes
        // to other views.
        if (!isEnabled || duration <= 0L) return false
        val value = xToPosition(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                isPressed = true
                scrubPosition = value
                onPositionMarkListeners.forEach { it.onScrubStart(value) }
            }
            MotionEvent.ACTION_MOVE -> {
                // A move or release without a preceding down is not handled.
                if (scrubPosition == null) return false
                scrubPosition = value
                onPositionMarkListeners.forEach { it.onScrubMove(value) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (scrubPosition == null) return false
                // scrubPosition is cleared before position is set, so the position setter's check
                // passes and it invalidates. A cancel is committed like a release, at the last
                // touch x.
                scrubPosition = null
                position = value
                isPressed = false
                parent?.requestDisallowInterceptTouchEvent(false)
                // Listeners run after the state is final, so they see the committed position.
                onPositionMarkListeners.forEach { it.onScrubStop(value) }
            }
            else -> return false
        }
        invalidate()
        return true
    }

    /** Something drawn on the track at a time position. */
    abstract class Mark(@JvmField val position: Long) {
        /** x, y: centre of the mark; offset and size: left and width of the track. */
        abstract fun draw(canvas: Canvas, paint: Paint, scale: Float, x: Float, y: Float, offset: Float, size: Float)
    }

    /** Scrub listener that reports moves as progress. */
    interface SeekBarListener : app.ui.seekbar.SeekBarListener {
        /**
         * Implementers supply only this method; the default onScrubMove forwards each move to it.
         */
        fun onScrubProgress(position: Long)

        override fun onScrubMove(position: Long) = onScrubProgress(position)
    }

    private companion object {
        /**
         * Passed to the hooks as scale while a drag is in progress.
         */
        const val PRESSED_SCALE = 1.5f
        const val DEFAULT_HEIGHT_DP = 32
    }
}
