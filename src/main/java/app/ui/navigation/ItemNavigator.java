/*
 * Serves the dialog route by starting a FragmentActivity that hosts UserSubscriptionFragment, with
 * the given fragment's activity as launch context.
 */
package app.ui.navigation;

import androidx.fragment.app.Fragment;

import app.cache.subscription.UserSubscriptionFragment;
import app.navigation2.DialogRouter;

import app.collections.Intrinsics;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;

public final class ItemNavigator implements DialogRouter {
    @Override
    public void showDialog(Fragment fragment) {
        Intrinsics.e(fragment, "fragment");
        fragment.startActivity(FragmentActivity.Companion.createIntent(fragment.getActivity(), FragmentActivity.class, UserSubscriptionFragment.class.getName(), null, null, false));
    }
}
