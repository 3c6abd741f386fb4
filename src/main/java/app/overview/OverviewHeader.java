/*
 * Lays out the overview screen as a list screen with swipe refresh and a custom app bar. The app
 * bar holds a logo row with the logo and a profile button, plus a category tab strip when the
 * compact header flag is off. AppBarOffsetListener fades containerLogo, and CategoryTabsBinder
 * fills tabLayout. Both getters work only after configureToolbar has run.
 */
package app.overview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;

import app.config.FeatureFlags;
import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.list.ListScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.collections.Intrinsics;
import net.zenvatra.novaplus.main.screens.overview.epoxy.common.LinearLayoutManagerWithAccurateOffset;
import net.zenvatra.voyo.sk.R;

public final class OverviewHeader extends ListScreen {
    public static final OverviewHeader EMPTY = null;
    /**
     * Height in dp of the logo row: 56 in compact mode, 72 otherwise.
     */
    public static final int compactHeight = (FeatureFlags.compactOverviewHeader ? 56 : 72);
    /**
     * The height of the logo row plus the 48 dp tab strip when tabs are shown, so 72 + 48 = 120
     * normally and 56 in compact mode.
     */
    public static final int fullHeight;
    public View containerLogo;
    public TabLayout tabLayout;
    public ImageView profileButton;

    public OverviewHeader(@NotNull Context context, @NotNull Function0<Unit> onSwipeRefresh) {
        // Passes a layout manager with accurate offsets, the swipe-refresh callback and
        // OverviewRecyclerConfig to the list screen.
        super(context, false, null, new LinearLayoutManagerWithAccurateOffset(context), null, null, null, onSwipeRefresh, true, OverviewRecyclerConfig.INSTANCE, 118, null);
        Intrinsics.e(context, "context");
        Intrinsics.e(onSwipeRefresh, "onSwipeRefresh");
    }

    @Override
    public void configureToolbar(@NotNull s.a.a.a0.b_2 appBar) {
        Intrinsics.e(appBar, "<this>");
        // This frame becomes the logo row, is filled here and is later stored as containerLogo.
        View frame = s.a.a.d.a_5.invoke(AnkoInternals.d(AnkoInternals.b(appBar), 0));
        s.a.a.k logoContainer = (s.a.a.k) frame;
        Context context = logoContainer.getContext();
        Intrinsics.b(context, "context");
        // The row uses 16 dp padding at the start and 12 dp at the end.
        ViewUtils.setPaddingStart(logoContainer, ViewUtils.dp(context, 16));
        Context context2 = logoContainer.getContext();
        Intrinsics.b(context2, "context");
        ViewUtils.setPaddingEnd(logoContainer, ViewUtils.dp(context2, 12));
        View logoView = ViewBuildersKt.logoView(logoContainer, R.drawable.img_logo, null, 2);
        // -2 is WRAP_CONTENT, and the gravity 8388627 is START | CENTER_VERTICAL, which pins the
        // logo to the leading edge.
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(-2, -2);
        logoParams.gravity = 8388627;
        logoView.setLayoutParams(logoParams);
        AppCompatImageView profileView = ViewBuildersKt.imageResourceView(logoContainer, R.drawable.ic_profile, ProfileIconStyle.INSTANCE);
        FrameLayout.LayoutParams profileParams = new FrameLayout.LayoutParams(-2, -2);
        // 8388629 is END | CENTER_VERTICAL, which puts the profile button at the trailing edge
        // opposite the logo.
        profileParams.gravity = 8388629;
        profileView.setLayoutParams(profileParams);
        Intrinsics.e(profileView, "<set-?>");
        this.profileButton = profileView;
        AnkoInternals.a(appBar, frame);
        FrameLayout view = (FrameLayout) frame;
        int height = compactHeight;
        Context context3 = appBar.getContext();
        Intrinsics.b(context3, "context");
        int logoHeight = ViewUtils.dp(context3, height);
        // The row is full width (-1 is MATCH_PARENT) and compactHeight dp tall, and scroll flag 1
        // lets it scroll out of view with the content.
        AppBarLayout.LayoutParams containerParams = new AppBarLayout.LayoutParams(-1, logoHeight);
        containerParams.setScrollFlags(1);
        view.setLayoutParams(containerParams);
        Intrinsics.e(view, "<set-?>");
        this.containerLogo = view;
        // With the compact flag set, no tab strip is built and tabLayout stays unset, so
        // getTabLayout then fails and must not be called.
        if (!FeatureFlags.compactOverviewHeader) {
            TabLayout view2 = ViewBuildersKt.tabLayout(appBar, null, 1);
            Context context4 = appBar.getContext();
            Intrinsics.b(context4, "context");
            int tabHeight = ViewUtils.dp(context4, 48);
            AppBarLayout.LayoutParams tabParams = new AppBarLayout.LayoutParams(-2, tabHeight);
            // Flag 4 is used without the scroll flag 1, and AppBarLayout applies no scrolling
            // without that flag, so the tab strip stays in place while the logo row collapses.
            tabParams.setScrollFlags(4);
            view2.setLayoutParams(tabParams);
            Intrinsics.e(view2, "<set-?>");
            this.tabLayout = view2;
        }
    }

    @NotNull
    public final View getContainerLogo() {
        View view = this.containerLogo;
        if (view != null) {
            return view;
        }
        // Fails when called before configureToolbar has assigned containerLogo.
        Intrinsics.l("containerLogo");
        throw null;
    }

    @NotNull
    public final TabLayout getTabLayout() {
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 != null) {
            return tabLayout2;
        }
        Intrinsics.l("tabLayout");
        throw null;
    }

    static {
        // Runs after compactHeight is initialised because it is declared earlier in the class.
        int i = compactHeight;
        fullHeight = i + (FeatureFlags.compactOverviewHeader ^ true ? 48 : 0);
    }
}
