package app.analytics.logging;

/**
 * Logger of the analytics client.
 */
public class Logger2 {
}
