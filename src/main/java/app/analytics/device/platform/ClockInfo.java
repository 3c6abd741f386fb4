package app.analytics.device.platform;

/**
 * Clock component of the analytics platform.
 */
public final class ClockInfo {
}
