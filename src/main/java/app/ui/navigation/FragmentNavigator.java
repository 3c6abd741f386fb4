/*
 * Opens a FragmentActivity hosting DeviceManagementFragment, launched from the given fragment.
 */
package app.ui.navigation;

import androidx.fragment.app.Fragment;

import app.devices.management.DeviceManagementFragment;
import app.navigation2.ScreenRouter;

import app.collections.Intrinsics;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;

public final class FragmentNavigator implements ScreenRouter {
    @Override
    public void showScreen(Fragment fragment) {
        Intrinsics.e(fragment, "fragment");
        // getActivity returns null for a detached fragment, and that value goes straight to
        // createIntent.
        fragment.startActivity(FragmentActivity.Companion.createIntent(fragment.getActivity(), FragmentActivity.class, DeviceManagementFragment.class.getName(), null, null, false));
    }
}
