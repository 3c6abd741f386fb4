/*
 * Tracks one playback session on the shared SessionClient. m gathers content info in contentInfo.
 * j(true) builds a MetricsReporter whose playback monitor receives that info as SessionMetadata
 * and then opens an ad session. j(false) cleans the monitor up and drops the reporter. b closes a
 * session that is still open and then empties the info, and reportError tags its event with the
 * open monitor's session id.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.analytics.client.ClientException;
import app.analytics.client.ClientSettings;
import app.analytics.client.SendCustomEventRequest;
import app.analytics.client.SessionClient;
import app.analytics.client.SessionMetadata;

/**
 * Monitor facade of one video session. e is true while a playback session is open; j opens or
 * closes it, m sets the content info and b releases everything.
 */
public class f {
    /**
     * Only j changes this flag, and it always changes it together with reporter, so b can use it
     * to decide whether a close is needed.
     */
    public boolean e;
    public MetricsReporter reporter;
    public final Context context;
    public final SessionClient client;
    public final ClientSettings settings;
    public final Map<String, Object> contentInfo = new HashMap<>();

    public f(Context context, SessionClient client, ClientSettings settings) {
        this.context = context;
        this.client = client;
        this.settings = settings;
    }

    public void m(Map<String, Object> info) {
        // Later keys overwrite earlier ones. Info kept here before j(true) goes into the session
        // metadata at start; info added during a session is also sent to the live monitor at once.
        this.contentInfo.putAll(info);
        MetricsReporter reporter = this.reporter;
        if (reporter != null) {
            reporter.playbackMonitor.sendMetadata(info);
        }
    }

    public void j(boolean start) {
        if (start) {
            MetricsReporter reporter = new MetricsReporter(this.context, this.client, this.settings, false);
            SessionBase session = (SessionBase) reporter.playbackMonitor;
            // The metadata is built from contentInfo at start, so every m call made before this
            // point is included.
            session.metadata = new SessionMetadata(this.contentInfo);
            session.createAdSession();
            // reporter and e are set only after createAdSession returns, so if setup throws, the
            // previous state stays in place.
            this.reporter = reporter;
            this.e = true;
        } else {
            MetricsReporter reporter = this.reporter;
            if (reporter != null) {
                ((SessionBase) reporter.playbackMonitor).cleanup();
            }
            this.reporter = null;
            this.e = false;
        }
    }

    public void b() {
        if (this.e) {
            j(false);
        }
        this.contentInfo.clear();
    }

    /** Sends a playback failure as an event of the open session, or of the client without one. */
    public void reportError(String message, int severity) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("message", message);
        attributes.put("severity", severity);
        // With no reporter, for example after b() has closed the session, events carry the fixed
        // id -2 instead of a monitor's sessionId.
        int sessionId = this.reporter == null ? -2 : this.reporter.playbackMonitor.sessionId;
        // Only a ClientException from dispatch is swallowed, so a failed send does not reach the
        // caller; any other exception still propagates.
        try {
            this.client.dispatcher.dispatch(
                    new SendCustomEventRequest(this.client, sessionId, "CwsPlaybackError", attributes),
                    "Client.reportError");
        } catch (ClientException ignored) {
        }
    }
}
