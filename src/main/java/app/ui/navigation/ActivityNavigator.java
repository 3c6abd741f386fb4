/*
 * Routes the settings request to a FragmentActivity that hosts ProfileFragment. showSettings
 * builds its intent with createSettingsIntent from the fragment's context and starts it.
 */
package app.ui.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.navigation2.SettingsRouter;
import app.profile.ProfileFragment;

import app.collections.Intrinsics;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;

public final class ActivityNavigator implements SettingsRouter {
    @Override
    public void showSettings(Fragment fragment) {
        Intrinsics.e(fragment, "fragment");
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        fragment.startActivity(createSettingsIntent(fragment.requireContext()));
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        Intrinsics.e(context, "context");
        return FragmentActivity.Companion.createIntent$default(FragmentActivity.Companion, context, null, ProfileFragment.class.getName(), null, null, false, 26);
    }
}
