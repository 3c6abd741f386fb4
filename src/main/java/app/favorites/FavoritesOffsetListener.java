/*
 * Fades the fragment's toolbar as the app bar scrolls. The absolute offset is divided by half the
 * toolbar height, clamped to 0..1 and subtracted from 1 to give the alpha.
 */
package app.favorites;

import android.view.ViewGroup;

import app.base.fragment.BaseFragment;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import net.zenvatra.novaplus.main.screens.favorites.FavoritesFragment;

public final class FavoritesOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FavoritesFragment fragment;

    public FavoritesOffsetListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The toolbar is fully faded out once the app bar has scrolled by half the toolbar's height.
        float distance = Math.abs(offset);
        ViewGroup header = baseFragment.getToolbar();
        Intrinsics.checkNotNull(header);
        // Example: for a 112-pixel toolbar the divisor is 56, so an offset of -28 gives 0.5 and
        // alpha 0.5. Any offset of 56 or more gives alpha 0. The halving is integer division, so a
        // 113-pixel toolbar also divides by 56.
        float alpha = 1 - RangesKt.coerceIn(distance / (header.getHeight() / 2), RangesKt.rangeTo(0.0F, 1.0F)).floatValue();
        ViewGroup toolbar = baseFragment.getToolbar();
        if (toolbar != null) {
            toolbar.setAlpha(alpha);
        }
    }
}
