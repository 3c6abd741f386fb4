/*
 * Reacts to edit-mode changes on the show-downloads screen: it switches the edit menu item's icon
 * between a done and an edit drawable and tells the controller whether editing is on.
 */
package downloads.show;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditModeObserver extends Lambda implements Function1 {
    public final ShowDownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        boolean editing = (Boolean) o;
        BaseFragment base = this.fragment;
        int tagKey = ShowDownloadsFragment.TAG_KEY;
        Toolbar toolbar = base.getToolbar();
        // The toolbar, its menu or the action_edit item may be missing; each step is null-checked,
        // and then only the icon change is skipped while the controller is still updated.
        MenuItem item = null;
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                item = menu.findItem(net.zenvatra.voyo.sk.R.id.action_edit);
            }
        }
        if (item != null) {
            Context context = this.fragment.requireContext();
            // true selects ic_done and false selects ic_edit.
            item.setIcon(a0.a.a.a.a.a.e(context,
                    editing ? net.zenvatra.voyo.sk.R.drawable.ic_done : net.zenvatra.voyo.sk.R.drawable.ic_edit));
        }
        this.fragment.controller.setEditMode(editing);
        return Unit.INSTANCE;
    }

    public EditModeObserver(ShowDownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
