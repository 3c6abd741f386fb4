/*
 * Hosts the favorites screen, a tabbed header whose rows, tab choice, scroll offset and edit
 * button all feed one FavoritesViewModel. The view model and the content router are held in Lazy
 * fields. createLayout builds the header around a ContentController wired to two
 * FavoritesContentHandler instances, and bindLayout then attaches listeners and observers to that
 * header. onDestroyView detaches the same listener objects, so these fields must stay the ones
 * registered in bindLayout.
 */
package net.zenvatra.novaplus.main.screens.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BasePlayerFragment;
import app.favorites.FavoritesContentObserver;
import app.favorites.FavoritesEditModeObserver;
import app.favorites.FavoritesOffsetListener;
import app.favorites.FavoritesTabHeader;
import app.favorites.FavoritesTabsObserver;
import app.favorites.FavoritesViewModel;
import app.ui.dsl.TabSelectedListenerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.base.screens.content.ContentController;
import net.zenvatra.voyo.sk.R;

import w.s.h0_2;

import app.nova.fade.c;

public final class FavoritesFragment extends BasePlayerFragment {
    public static final int FLAGS = 0;
    public final Lazy viewModelLazy;
    public final Lazy contentNavigatorLazy;
    public final ContentController contentController;
    public final TabSelectedListenerAdapter tabSelectedListener;
    public final AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    public boolean tabsEnabled = true;

    public FavoritesFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // Requested with LazyThreadSafetyMode.NONE, unlike the router below. It is built from
        // FavoritesViewModelProvider, which gets its owner from ViewModelOwnerProvider.
        this.viewModelLazy = c.I0(LazyThreadSafetyMode.NONE, new FavoritesViewModelProvider(this, null, null, ownerProvider, null));

        // ServiceResolver receives this fragment as its ComponentCallbacks.
        this.contentNavigatorLazy = c.I0(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, null, null));

        // Kind 0 opens content and kind 1 selects it in the view model, so the order of the two
        // constructor arguments decides which ContentController callback does which.
        this.contentController =  new ContentController(new FavoritesContentHandler(0, this), new FavoritesContentHandler(1, this));

        this.tabSelectedListener = new TabSelectedListenerAdapter() {
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The selected tab's position is forwarded as-is to the view model's selectTab.
                createScreenState().selectTab(tab.getPosition());
            }
        };
        this.offsetChangedListener = new FavoritesOffsetListener(this);
    }

    public boolean hasOwnToolbar() {
        // The screen reports having its own toolbar while tabsEnabled is true, which it is from
        // construction.
        return this.tabsEnabled;
    }

    public String getTitle() {
        String name = this.getString(R.string.favorites_title);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.favorites_title)");
        return name;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_favorites, menu);
    }

    public void onDestroyView() {
        // super.onDestroyView runs first. The layout is then cast to the FavoritesTabHeader built
        // in createLayout, and the tab and offset listeners added in bindLayout are removed from
        // it.
        super.onDestroyView();
        ((FavoritesTabHeader)this.getLayout()).getTabLayout().removeOnTabSelectedListener(this.tabSelectedListener);
        ((FavoritesTabHeader)this.getLayout()).getAppBarLayout().removeOnOffsetChangedListener(this.offsetChangedListener);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.Favorites_EditButton) {
            // For the edit button, the negation of editMode.d() is passed to editMode.k and the
            // item is reported as handled; any other item goes to the superclass.
            h0_2<Boolean> editMode = this.createScreenState().editMode;
            boolean toggled = !editMode.d();
            editMode.k(toggled);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public void configureToolbar(w.b.c.a ab, Toolbar toolbar) {
        // Nothing happens without an action bar, and the toolbar argument is never read.
        if (ab != null) {
            ab.o(true);
        }
    }

    public a0.a.a.a.b.b.a createLayout(Context parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The header receives the shared contentController, so its content rows use the handlers
        // built in the constructor.
        return new FavoritesTabHeader(parent, this.contentController);
    }

    public void bindLayout(a0.a.a.a.b.b.a presenter, final Bundle savedInstanceState) {
        // The presenter must be the FavoritesTabHeader returned by createLayout, or this cast
        // throws.
        FavoritesTabHeader header = (FavoritesTabHeader)presenter;
        Intrinsics.checkNotNullParameter(header, "<this>");
        header.getTabLayout().addOnTabSelectedListener(this.tabSelectedListener);
        header.getAppBarLayout().addOnOffsetChangedListener(this.offsetChangedListener);
        // Three observers follow the view model: tabs, content and editModeState. editModeState is
        // a different field from the editMode that the edit button changes.
        this.observe(this.createScreenState().tabs, new FavoritesTabsObserver(header, this));
        this.observe(this.createScreenState().content, new FavoritesContentObserver(this));
        this.observe(this.createScreenState().editModeState, new FavoritesEditModeObserver(this));
    }

    public FavoritesViewModel createScreenState() {
        // Each call returns the same lazily held view model; despite the name, no new one is made.
        return (FavoritesViewModel)this.viewModelLazy.getValue();
    }
}
