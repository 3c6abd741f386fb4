/*
 * Forwards each watched-time report to every callback registered on the player, in the iteration
 * order of getOnPlaybackListeners.
 */
package app.cast.player;

import java.util.Iterator;

import app.listeners.PlaybackCallback;
import app.media.PlaybackTracker.TimeListener;

public final class PlaybackProgressListener2 implements TimeListener {
    public final OttPlayerView player;

    public PlaybackProgressListener2(OttPlayerView player) {
        this.player = player;
    }

    @Override
    public void onWatched(long viewTimeMillis) {
        Iterator<PlaybackCallback> it = this.player.getOnPlaybackListeners().iterator();

        while (it.hasNext()) {
            PlaybackCallback playbackCallback = it.next();
            // Each callback gets the same value; an exception from one stops delivery to those
            // after it.
            playbackCallback.onTimeUpdate(viewTimeMillis);
        }
    }
}
