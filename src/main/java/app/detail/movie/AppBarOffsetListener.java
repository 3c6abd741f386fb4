/*
 * Drives the collapsing-header look of the movie detail screen. DetailFragment.bindLayout
 * registers it on the app bar and onDestroyView removes it. It turns each vertical offset into a
 * progress value clamped to 0..100. Paired with colour resources, that value styles the collapsed
 * title, the app bar background and the toolbar scrim, while the expanded title gets the
 * complementary 100 minus progress.
 */
package app.detail.movie;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import app.util.context.ContextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import net.zenvatra.voyo.sk.R;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	public final DetailFragment fragment;

	public AppBarOffsetListener(DetailFragment detailFragment) {
		this.fragment = detailFragment;
	}

	// Blends the header colours by how far the app bar has collapsed (0..100).
	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		DetailFragment detailFragment = this.fragment;
		int defaultTab = DetailFragment.DEFAULT_TAB;
		Intrinsics.checkNotNullParameter(detailFragment, "this$0");
		int height = appBarLayout.getHeight();
		Context requireContext = detailFragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
		// verticalOffset is 0 when fully expanded and becomes negative while collapsing. The
		// integer half of (bar height minus status bar height) is subtracted first, so progress
		// stays 0 until the bar has scrolled past that point. Example: height 600 and status bar
		// 50 give 275, so an offset of -300 yields (-275 + 300) × 100 = 2500.
		float offset = (-((height - ContextUtils.statusBarHeight(requireContext, false, 1)) / 2) - verticalOffset) * 100.0F;
		View imgPlay = ((MovieHeaderView) detailFragment.getLayout()).playButton;
		if (imgPlay == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgPlay");
			throw null;
		}
		// Dividing by the play button height spreads the change over one button height. With a 100
		// px button, 2500 gives 25 and an offset of -375 gives 100; anything outside 0..100 is
		// clamped.
		int progress = RangesKt.coerceIn((int) (offset / imgPlay.getHeight()), new IntRange(0, 100));
		TextView txtTitleCollapsed = ((MovieHeaderView) detailFragment.getLayout()).txtTitle;
		if (txtTitleCollapsed == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtTitleCollapsed");
			throw null;
		}
		int titleColor = x.l.a.n.a.c.D(detailFragment, R.color.content, progress);
		Intrinsics.checkParameterIsNotNull(txtTitleCollapsed, "receiver$0");
		txtTitleCollapsed.setTextColor(titleColor);
		View appBar = ((MovieHeaderView) detailFragment.getLayout()).getAppBarLayout();
		int appBarColor = x.l.a.n.a.c.D(detailFragment, R.color.primary, progress);
		Intrinsics.checkParameterIsNotNull(appBar, "receiver$0");
		appBar.setBackgroundColor(appBarColor);
		View colorOverlay = ((MovieHeaderView) detailFragment.getLayout()).toolbarScrim;
		if (colorOverlay == null) {
			Intrinsics.throwUninitializedPropertyAccessException("colorOverlay");
			throw null;
		}
		int overlayColor = x.l.a.n.a.c.D(detailFragment, R.color.primary, progress);
		Intrinsics.checkParameterIsNotNull(colorOverlay, "receiver$0");
		colorOverlay.setBackgroundColor(overlayColor);
		TextView txtTitle = ((MovieHeaderView) detailFragment.getLayout()).getTxtTitleExpanded();
		// Uses 100 - progress so the expanded title moves opposite to the collapsed one; at
		// progress 25 it receives 75.
		int expandedTitleColor = x.l.a.n.a.c.D(detailFragment, R.color.content, 100 - progress);
		Intrinsics.checkParameterIsNotNull(txtTitle, "receiver$0");
		txtTitle.setTextColor(expandedTitleColor);
	}
}
