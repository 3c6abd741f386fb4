/*
 * A Callable that stores one key and value through SessionClient.updateMetric when dispatched.
 */
package app.analytics.client;

import java.util.concurrent.Callable;

/**
 * Sets one custom metric of a session.
 */
public class UpdateMetricRequest implements Callable<Void> {
    public final SessionClient client;
    public final int sessionId;
    public final String key;
    public final String value;

    public UpdateMetricRequest(SessionClient client, int sessionId, String key, String value) {
        this.client = client;
        this.sessionId = sessionId;
        this.key = key;
        this.value = value;
    }

    @Override
    public Void call() {
        // A closed or unknown session id is ignored silently, and a repeated key overwrites the
        // earlier value.
        this.client.updateMetric(this.sessionId, this.key, this.value);
        return null;
    }
}
