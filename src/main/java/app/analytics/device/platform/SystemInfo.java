package app.analytics.device.platform;

/**
 * Operating system facts component of the analytics platform.
 */
public final class SystemInfo {
}
