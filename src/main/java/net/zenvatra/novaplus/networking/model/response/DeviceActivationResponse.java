/*
 * Immutable holder of a device record's ids, token and name, plus two ZonedDateTime timestamps
 * from the threetenbp backport. Nothing is null-checked, so any field may be null.
 */
package net.zenvatra.novaplus.networking.model.response;

import org.threeten.bp.ZonedDateTime;

public final class DeviceActivationResponse {
  public final String id;
  public final String deviceId;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime lastUsedAt;
  public final String token;
  public final String deviceName;

  public DeviceActivationResponse(String id, String deviceId, ZonedDateTime createdAt, ZonedDateTime lastUsedAt, String token, String deviceName) {
    this.id = id;
    this.deviceId = deviceId;
    this.createdAt = createdAt;
    this.lastUsedAt = lastUsedAt;
    this.token = token;
    this.deviceName = deviceName;
  }
}
