/*
 * Mutable state of one playback session, read and written through public fields. accumulate
 * charges the time since stateSince to the current playbackState and moves stateSince to now. It
 * must run before playbackState changes, or the elapsed time lands on the new state. The notify
 * methods pass change events to the listener when one is set, and seek and sendMetadata update
 * fields before notifying.
 */
package app.session;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import app.analytics.client.playback.PlaybackSnapshot.PlaybackStateType;
import app.analytics.util.Timer2;

/**
 * Playback values of one monitored session, updated by MetricsReporter. accumulate adds the time
 * spent in the current state; the notify methods tell the update listener that values changed.
 */
public class PlaybackMonitor {
    public final Timer2 timer;
    public boolean active;
    /**
     * -2 marks no open session; SessionBase checks for it before opening and before ending a
     * session.
     */
    public int sessionId = -2;
    public PlaybackStateType playbackState = PlaybackStateType.UNKNOWN;
    public String cdnHost;
    public String cdnIp;
    public double headTime;
    public double bufferLength;
    public int droppedFrames;
    public int frameRate = -1;
    public int width;
    public int height;
    public int bitrate = -1;
    public int averageBitrate = -1;
    public boolean seeking;
    /**
     * Stays -1 while not seeking or when the seek start is unknown.
     */
    public int seekFromMs = -1;
    public final Map<PlaybackStateType, Long> stateDurations = new EnumMap<>(PlaybackStateType.class);
    public final Map<String, Object> contentMetadata = new HashMap<>();
    public MetricsReporter.UpdateListener listener;
    /**
     * Timer time at which the current state began. While it is 0, accumulate records nothing and
     * only sets it.
     */
    public long stateSince;

    public PlaybackMonitor(Timer2 timer) {
        this.timer = timer;
    }

    public synchronized void accumulate() {
        long now = this.timer.now();
        // For example, with stateSince 1000, now 4000 and UNKNOWN already at 500, UNKNOWN becomes
        // 3500 and stateSince becomes 4000.
        if (this.stateSince > 0) {
            Long spent = this.stateDurations.get(this.playbackState);
            this.stateDurations.put(this.playbackState, (spent == null ? 0L : spent) + (now - this.stateSince));
        }
        this.stateSince = now;
    }

    public void notifyUpdate() {
        // The listener is read once into a local, so if another thread clears the field after the
        // check, the call still goes to a non-null object.
        MetricsReporter.UpdateListener listener = this.listener;
        if (listener != null) {
            listener.update();
        }
    }

    public void notifyDroppedFrames() {
        MetricsReporter.UpdateListener listener = this.listener;
        if (listener != null) {
            listener.update("droppedFrames");
        }
    }

    public void notifyFrameRate() {
        MetricsReporter.UpdateListener listener = this.listener;
        if (listener != null) {
            listener.update("frameRate");
        }
    }

    /** A seek start (with the position it starts from, -1 when unknown) or a seek end. */
    public synchronized void seek(boolean started, int fromMs) {
        // Seek events before startSnapshot or after cleanup are dropped without notifying.
        if (!this.active) {
            return;
        }
        this.seeking = started;
        this.seekFromMs = started ? fromMs : -1;
        notifyUpdate();
    }

    public synchronized void sendMetadata(Map<String, Object> metadata) {
        // New values overwrite entries with the same key; all other entries stay.
        this.contentMetadata.putAll(metadata);
        notifyUpdate();
    }
}
