package app.analytics.device.platform;

/**
 * Device facts component of the analytics platform.
 */
public final class DeviceProvider {
}
