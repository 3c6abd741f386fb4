/*
 * Holds a TimerTask whose ticks post a PositionUpdater to the player. cancel returns null when no
 * task has been assigned, and otherwise the result of TimerTask.cancel.
 */
package app.media;

import java.util.TimerTask;

import app.cast.player.OttPlayerView;

public final class PlaybackTimer {
    public final Boolean cancel() {
        TimerTask t = this.timerTask;
        if (t == null) return null;
        return t.cancel();
    }

    public PlaybackTimer(OttPlayerView player, PlaybackListener listener) {
        super();

        this.player = player;
        this.listener = listener;
    }

    public final OttPlayerView player;
    public final PlaybackListener listener;
    public TickTask timerTask;

    public interface PlaybackListener {
        void onTick(long position);
        void onProgress(long position, long duration);
    }

    public final class TickTask extends TimerTask {
        public TickTask() {
            super();
        }

        @Override
        public void run() {
            PlaybackTimer timer = PlaybackTimer.this;
            // run executes on the Timer's thread, so the work is handed to player.post instead of
            // being done here.
            timer.player.post(new PositionUpdater(timer, this));
        }

        /**
         * Starts at -1, below any real position.
         */
        public long lastPosition = -1L;
    }
}
