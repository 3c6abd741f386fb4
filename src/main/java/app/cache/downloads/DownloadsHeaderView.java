/*
 * List screen for downloads whose header holds a toolbar and a tab strip laid out with
 * AppBarLayout parameters. The constructor gives ListScreen the controller and the downloads_empty
 * string resource. configureToolbar adds the toolbar, creates the tabs and saves them in
 * tabLayout, which getTabLayout then returns.
 */
package app.cache.downloads;

import android.content.Context;
import android.view.View;

import app.review.ViewUtils;

import app.ui.dsl.ViewBuildersKt;

import app.ui.list.ListScreen;
import app.ui.list.ToolbarUi;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.main.screens.downloads.DownloadsController;

public final class DownloadsHeaderView extends ListScreen {
    public TabLayout tabLayout;

    public DownloadsHeaderView(Context context, DownloadsController controller) {
        super(context, true, controller, null, null, Integer.valueOf(net.zenvatra.voyo.sk.R.string.downloads_empty), null,
                null, false, null, 984, null);
    }

    @Override
    public void configureToolbar(s.a.a.a0.b_2 layout) {
        a0.a.a.a.b.b.a toolbarUi = x.l.a.n.a.c.z0(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0), layout, ToolbarUi.class);
        toolbarUi.h();
        s.a.a.a.a.a(layout, toolbarUi.h());
        View toolbarView = ((ToolbarUi) toolbarUi).h();
        int actionBarHeight = x.l.a.n.a.c.j(layout, com.dorsalin.sdk.R.attr.actionBarSize);
        // Width -1 is MATCH_PARENT, so the toolbar spans the bar, and its height is the theme's
        // actionBarSize.
        AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(-1, actionBarHeight);
        // scroll | enterAlways
        toolbarParams.setScrollFlags(5);
        toolbarView.setLayoutParams(toolbarParams);
        TabLayout tabs = ViewBuildersKt.tabLayout$default(layout, null, 1);
        Context context = layout.getContext();
        int tabHeight = ViewUtils.dip(context, 48);
        // Width -2 is WRAP_CONTENT, and 48 dp is converted to pixels for the height of the tab
        // strip.
        AppBarLayout.LayoutParams tabParams = new AppBarLayout.LayoutParams(-2, tabHeight);
        // With no scroll flags the tabs stay in place while the toolbar above them scrolls away.
        tabParams.setScrollFlags(0);
        tabs.setLayoutParams(tabParams);
        tabLayout = tabs;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before configureToolbar has assigned
     * the tabs; the throw null after it is never reached.
     */
    public final TabLayout getTabLayout() {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        return tabLayout;
    }
}
