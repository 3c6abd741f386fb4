/*
 * Drives the replay overlay's player and controller on any click, without looking at which view
 * was clicked.
 */
package app.nova.list;

import android.view.View;

/**
 * Starts playback, hides the controls and shows the playback overlay.
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final ReplayOverlayFragment overlay;

    public ResumeClickListener(ReplayOverlayFragment overlay)   {
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        BaseOverlayFragment overlay = this.overlay;
        overlay.getPlayer().setPlaying2(true);
        overlay.getController().setControlsVisible(false, false);
        // Each click creates a new DashboardFragment rather than reusing one.
        overlay.getController().showFragment(new DashboardFragment());
    }
}
