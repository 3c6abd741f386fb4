/*
 * A list screen that puts a horizontal row of filters under the toolbar in its app bar. The
 * constructor forwards the controller and the end-of-scroll callback to ListScreen together with
 * ContentPaddingSetter. configureToolbar then builds a ToolbarUi holder and adds an
 * EpoxyRecyclerView set up by HorizontalListSetup, storing it in listFilters. FilterStateHandler
 * reads that field and throws if configureToolbar has not run yet.
 */
package app.browseall.browse;

import android.content.Context;
import android.view.View;

import app.ui.dsl.ViewBuildersKt;
import app.ui.list.ListScreen;
import app.ui.list.ToolbarUi;

import c0.p;
import c0.x.b.a;
import app.collections.i;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import net.zenvatra.novaplus.base.screens.content.ContentController;

public final class FilterListView extends ListScreen {
    /**
     * Stays null until configureToolbar assigns it.
     */
    public EpoxyRecyclerView listFilters;

    public FilterListView(Context context, ContentController contentController, a<p> onScrolledToEnd) {
        // Arguments are positional: true, the controller, the end-of-scroll callback and
        // ContentPaddingSetter.INSTANCE fill their slots, and the remaining slots get null or
        // false.
        super(context, true, contentController, null, null, null, onScrolledToEnd, null, false, ContentPaddingSetter.INSTANCE, 440, null);
        i.e(context, "context");
        i.e(contentController, "controller");
        i.e(onScrolledToEnd, "onScrolledToEnd");
    }

    /**
     * The toolbar is added first and the filter row second, so the filter row sits below the
     * toolbar inside the AppBarLayout.
     */
    @Override
    public void configureToolbar(s.a.a.a0.b_2 appBarLayout) {
        i.e(appBarLayout, "<this>");
        a0.a.a.a.b.b.a createHolderModel = x.l.a.n.a.c.z0(s.a.a.a.a.d(s.a.a.a.a.b(appBarLayout), 0), appBarLayout, ToolbarUi.class);
        createHolderModel.h();
        s.a.a.a.a.a(appBarLayout, createHolderModel.h());
        View toolbarView = createHolderModel.h();
        // The width is MATCH_PARENT (-1), and the height is taken from the theme's actionBarSize
        // attribute.
        AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(-1, x.l.a.n.a.c.j(appBarLayout, com.dorsalin.sdk.R.attr.actionBarSize));
        // 5 is SCROLL_FLAG_SCROLL (1) plus SCROLL_FLAG_ENTER_ALWAYS (4), so the toolbar scrolls
        // away with the content and comes back on any downward scroll.
        toolbarParams.setScrollFlags(5);
        toolbarView.setLayoutParams(toolbarParams);
        EpoxyRecyclerView epoxyRecyclerView = ViewBuildersKt.epoxyRecyclerView(appBarLayout, HorizontalListSetup.INSTANCE);
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(-1, -2);
        // With no scroll flags, the filter row (MATCH_PARENT wide, WRAP_CONTENT tall) does not
        // scroll off with the content.
        layoutParams.setScrollFlags(0);
        epoxyRecyclerView.setLayoutParams(layoutParams);
        i.e(epoxyRecyclerView, "<set-?>");
        this.listFilters = epoxyRecyclerView;
    }
}
