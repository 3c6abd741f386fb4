// Stand-in: com.google.android.gms.cast.CastDevice (play-services-cast is not served): a receiver device.
package com.google.android.gms.cast;

/**
 * Not parcelable, unlike the library's CastDevice.
 */
public class CastDevice {
    private final String deviceId;
    private final String friendlyName;
    private final String modelName;

    public CastDevice(String deviceId, String friendlyName, String modelName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }
}
