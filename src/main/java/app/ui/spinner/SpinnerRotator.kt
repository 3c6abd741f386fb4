/*
 * Rotates the owner's view by the animator's Float value times 360, so 0.5 gives 180 degrees.
 */
package app.ui.spinner

import android.animation.ValueAnimator

class SpinnerRotator(private val owner: SpinnerView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        owner.view?.apply {
            this.rotation = (animator.animatedValue as Float) * 360
        }
    }
}
