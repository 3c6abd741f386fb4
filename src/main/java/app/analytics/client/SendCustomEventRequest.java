/*
 * A Callable that records one custom event on the client when dispatched. Unlike
 * CreateAdSessionRequest, it does not check whether the client is still active.
 */
package app.analytics.client;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Sends one custom event, for a session or (id -2) for the client.
 */
public class SendCustomEventRequest implements Callable<Void> {
    public final SessionClient client;
    public final int sessionId;
    public final String name;
    public final Map<String, Object> attributes;

    public SendCustomEventRequest(SessionClient client, int sessionId, String name, Map<String, Object> attributes) {
        this.client = client;
        this.sessionId = sessionId;
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public Void call() {
        // recordEvent keeps only a string built from the session id and the name; the attributes
        // map is handed over as it is.
        this.client.recordEvent(this.sessionId, this.name, this.attributes);
        return null;
    }
}
