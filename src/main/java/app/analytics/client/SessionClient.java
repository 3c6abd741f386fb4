/*
 * Keeps analytics state in memory: a map of open sessions by id and a list of event strings, both
 * changed only under the client's lock. Request Callables reach it through dispatcher, which the
 * constructor also stores in the inherited field h, beside clientSettings in c. release sets the
 * inherited flag i_2; after that, isActive reports false and CreateAdSessionRequest refuses to
 * run.
 */
package app.analytics.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.client.playback.PlaybackSnapshot;

/**
 * The analytics client: its open sessions, their metrics and the custom events sent. Calls go
 * through dispatcher. There is no collection gateway here, so everything stays on the client.
 */
public class SessionClient extends x.c.a.b_2 {
    public final SessionSettings settings;
    public final ClientSettings clientSettings;
    public final String version;
    public final RequestDispatcher dispatcher = new RequestDispatcher();
    public final Map<Integer, SessionMetadata> sessions = new HashMap<>();
    public final List<String> events = new ArrayList<>();
    /**
     * Last id handed out. Ids start at 1 and are not reused, even after endSession.
     */
    private int lastSessionId = 0;

    public SessionClient(SessionSettings settings, ClientSettings clientSettings, String version) {
        this.settings = settings;
        this.clientSettings = clientSettings;
        this.version = version;
        this.c = clientSettings;
        this.h = this.dispatcher;
    }

    public boolean isActive() {
        return !this.i_2;
    }

    @Override
    public boolean d() {
        return isActive();
    }

    public PlaybackSnapshot createSnapshot() {
        return new PlaybackSnapshot(this.clientSettings.getTimer().now());
    }

    /** Opens a session and returns its id. */
    public synchronized int createSession(SessionMetadata metadata, boolean isAd) {
        // The passed metadata object itself is stored and its isAd flag is changed, so the caller
        // and the map share it.
        SessionMetadata session = metadata == null ? new SessionMetadata() : metadata;
        session.isAd = isAd;
        int sessionId = ++this.lastSessionId;
        this.sessions.put(sessionId, session);
        return sessionId;
    }

    /**
     * Removing an id that is not open does nothing.
     */
    public synchronized void endSession(int sessionId) {
        this.sessions.remove(sessionId);
    }

    /** Stores a custom metric; a session id that is not open is ignored. */
    public synchronized void updateMetric(int sessionId, String key, String value) {
        SessionMetadata session = this.sessions.get(sessionId);
        if (session != null) {
            session.metrics.put(key, value);
        }
    }

    /** Records a custom event, of a session or (id -2) of the client itself. */
    public synchronized void recordEvent(int sessionId, String name, Map<String, Object> attributes) {
        // For example, session 3 and name "play" give "3:play", while id -2 gives just "play". The
        // id is not checked against the open sessions.
        this.events.add(sessionId == -2 ? name : sessionId + ":" + name);
    }

    @Override
    public synchronized void release() {
        // Open sessions are dropped, but the recorded events stay in the list.
        this.i_2 = true;
        this.sessions.clear();
    }
}
