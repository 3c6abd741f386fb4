/*
 * Applies a Resource state for the favorites tab titles to a FavoritesTabHeader. The tab strip
 * shows only for Loaded, the progress indicator only for Idle, and the empty text only for Empty.
 * For Loaded it rebuilds the tabs from the list of title strings. It selects the tab whose index
 * equals the fragment's currentTab.
 */
package app.favorites;

import android.content.Context;
import android.view.View;

import app.ui.dsl.ViewBuildersKt;
import app.common.livedata.Resource;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.main.screens.favorites.FavoritesFragment;

public final class FavoritesTabsObserver extends Lambda implements Function1 {
    public final FavoritesTabHeader header;
    public final FavoritesFragment fragment;

    public FavoritesTabsObserver(FavoritesTabHeader header, FavoritesFragment favoritesFragment) {
        super(1);
        this.header = header;
        this.fragment = favoritesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "state");
        View tabLayout = this.header.getTabLayout();
        // 0 and 8 are View.VISIBLE and View.GONE.
        tabLayout.setVisibility(resource instanceof Resource.Loaded ? 0 : 8);
        this.header.showProgress(resource instanceof Resource.Idle);
        this.header.setEmptyTextVisible(Intrinsics.areEqual(resource, Resource.Empty.INSTANCE));
        if (resource instanceof Resource.Loaded) {
            FavoritesFragment favoritesFragment = this.fragment;
            TabLayout tabs = this.header.getTabLayout();
            Iterable iterable = (List) ((Resource.Loaded) resource).data;
            Objects.requireNonNull(favoritesFragment);
            // All existing tabs are cleared first, so a repeated Loaded state does not append
            // duplicate tabs.
            tabs.removeAllTabs();
            int i = 0;
            for (Object item : iterable) {
                int next = i + 1;
                // The index can only turn negative through int overflow; in that case iteration
                // stops with an exception instead of adding a tab at a bad index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a String; any other type fails this cast.
                String title = (String) item;
                TabLayout.Tab tab = tabs.newTab();
                Context context = tabs.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // createScreenState is called once per tab. Example: with titles A, B and C and a
                // currentTab of 1, only B is added as selected. If currentTab matches no index, no
                // tab is explicitly selected.
                tabs.addTab(tab.setCustomView(ViewBuildersKt.tabView(context, title)), i == favoritesFragment.createScreenState().currentTab);
                i = next;
            }
        }
        return Unit.INSTANCE;
    }
}
