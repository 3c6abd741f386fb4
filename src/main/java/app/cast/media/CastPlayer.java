/*
 * Mirrors a remote media client as a small player. Commands go straight to the client and update
 * the cached playWhenReady, playbackState and lastPosition at once. refresh() is the only place
 * the receiver's state flows back, so it has to be called again and again to keep those fields
 * current. It notifies the listeners only when the mapped state changes or the position jumps
 * while not playing.
 */
package app.cast.media;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaStatus;

import java.util.concurrent.CopyOnWriteArrayList;

import x.g.b.b.q1;
import x.g.b.e.d.c.k.d;

/**
 * Playback on a cast receiver, driven through its remote media client. refresh() reads the
 * receiver's media status and tells the listeners about state and position changes in the
 * player's terms.
 */
public final class CastPlayer {
    public final d remoteMediaClient;
    /**
     * Copy-on-write, so a listener that adds or removes itself during a notification neither
     * throws nor is skipped; addIfAbsent keeps one listener from being added twice.
     */
    public final CopyOnWriteArrayList<q1.e> listeners = new CopyOnWriteArrayList<>();
    /**
     * Cached player-side state: the commands below set it at once, and refresh() reconciles it
     * with the receiver.
     */
    public boolean playWhenReady;
    public int playbackState = Player.STATE_IDLE;
    /**
     * The last stream position seen or sought to, in ms. It answers getCurrentPosition while there
     * is no status, and refresh() compares against it.
     */
    public long lastPosition;

    public CastPlayer(d remoteMediaClient) {
        this.remoteMediaClient = remoteMediaClient;
    }

    public void addListener(q1.e listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(q1.e listener) {
        this.listeners.remove(listener);
    }

    /** The receiver's stream position in ms, or the last known one without a status. */
    public long getCurrentPosition() {
        MediaStatus status = this.remoteMediaClient.getMediaStatus();
        return status == null ? this.lastPosition : status.getStreamPosition();
    }

    public long getDuration() {
        MediaStatus status = this.remoteMediaClient.getMediaStatus();
        if (status == null || status.getMediaInfo() == null) {
            // -1 without a status or media info; OttPlayerView.getContentDuration turns any
            // negative value into 0.
            return -1L;
        }
        return status.getMediaInfo().getStreamDuration();
    }

    public boolean isPlaying() {
        return this.playWhenReady && this.playbackState == Player.STATE_READY;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady) {
            this.remoteMediaClient.play();
        } else {
            this.remoteMediaClient.pause();
        }
        // Set before any status confirms it, so listeners hear the requested state at once;
        // refresh() corrects it later if the receiver reports otherwise.
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    public void seekTo(long positionMs) {
        this.remoteMediaClient.seek(positionMs);
        // Recorded so that the next refresh() measures from the sought position and does not
        // report the same seek a second time.
        this.lastPosition = positionMs;
        for (q1.e listener : this.listeners) {
            listener.g(Player.DISCONTINUITY_REASON_SEEK);
        }
    }

    public void stop() {
        this.remoteMediaClient.stop();
        // Only the state is reset, which makes a later idle status map to IDLE rather than ENDED.
        this.playbackState = Player.STATE_IDLE;
        notifyState();
    }

    /**
     * Reads the receiver's status: a new player state or play/pause flag notifies the state
     * listeners, a position jump of more than a second notifies a discontinuity.
     */
    public void refresh() {
        MediaStatus status = this.remoteMediaClient.getMediaStatus();
        if (status == null) {
            return;
        }
        boolean playWhenReady;
        int state;
        switch (status.getPlayerState()) {
            case MediaStatus.PLAYER_STATE_PLAYING:
                playWhenReady = true;
                state = Player.STATE_READY;
                break;
            case MediaStatus.PLAYER_STATE_PAUSED:
                playWhenReady = false;
                state = Player.STATE_READY;
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
            case MediaStatus.PLAYER_STATE_LOADING:
                // Buffering says nothing about play or pause, so the current flag is kept.
                playWhenReady = this.playWhenReady;
                state = Player.STATE_BUFFERING;
                break;
            case MediaStatus.PLAYER_STATE_IDLE:
                playWhenReady = false;
                // An idle receiver after active playback counts as ended. READY followed by an
                // idle status gives ENDED, while an idle status after stop() stays IDLE.
                state = this.playbackState == Player.STATE_IDLE ? Player.STATE_IDLE : Player.STATE_ENDED;
                break;
            default:
                // Any other receiver state changes nothing.
                playWhenReady = this.playWhenReady;
                state = this.playbackState;
                break;
        }
        // Listeners hear only real changes, so repeated identical statuses stay silent.
        if (playWhenReady != this.playWhenReady || state != this.playbackState) {
            this.playWhenReady = playWhenReady;
            this.playbackState = state;
            notifyState();
        }
        long position = status.getStreamPosition();
        // While playing, the position moves on its own between refreshes, so only a jump of over
        // 1000 ms while not playing counts as a seek. Paused at 20000 and then at 45000 notifies;
        // 20000 and then 20800 does not.
        if (Math.abs(position - this.lastPosition) > 1000L && !playWhenReady) {
            for (q1.e listener : this.listeners) {
                listener.g(Player.DISCONTINUITY_REASON_SEEK);
            }
        }
        // Always updated, so each refresh compares against the previous status.
        this.lastPosition = position;
    }

    public void release() {
        // Only drops the listeners and leaves the receiver as it is; OttPlayerView.stopCasting
        // calls stop() before this.
        this.listeners.clear();
    }

    private void notifyState() {
        for (q1.e listener : this.listeners) {
            listener.z(this.playWhenReady, this.playbackState);
        }
    }
}
