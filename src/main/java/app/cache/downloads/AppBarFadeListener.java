/*
 * Fades the downloads fragment's toolbar as the app bar scrolls, turning each offset change
 * reported by the AppBarLayout into an alpha between 0 and 1 on that toolbar.
 */
package app.cache.downloads;

import android.view.ViewGroup;

import app.base.fragment.BaseFragment;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import kotlin.ranges.RangesKt;

import net.zenvatra.novaplus.main.screens.downloads.DownloadsFragment;

public final class AppBarFadeListener implements AppBarLayout.OnOffsetChangedListener {
    public final DownloadsFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        BaseFragment base = fragment;
        int tagKey = DownloadsFragment.TAG_KEY;
        // The offset is negative or zero as the bar collapses, so only its size is used; dividing
        // this float by the integer half-height keeps a fractional ratio.
        float offset = Math.abs(verticalOffset);
        ViewGroup toolbar = base.getToolbar();
        Objects.requireNonNull(toolbar);
        // Fully transparent once the app bar has scrolled by half the toolbar height
        float alpha = 1 - ((Number) RangesKt.coerceIn(offset / (toolbar.getHeight() / 2),
                RangesKt.rangeTo(0.0F, 1.0F))).floatValue();
        // Example: a toolbar 112 px high gives a half of 56, so offset 28 gives ratio 0.5 and
        // alpha 0.5, while offset 80 gives 1.43, clamped to 1, so alpha 0.
        ViewGroup currentToolbar = base.getToolbar();
        if (currentToolbar != null) {
            currentToolbar.setAlpha(alpha);
        }
    }

    public AppBarFadeListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }
}
