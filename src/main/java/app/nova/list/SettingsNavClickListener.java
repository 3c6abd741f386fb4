/*
 * Routes taps on the settings header. Back either returns to the dashboard or, outside landscape
 * with a content panel open, swaps the panel back to the category list. Info opens InfoFragment.
 */
package app.nova.list;

import android.view.View;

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
            // Back leaves settings when in landscape or when the list is already showing,
            // scheduling auto-hide after the dashboard is shown. Otherwise it undoes the
            // list/content swap made by SettingsItemClickListener.
            if (settingsFragment.getOrientation() == BaseOverlayFragment.LayoutType.LANDSCAPE || settingsFragment.getListView().getVisibility() == 0) {
                settingsFragment.getController().showFragment(new DashboardFragment());
                settingsFragment.getController().scheduleAutoHide();
            } else {
                settingsFragment.getListView().setVisibility(0);
                ((View) settingsFragment.containerView$delegate.getValue()).setVisibility(8);
            }
        } else if (id == net.zenvatra.voyo.sk.R.id.settings_info) {
            settingsFragment.getController().showFragment(new InfoFragment());
        }
    }
}
