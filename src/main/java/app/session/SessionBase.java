/*
 * Ties a PlaybackMonitor to a SessionClient. createAdSession takes a snapshot, starts timing, and
 * opens a session if the client is active. cleanup charges the last interval, stops monitoring,
 * ends the session and resets sessionId and snapshot, which lets createAdSession run again.
 */
package app.session;

import app.analytics.client.SessionClient;
import app.analytics.client.SessionMetadata;
import app.analytics.client.playback.PlaybackSnapshot;
import app.analytics.util.Timer2;

/**
 * A monitored playback session on the client. createAdSession opens it once; cleanup closes it.
 */
public class SessionBase extends PlaybackMonitor {
    public final SessionClient client;
    public PlaybackSnapshot snapshot;
    public SessionMetadata metadata;

    public SessionBase(SessionClient client, Timer2 timer) {
        super(timer);
        this.client = client;
    }

    /** Opens the session on the client, at most once. */
    public void createAdSession() {
        // Any earlier open, whether a session id or a snapshot, makes a second call return early.
        if (this.client == null || this.sessionId != -2 || this.snapshot != null) {
            return;
        }
        this.snapshot = this.client.createSnapshot();
        startSnapshot();
        this.snapshot.owner = this;
        // When the client is inactive the id stays -2 but the snapshot is kept. Later calls return
        // early until cleanup clears it.
        this.sessionId = this.client.isActive() ? this.client.createSession(this.metadata, false) : -2;
    }

    /** Starts monitoring from now. */
    public void startSnapshot() {
        synchronized (this) {
            this.active = true;
            this.stateSince = this.timer.now();
        }
    }

    public void cleanup() {
        synchronized (this) {
            if (this.active) {
                // The final interval is charged only while still active, so a second cleanup adds
                // no time.
                accumulate();
            }
            this.active = false;
        }
        // Only the monitoring flags are changed under the lock; the client call happens outside
        // it.
        if (this.client != null && this.sessionId != -2) {
            this.client.endSession(this.sessionId);
        }
        this.sessionId = -2;
        this.snapshot = null;
    }
}
