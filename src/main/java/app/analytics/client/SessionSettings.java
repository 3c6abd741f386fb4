/*
 * Plain holder. customerKey is fixed at construction, while gatewayUrl starts null and
 * heartbeatInterval starts at 20; both can be changed.
 */
package app.analytics.client;

/**
 * Per-customer client settings: the customer key, the gateway URL and the heartbeat interval in
 * seconds.
 */
public class SessionSettings {
    public final String customerKey;
    public String gatewayUrl;
    public int heartbeatInterval = 20;

    public SessionSettings(String customerKey) {
        this.customerKey = customerKey;
    }
}
