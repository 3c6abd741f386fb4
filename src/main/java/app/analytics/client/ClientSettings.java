/*
 * Pairs the component bundle with the log settings and builds one Timer2 from the log settings at
 * construction. Every getTimer call returns that same instance.
 */
package app.analytics.client;

import app.analytics.client.components.ComponentBundle;
import app.analytics.util.Timer2;

/**
 * The platform components and log settings a client runs with.
 */
public class ClientSettings {
    public final ComponentBundle bundle;
    public final LogSettings logSettings;
    private final Timer2 timer;

    public ClientSettings(ComponentBundle bundle, LogSettings logSettings) {
        this.bundle = bundle;
        this.logSettings = logSettings;
        // Timer2 keeps a reference to logSettings, so a later change of its level also applies to
        // this timer.
        this.timer = new Timer2(logSettings);
    }

    public Timer2 getTimer() {
        return this.timer;
    }
}
