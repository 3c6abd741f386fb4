/*
 * Keeps the collector's layout listener registered on the player's view only while the player is
 * attached. On attach it also hands the player to the collector as its media provider.
 */
package app.mux.orientation;

import android.view.View;

import lib.ott.player.listener.FullscreenListener;

import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.mux.MuxCollector;

/**
 * Adds the collector's layout listener to the player's view and removes it again.
 */
public final class PlayerLayoutBinder implements FullscreenListener {
    public final MuxCollector collector;

    public PlayerLayoutBinder(MuxCollector collector) {
        this.collector = collector;
    }

    @Override public void onPlayerDetached(OttPlayerFragment player, boolean isFullscreen) {
        View childView = player.getView();
        if (childView != null) {
            // This removes the same listener instance that was added, so the view stops notifying
            // the collector.
            childView.removeOnLayoutChangeListener(collector.layoutListener);
        }
    }

    @Override public void onPlayerAttached(OttPlayerFragment player, boolean isFullscreen) {
        View childView = player.getView();
        // If the fragment has no view yet, no listener is added, but the collector still receives
        // the player below.
        if (childView != null) {
            childView.addOnLayoutChangeListener(collector.layoutListener);
        }
        collector.setMediaProvider(player);
    }
}
