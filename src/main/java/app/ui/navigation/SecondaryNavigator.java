/*
 * Serves the login route by opening a FragmentActivity that hosts SettingsFragment, either started
 * from a fragment or returned as an intent for a given context.
 */
package app.ui.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.navigation2.LoginRouter;
import app.profile.settings.SettingsFragment;

import app.collections.Intrinsics;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;

public final class SecondaryNavigator implements LoginRouter {
    @Override
    public void showLogin(Fragment fragment) {
        Intrinsics.e(fragment, "fragment");
        // This uses getActivity, which is null once the fragment is detached, whereas
        // createLoginIntent takes its context from the caller.
        fragment.startActivity(FragmentActivity.Companion.createIntent(fragment.getActivity(), FragmentActivity.class, SettingsFragment.class.getName(), null, null, false));
    }

    @Override
    public Intent createLoginIntent(Context context) {
        Intrinsics.e(context, "context");
        return FragmentActivity.Companion.createIntent$default(FragmentActivity.Companion, context, null, SettingsFragment.class.getName(), null, null, false, 26);
    }
}
