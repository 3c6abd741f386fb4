/*
 * Turns playback timer ticks and progress reports into position callbacks on the player view, and
 * advances the view's watch-duration counter. Nothing is reported or counted while the view is
 * restoring.
 */
package app.cast.player;

import java.util.ArrayList;
import java.util.Iterator;

import app.listeners.PlaybackCallback;
import app.media.PlaybackTimer;
import app.media.SafeCollection;

public final class PlaybackProgressListener implements PlaybackTimer.PlaybackListener {

    public final OttPlayerView player;
    /**
     * Holds Long.MIN_VALUE until the first tick, so that tick notifies for any other position.
     */
    public long lastPosition;

    public PlaybackProgressListener(OttPlayerView player) {
        this.player = player;
        this.lastPosition = Long.MIN_VALUE;
    }

    @Override
    public void onTick(long time) {
        OttPlayerView player = this.player;

        if (player.restoring)
            return;

        long position = player.getContentPosition();

        // A tick notifies only when the position moved, so ticks at 5000, 5000 and 6000 notify
        // twice; the duration is read only on a change.
        if (position != this.lastPosition) {
            long duration = this.player.getContentDuration();
            SafeCollection<PlaybackCallback> onPlaybackListeners;

            onPlaybackListeners = this.player.getOnPlaybackListeners();
            Iterator iterator = new ArrayList<>(onPlaybackListeners.delegate).iterator();
            while (iterator.hasNext())
                ((PlaybackCallback) iterator.next()).onPositionChanged(position, duration);
        }

        // The position is stored and the counter advanced even when nothing was notified.
        this.lastPosition = position;
        this.player.watchDurationCounter.advance(time);
    }

    @Override
    public void onProgress(long position, long duration) {
        OttPlayerView player = this.player;

        if (player.restoring)
            return;

        // Unlike onTick, progress reports always notify, with no comparison to lastPosition, and
        // they leave lastPosition unchanged.
        SafeCollection<PlaybackCallback> onPlaybackListeners;

        onPlaybackListeners = player.getOnPlaybackListeners();
        Iterator iterator = new ArrayList<>(onPlaybackListeners.delegate).iterator();
        while (iterator.hasNext())
            ((PlaybackCallback) iterator.next()).onPositionChanged(position, duration);

        this.player.watchDurationCounter.advance(position);
    }

}
