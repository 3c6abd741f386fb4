/*
 * Keeps the ads overlay's controls visibility in step with its fade animator. The controls are
 * made visible whenever a fade starts. When a fade ends, they are set GONE only if the animated
 * value finished at 0, and VISIBLE otherwise.
 */
package app.nova.list;

import android.animation.Animator;

public final class AdAnimatorListener implements Animator.AnimatorListener {
    public final AdsOverlayFragment fragment;

    public AdAnimatorListener(AdsOverlayFragment adsOverlayFragment) {
        this.fragment = adsOverlayFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        c0.x.c.i.e(animator, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        c0.x.c.i.e(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        c0.x.c.i.e(animator, "animation");
        // Because cancel() also ends an Android animator, a fade-out interrupted above 0 leaves
        // the controls visible here.
        this.fragment.getControlsView().setVisibility(c0.x.c.i.a(this.fragment.progressAnimator.getAnimatedValue(), Float.valueOf(0.0f)) ? 8 : 0);
        // After a full fade-in while playing, a fade-out is queued after the auto-hide delay.
        if (c0.x.c.i.a(this.fragment.progressAnimator.getAnimatedValue(), 1.0f) && this.fragment.getPlayer().isPlaying()) {
            this.fragment.fadeControls(false, false);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        c0.x.c.i.e(animator, "animation");
        this.fragment.getControlsView().setVisibility(0);
    }
}
