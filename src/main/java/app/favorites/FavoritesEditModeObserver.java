/*
 * Reacts to a Boolean edit-mode flag. It swaps the icon of the favorites toolbar's edit button and
 * then passes the flag on to the content controller. A true flag selects ic_done and a false flag
 * selects ic_edit.
 */
package app.favorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.main.screens.favorites.FavoritesFragment;
import net.zenvatra.voyo.sk.R;

public final class FavoritesEditModeObserver extends Lambda implements Function1 {
    public final FavoritesFragment fragment;

    public FavoritesEditModeObserver(FavoritesFragment favoritesFragment) {
        super(1);
        this.fragment = favoritesFragment;
    }

    public Object invoke(Object obj) {
        // Unboxing makes a null value throw here, before anything is changed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Drawable drawable = a0.a.a.a.a.a.e(requireContext, booleanValue ? R.drawable.ic_done : R.drawable.ic_edit);
        FavoritesFragment favoritesFragment = this.fragment;
        Toolbar toolbar = favoritesFragment.getToolbar();
        MenuItem menuItem = null;
        // If the toolbar, its menu or the Favorites_EditButton item is missing, the icon change is
        // skipped, but the controller still receives the flag below.
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                menuItem = menu.findItem(R.id.Favorites_EditButton);
            }
        }
        if (menuItem != null) {
            menuItem.setIcon(drawable);
        }
        this.fragment.contentController.setEditMode(booleanValue);
        return Unit.INSTANCE;
    }
}
