/*
 * Reacts to analytics collectors being added to or removed from an observable collection. Each
 * change first notifies every player event listener with ANALYTICS_COLLECTORS_CHANGED. It then
 * either attaches the new collector to the view's fragment, or detaches and releases the removed
 * one.
 */
package app.cast.player;

import com.evnorix.ottplayer.AnalyticsCollector;
import com.evnorix.ottplayer.OttPlayerFragment;

import java.util.Iterator;

import lib.ott.player.listener.PlayerEventListener;
import app.media.ObservableCollection;

public final class CollectorListener implements ObservableCollection.CollectorCallback {

    public final OttPlayerView player;

    public CollectorListener(OttPlayerView player) {
        this.player = player;
    }

    @Override
    public void onAdded(Object oElement) {
        AnalyticsCollector collector = (AnalyticsCollector) oElement;
        OttPlayerFragment fragment = player.getFragment();

        // Adding requires a fragment: without one this throws before any listener is notified or
        // the collector is attached.
        if (fragment == null) {
            throw new IllegalStateException("Fragment is null");
        }

        Iterator<PlayerEventListener> iterator =
                player.getOnPlayerEventListeners().iterator();

        while (iterator.hasNext()) {
            iterator.next().onPlayerEvent(fragment,
                    PlayerEventListener.Event.ANALYTICS_COLLECTORS_CHANGED);
        }

        collector.attach(fragment);
    }

    @Override
    public void onRemoved(Object oElement) {
        AnalyticsCollector collector = (AnalyticsCollector) oElement;
        OttPlayerFragment fragment = player.getFragment();

        // Removal still detaches and releases the collector when there is no fragment; only the
        // notification is skipped.
        if (fragment != null) {
            Iterator<PlayerEventListener> iterator =
                    player.getOnPlayerEventListeners().iterator();

            while (iterator.hasNext()) {
                iterator.next().onPlayerEvent(fragment,
                        PlayerEventListener.Event.ANALYTICS_COLLECTORS_CHANGED);
            }
        }

        collector.detach();
        collector.release();
    }

}
