/*
 * SessionClient.createSnapshot creates it with the timer's current wall-clock time in
 * milliseconds. owner starts null and may be set later.
 */
package app.analytics.client.playback;

/**
 * The start of one monitored playback and the session that owns it.
 */
public class PlaybackSnapshot {
    public final long startTimeMs;
    public Object owner;

    public PlaybackSnapshot(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public enum PlaybackStateType {
        STOPPED, PLAYING, BUFFERING, PAUSED, UNKNOWN, NOT_MONITORED
    }
}
