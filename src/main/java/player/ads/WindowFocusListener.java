/*
 * Pauses the given controller's progressAnimator when the window loses focus and resumes it when
 * focus returns, so the progress animation stands still while the window is unfocused. The
 * controller is fixed at construction and read on each focus change.
 */
package player.ads;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;

import app.collections.i;

import com.evnorix.ottplayer.AbstractNextPlayController;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final AbstractNextPlayController controller;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        AbstractNextPlayController controller = this.controller;
        i.e(controller, "");
        ValueAnimator valueAnimator = controller.progressAnimator;
        if (hasFocus) {
            valueAnimator.resume();
        } else {
            valueAnimator.pause();
        }
    }

    public WindowFocusListener(AbstractNextPlayController controller) {
        this.controller = controller;
    }
}
