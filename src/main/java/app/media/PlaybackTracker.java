/*
 * Accumulates how much content time has actually played forward and reports the running total to a
 * TimeListener. The constructor registers an inner PlaybackCallback on the player's listener
 * collection. Its playback events set the playing flag and reset lastPosition and watchedTime.
 * advance adds forward steps between successive positions, but only while playing.
 */
package app.media;

import com.evnorix.ottplayer.model.VideoResolution;

import app.cast.player.OttPlayerView;
import app.listeners.PlaybackCallback;
import x.g.b.e.j.a.j23;

public final class PlaybackTracker {

    public PlaybackTracker(OttPlayerView player, TimeListener listener) {
        super();

        this.listener = listener;
        this.lastPosition = Long.MIN_VALUE;
        this.eventListener = new PlaybackEventListener();

        SafeCollection<PlaybackCallback> playbackListeners = player.getOnPlaybackListeners();
        // Adds straight to the synchronized delegate, the same collection SafeCollection.add would
        // reach.
        playbackListeners.delegate.add(this.eventListener);
    }

    public final TimeListener listener;
    public final PlaybackEventListener eventListener;

    public long watchedTime;
    public long lastPosition;
    public boolean playing;

    /**
     * Example: lastPosition 10000 and position 11000 add 1000 and report the new total; the first
     * sample after a reset, or a backward jump, adds nothing but becomes the new baseline.
     */
    public final void advance(long position) {
        if (!this.playing) {
            return;
        }
        if (this.lastPosition != Long.MIN_VALUE && this.lastPosition < position) {
            this.watchedTime += (position - this.lastPosition);
            this.listener.onWatched(this.watchedTime);
        }
        this.lastPosition = position;
    }

    public interface TimeListener {
        void onWatched(long position);
    }

    private final class PlaybackEventListener implements PlaybackCallback {
        public PlaybackEventListener() {}

        @Override
        public void onPositionChanged(long position) {
        }

        @Override
        public void onProgressChanged(long position, long duration) {
        }

        @Override
        public void onPlaybackEvent(PlaybackCallback.PlaybackState event) {
            int eventType = event.ordinal();
            switch (eventType) {
                // Ordinal 0 starts counting afresh: the total returns to 0 and there is no
                // baseline.
                case 0: {
                    PlaybackTracker tracker = PlaybackTracker.this;
                    tracker.lastPosition = Long.MIN_VALUE;
                    tracker.watchedTime = 0L;
                    return;
                }
                case 1: {
                    PlaybackTracker.this.playing = true;
                    return;
                }
                case 2: {
                    PlaybackTracker.this.playing = false;
                    return;
                }
                // Ordinal 4 drops only the baseline, so the jump to the next position is not
                // counted; other ordinals, such as 3, change nothing.
                case 4: {
                    PlaybackTracker.this.lastPosition = Long.MIN_VALUE;
                    return;
                }
            }
        }

        @Override
        public void onVideoResolutionChanged(VideoResolution resolution) {
            j23.h1(this, resolution);
        }
    }
}
