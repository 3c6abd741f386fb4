/*
 * Rebuilds the visible overlay when the container's height changes. On each global layout pass it
 * compares the container height with the height stored on the controller. If they differ, it
 * stores the new height and shows a fresh instance of the current fragment's class with the same
 * arguments. Nothing happens without a current fragment or while the controller is detached.
 */
package app.nova.fade;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.nova.list.BaseOverlayFragment;

import com.evnorix.ottplayer.nova.controller.NovaMediaController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recreates the current overlay fragment when the container's height changes.
 */
public final class OverlayResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NovaMediaController controller;

    public OverlayResizeListener(NovaMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onGlobalLayout() {
        NovaMediaController controller = this.controller;

        final Fragment fragment;
        if ((fragment = controller.currentFragment) != null && controller.isAttached()) {
            // Because the height is stored before showFragment runs, later layout passes at that
            // same height do not rebuild the fragment again.
            if (controller.container.getHeight() != controller.containerHeight) {
                controller.containerHeight = controller.container.getHeight();
                BaseOverlayFragment overlayFragment;
                ClassLoader classLoader;
                FragmentFactory fragmentFactory = fragment.getParentFragmentManager().getFragmentFactory();
                classLoader = fragment.getClass().getClassLoader();
                Intrinsics.checkNotNull(classLoader);
                // The fragment is created by class name through the parent manager's
                // FragmentFactory. The cast throws ClassCastException if the current fragment is
                // not a BaseOverlayFragment.
                overlayFragment = (BaseOverlayFragment) fragmentFactory.instantiate(classLoader, fragment.getClass().getName());
                // The new instance gets the old fragment's arguments Bundle, so it starts from the
                // same inputs.
                overlayFragment.setArguments(fragment.getArguments());
                controller.showFragment(overlayFragment);
            }
        }
    }
}
