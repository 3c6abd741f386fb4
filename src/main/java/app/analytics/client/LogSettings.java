/*
 * Holds a mutable level that Timer2 compares by enum order, so the order of the constants matters.
 */
package app.analytics.client;

/**
 * The client's log level. Messages below it are dropped, and NONE drops everything.
 */
public class LogSettings {
    public LogLevel level = LogLevel.NONE;

    public enum LogLevel {
        DEBUG, INFO, WARNING, ERROR, NONE
    }
}
