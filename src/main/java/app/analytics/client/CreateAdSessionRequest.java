/*
 * A Callable that the client's dispatcher runs. It refuses to run on a released client, and
 * otherwise opens a session flagged as an ad.
 */
package app.analytics.client;

import java.util.concurrent.Callable;

import app.analytics.client.playback.PlaybackSnapshot;

/**
 * Opens an ad session; sessionId holds the new id once dispatched.
 */
public class CreateAdSessionRequest implements Callable<Void> {
    public final SessionClient client;
    public int sessionId;
    public final SessionMetadata metadata;
    public final PlaybackSnapshot snapshot;
    public String clientVersion;

    public CreateAdSessionRequest(SessionClient client, int sessionId, SessionMetadata metadata,
            PlaybackSnapshot snapshot) {
        this.client = client;
        this.sessionId = sessionId;
        this.metadata = metadata;
        this.snapshot = snapshot;
    }

    @Override
    public Void call() throws ClientException {
        // isActive turns false after release, so a request queued before release fails here
        // instead of opening a session.
        if (!this.client.isActive()) {
            throw new ClientException("This instance of Conviva.Client is not active.");
        }
        // The id passed to the constructor is overwritten. createSession marks this session as an
        // ad and replaces null metadata with a fresh SessionMetadata.
        this.sessionId = this.client.createSession(this.metadata, true);
        return null;
    }
}
