package app.analytics.device.platform;

/**
 * Network facts component of the analytics platform.
 */
public final class NetworkInfo2 {
}
