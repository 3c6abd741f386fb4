/*
 * Drives the fade of the controller's content view by copying each frame's value into its alpha;
 * the animator must produce Float values or the cast throws.
 */
package app.nova.fade

import android.animation.ValueAnimator
import com.evnorix.ottplayer.nova.controller.NovaMediaController

class ContentFadeListener(private val controller: NovaMediaController) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    controller.contentView.alpha = valueAnimator.animatedValue as Float
  }
}
