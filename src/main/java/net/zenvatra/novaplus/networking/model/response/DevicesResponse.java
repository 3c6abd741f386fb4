/*
 * Wraps a list of ApiDevice entries that must not be null, though it may be empty.
 */
package net.zenvatra.novaplus.networking.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesResponse {
  public final List<DevicesResponse.ApiDevice> devices;

  public DevicesResponse(List<DevicesResponse.ApiDevice> devices) {
    Intrinsics.checkNotNullParameter(devices, "devices");
    this.devices = devices;
  }

  /**
   * Only deviceId is checked non-null. deviceName may be null, while isCurrent is a primitive and
   * cannot be.
   */
  public static final class ApiDevice {
    public final String deviceId;
    public final String deviceName;
    public final boolean isCurrent;

    public ApiDevice(String deviceId, String deviceName, boolean isCurrent) {
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      this.isCurrent = isCurrent;
    }
  }
}
