/*
 * Spins the set view while rendered is true, driving an endlessly repeating linear animator whose
 * updates go to SpinnerRotator. Setting either view or rendered checks again whether to spin, and
 * every stop, or a swap of the view, puts a view's rotation back to 0.
 */
package app.ui.spinner

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Turns a loading image round and round (one turn a second) through [SpinnerRotator]. The view is set
 * by the owner; [rendered] marks that the loading image is on show, and spins it while true.
 */
class SpinnerView {

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = TURN_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener(SpinnerRotator(this@SpinnerView))
    }

    /** The view that turns; replacing it stops the old one turning. */
    var view: View? = null
        set(value) {
            // Setting the same view again is ignored, so a running spin is not restarted.
            if (field === value) return
            field?.rotation = 0f
            field = value
            if (value == null) animator.cancel() else if (rendered) setSpinning(true)
        }

    var rendered: Boolean = false
        set(value) {
            field = value
            setSpinning(value)
        }

    fun setSpinning(spinning: Boolean) {
        if (spinning && view != null) {
            // The isStarted check keeps a second start from restarting the turn already under way.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
            view?.rotation = 0f
        }
    }

    private companion object {
        const val TURN_DURATION_MS = 1000L
    }
}
