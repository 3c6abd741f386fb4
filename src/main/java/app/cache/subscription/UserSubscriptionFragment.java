/*
 * Shows the user's subscription as a list. createLayout builds a ListScreen driven by a
 * UserSubscriptionController, and bindLayout creates a UserSubscriptionObserver that receives the
 * fragment and the screen, tied to the view lifecycle. The UserSubscriptionViewModel is resolved
 * lazily through ViewModelResolver and FragmentStoreOwnerFactory on the first
 * viewModel.getValue(), which createScreenState triggers.
 */
package app.cache.subscription;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BasePlayerFragment;
import app.ui.list.ListScreen;
import app.util.SuspendBlocks;
import app.viewmodel.BaseViewModel2;

import c0.e;
import c0.f;
import app.collections.i;

import net.zenvatra.novaplus.main.screens.profile.settings.usersubscription.UserSubscriptionController;
import net.zenvatra.voyo.sk.R;

import w.s.p;
import w.s.y_2;

public final class UserSubscriptionFragment extends BasePlayerFragment {

    /**
     * The resolver runs only on the first getValue(), so the lookup happens after the fragment
     * exists and can supply its own ViewModelStore.
     */
    public final e viewModel =
            x.l.a.n.a.c.I0(f.NONE,
                    new ViewModelResolver(this, null, null,
                            new FragmentStoreOwnerFactory(this), null));
    /**
     * One controller instance is created per fragment and handed to the ListScreen in
     * createLayout.
     */
    public final UserSubscriptionController controller = new UserSubscriptionController();
    public boolean hasToolbar = true;

    @Override
    public a0.a.a.a.b.b.a createLayout(Context parent) {
        i.e(parent, "parent");
        return new ListScreen(parent, true, controller, null, null, null, null,
                null, false, null, 1016, null);
    }

    @Override
    public boolean hasOwnToolbar() {
        return hasToolbar;
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.profile_subscription_title);
        i.d(string, "getString(R.string.profile_subscription_title)");
        return string;
    }

    @Override
    public void configureToolbar(w.b.c.a appBarConfiguration,
                                 Toolbar toolbar) {
        // The toolbar argument is ignored; only the app bar configuration is forwarded.
        configureActionBar(appBarConfiguration);
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle savedState) {
        ListScreen screen = (ListScreen) layout;
        i.e(screen, "<this>");
        // getViewLifecycleOwner throws IllegalStateException before the view exists, so this call
        // must stay in the binding step, after the layout is created.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        i.d(viewLifecycleOwner, "viewLifecycleOwner");
        p.b(viewLifecycleOwner).j(
                SuspendBlocks.of(new UserSubscriptionObserver(this, screen)::observe));
    }

    @Override
    public BaseViewModel2 createScreenState() {
        // The cast holds because ViewModelResolver always requests
        // UserSubscriptionViewModel.class.
        return (UserSubscriptionViewModel) viewModel.getValue();
    }
}
