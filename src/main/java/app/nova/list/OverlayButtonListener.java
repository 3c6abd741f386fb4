/*
 * One click listener handles every button on the ads overlay, choosing the action by view id. The
 * actions are play/pause, fullscreen, mute, cast, visiting the ad, skipping it, and taps on the
 * container that fade the controls. Clicks from any other id do nothing.
 */
package app.nova.list;

import android.view.View;

import lib.ott.player.listener.VolumeListener;
import player.ads.controller.AdController;
import player.ads.controller.EmptyCustomizer;
import app.player.model.CastDeviceState;

import java.util.Iterator;

import net.zenvatra.voyo.sk.R;

public final class OverlayButtonListener implements View.OnClickListener {
    public final AdsOverlayFragment overlay;

    public OverlayButtonListener(AdsOverlayFragment overlay)   {
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        AdsOverlayFragment overlay = this.overlay;

        int id;
        if ((id = view.getId()) == R.id.ads_play) {
            // Play toggles playing, and the controls fade the same way.
            overlay.getPlayer().setPlaying2(!overlay.getPlayer().isPlaying());
            // isPlaying is read again after the toggle, so the fade argument follows the state
            // reported after setPlaying2.
            overlay.fadeControls(!overlay.getPlayer().isPlaying(), true);
        } else if (id == R.id.ads_fullscreen) {
            overlay.getPlayer().setFullscreen(!overlay.getPlayer().isFullscreen());
        } else if (id == R.id.ads_mute) {
            // Only a volume of exactly 0.0 counts as muted. Any other level goes to 0.0, and
            // unmuting always sets 1.0, so 0.4 becomes 0.0 and then 1.0.
            boolean muted = overlay.getPlayer().getPlayerView().getVolume() == 0.0F;
            float newVolume = muted ? 1.0F :0.0F;
            overlay.getPlayer().getPlayerView().setVolume(newVolume);
            // After the player view changes, each state listener from the controller is given the
            // new volume.
            Iterator<VolumeListener> it = overlay.getController().getStateListeners().iterator();
            while (it.hasNext()) {
                VolumeListener listener = it.next();
                listener.onVolumeChanged(newVolume);
            }
        } else if (id == R.id.ads_cast) {
            if (overlay.getPlayer().getPlayerView().getCastDeviceState() != CastDeviceState.CONNECTING) {
                // Casting is switched to the opposite of isPlayerActive.
                overlay.getPlayer().setCastingMedia2(!overlay.getPlayer().isPlayerActive());
            }
        } else if (id == R.id.ads_visit) {
            AdController adsManager;
            // With no ads manager, visit and skip clicks are ignored.
            if ((adsManager = overlay.getPlayer().getAdsManager2()) != null) {
                adsManager.click(EmptyCustomizer.INSTANCE);
            }
        } else if (id == R.id.ads_skip) {
            AdController adsManager;
            if ((adsManager = overlay.getPlayer().getAdsManager2()) != null) {
                adsManager.skip();
            }
        } else if (id == R.id.ads_container) {
            int visibility;
            // A visibility of 0 is View.VISIBLE. Visible controls map to 0 and fadeControls gets
            // false; any other visibility maps to 1 and it gets true.
            visibility = overlay.getControlsView().getVisibility() == 0 ? 0 :1;
            overlay.fadeControls(visibility != 0, true);
        }

    }
}
