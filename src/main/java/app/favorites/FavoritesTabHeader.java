/*
 * Favorites list screen whose app bar holds a toolbar that scrolls with the list, above a tab
 * strip that has no scroll flags. The constructor passes the context, the content controller and
 * the favorites empty-text string to ListScreen. configureToolbar builds the app bar and stores
 * the tab strip, which getTabLayout then returns. getTabLayout throws until configureToolbar has
 * run.
 */
package app.favorites;

import android.content.Context;
import android.view.View;

import app.ui.dsl.ViewBuildersKt;
import app.ui.list.ToolbarUi;
import app.ui.list.ListScreen;
import app.review.ViewUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.base.screens.content.ContentController;
import net.zenvatra.voyo.sk.R;

public final class FavoritesTabHeader extends ListScreen {
    public TabLayout tabLayout;

    public FavoritesTabHeader(Context context, ContentController contentController) {
        super(context, true, contentController, null, null, Integer.valueOf(R.string.favorites_empty), null, null, false, null, 984, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentController, "controller");
    }

    @Override
    public void configureToolbar(s.a.a.a0.b_2 appBar) {
        Intrinsics.checkNotNullParameter(appBar, "<this>");
        a0.a.a.a.b.b.a appBarUi = x.l.a.n.a.c.z0(s.a.a.a.a.d(s.a.a.a.a.b(appBar), 0), appBar, ToolbarUi.class);
        appBarUi.h();
        s.a.a.a.a.a(appBar, appBarUi.h());
        View appBarView = ((ToolbarUi) appBarUi).h();
        int barHeight = x.l.a.n.a.c.j(appBar, com.dorsalin.sdk.R.attr.actionBarSize);
        // -1 is MATCH_PARENT for the width; the height is the theme's actionBarSize.
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(-1, barHeight);
        // Flags 5 combine SCROLL (1) and ENTER_ALWAYS (4): the toolbar scrolls off with the
        // content and comes back as soon as the content scrolls the other way.
        layoutParams.setScrollFlags(5);
        appBarView.setLayoutParams(layoutParams);
        TabLayout tabs = ViewBuildersKt.tabLayout(appBar, null, 1);
        Context context = appBar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int tabHeight = ViewUtils.dip(context, 48);
        // -2 is WRAP_CONTENT for the width; the height is 48dp converted to pixels.
        AppBarLayout.LayoutParams layoutParams2 = new AppBarLayout.LayoutParams(-2, tabHeight);
        // With no scroll flags set, the tab strip does not scroll away.
        layoutParams2.setScrollFlags(0);
        tabs.setLayoutParams(layoutParams2);
        Intrinsics.checkNotNullParameter(tabs, "<set-?>");
        // Stored here so that getTabLayout, and the observers that call it, can reach the tab
        // strip after this method has run.
        this.tabLayout = tabs;
    }

    public final TabLayout getTabLayout() {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            return tabLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
        throw null;
    }
}
