/*
 * Fades the owner's controls view by writing each animator frame's Float value into its alpha.
 */
package app.nova.list

import android.animation.ValueAnimator

class SurfaceFadeListener(private val owner: AdsOverlayFragment) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    owner.controlsView.alpha = valueAnimator.animatedValue as Float
  }
}
