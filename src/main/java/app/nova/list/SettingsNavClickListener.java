package app.nova.list;

import android.view.View;

/**
 * Handles the back and info buttons of the settings overlay.
 */
public final class SettingsNavClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsNavClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        c0.x.c.i.e(settingsFragment, "this$0");
        int id = view.getId();
        if (id == net.zenvatra.voyo.sk.R.id.settings_back) {
            // Back leaves for the dashboard when no inner level is open, either in landscape or
            // when the menu is visible. Otherwise it returns from the detail list to the menu.
            if (settingsFragment.getOrientation() == BaseOverlayFragment.Orientation.LANDSCAPE || settingsFragment.getMenuView().getVisibility() == 0) {
                settingsFragment.getOverlayManager().showOverlay(new DashboardFragment());
                settingsFragment.getOverlayManager().refresh();
            } else {
                settingsFragment.getMenuView().setVisibility(0);
                ((View) settingsFragment.containerView.getValue()).setVisibility(8);
            }
        } else if (id == net.zenvatra.voyo.sk.R.id.settings_info) {
            settingsFragment.getOverlayManager().showOverlay(new InfoFragment());
        }
    }
}
