/*
 * Fades the overview logo row as the app bar collapses, setting its alpha from the logo
 * container's height and the bar's vertical offset each time the offset changes.
 */
package app.overview;

import com.google.android.material.appbar.AppBarLayout;

import app.base.fragment.BaseFragment;
import app.collections.Intrinsics;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final OverviewFragment fragment;

    public AppBarOffsetListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The app bar reports offsets from 0 downwards as it collapses, so with a 100 px logo row
        // and an offset of -40 the alpha is (100 - 40) / 100 = 0.6, and at -100 it reaches 0.
        BaseFragment base = this.fragment;
        Intrinsics.e(base, "this$0");
        // Fade the logo out while the app bar collapses
        ((OverviewHeader) base.getLayout()).getContainerLogo().setAlpha((float) (((OverviewHeader) base.getLayout()).getContainerLogo().getHeight() - Math.abs(verticalOffset)) / ((OverviewHeader) base.getLayout()).getContainerLogo().getHeight());
    }
}
