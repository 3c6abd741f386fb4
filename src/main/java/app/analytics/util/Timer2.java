/*
 * Holds both the clock and the log filter. log rereads the shared LogSettings on every call, so a
 * level change takes effect on the next message.
 */
package app.analytics.util;

import android.util.Log;

import app.analytics.client.LogSettings;

/**
 * The client's clock and log: now() in ms, and log messages at or above the configured level.
 */
public class Timer2 {
    public final LogSettings logSettings;

    public Timer2(LogSettings logSettings) {
        this.logSettings = logSettings;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public void log(String message, LogSettings.LogLevel level) {
        // With no settings, the threshold is NONE, so nothing is logged.
        LogSettings.LogLevel threshold = this.logSettings == null ? LogSettings.LogLevel.NONE : this.logSettings.level;
        // Levels compare by enum order. With threshold WARNING (ordinal 2), INFO (1) is dropped
        // and ERROR (3) is logged. A message whose level is NONE is never logged.
        if (level == LogSettings.LogLevel.NONE || level.ordinal() < threshold.ordinal()) {
            return;
        }
        switch (level) {
            case DEBUG:
                Log.d("Analytics", message);
                break;
            case INFO:
                Log.i("Analytics", message);
                break;
            case WARNING:
                Log.w("Analytics", message);
                break;
            // Only ERROR reaches the default branch, since NONE has already returned above.
            default:
                Log.e("Analytics", message);
                break;
        }
    }
}
