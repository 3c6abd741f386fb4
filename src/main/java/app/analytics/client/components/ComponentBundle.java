/*
 * Holds seven platform component references and derives one flag from them at construction.
 * enabled is true only if none of the seven is null. Because every field is final, the flag never
 * changes after the bundle is built. The bundle reaches a client through ClientSettings.bundle.
 */
package app.analytics.client.components;

import app.analytics.device.platform.AndroidDevice;
import app.analytics.device.platform.ClockInfo;
import app.analytics.device.platform.DeviceProvider;
import app.analytics.device.platform.NetworkInfo2;
import app.analytics.device.platform.PackageInfoProvider;
import app.analytics.device.platform.SystemInfo;
import app.analytics.device.platform.TelephonyInfo;

/**
 * The platform components a client reads device, network and app facts from. It is enabled only
 * when every component is present.
 */
public class ComponentBundle {
    public final DeviceProvider deviceProvider;
    public final NetworkInfo2 networkInfo;
    public final SystemInfo systemInfo;
    public final AndroidDevice androidDevice;
    public final TelephonyInfo telephonyInfo;
    public final ClockInfo clockInfo;
    public final PackageInfoProvider packageInfoProvider;
    public final boolean enabled;

    public ComponentBundle(DeviceProvider deviceProvider, NetworkInfo2 networkInfo, SystemInfo systemInfo,
            AndroidDevice androidDevice, TelephonyInfo telephonyInfo, ClockInfo clockInfo,
            PackageInfoProvider packageInfoProvider) {
        this.deviceProvider = deviceProvider;
        this.networkInfo = networkInfo;
        this.systemInfo = systemInfo;
        this.androidDevice = androidDevice;
        this.telephonyInfo = telephonyInfo;
        this.clockInfo = clockInfo;
        this.packageInfoProvider = packageInfoProvider;
        // One missing component is enough to disable the whole bundle. For example, a bundle built
        // without a ClockInfo still keeps the other six components but reports enabled as false.
        this.enabled = deviceProvider != null && networkInfo != null && systemInfo != null && androidDevice != null
                && telephonyInfo != null && clockInfo != null && packageInfoProvider != null;
    }
}
