/*
 * Copies a device activation response field by field into DeviceActivation.
 */
package app.response.mapper;

import app.home.model.DeviceActivation;

import net.zenvatra.novaplus.networking.model.response.DeviceActivationResponse;

public final class DeviceActivationMapperImpl implements DeviceActivationMapper {

	public DeviceActivationMapperImpl() {}

	@Override
	public DeviceActivation mapActivation(final DeviceActivationResponse apiResponse) {
		// id, deviceId, token and deviceName pass through as they are, while createdAt and
		// lastUsedAt are wrapped in s.e.a.t only when non-null and otherwise stay null.
		return new DeviceActivation(
			apiResponse.id,
			apiResponse.deviceId,
			apiResponse.createdAt == null ? null : new s.e.a.t(apiResponse.createdAt),
			apiResponse.lastUsedAt == null ? null : new s.e.a.t(apiResponse.lastUsedAt),
			apiResponse.token,
			apiResponse.deviceName
		);
	}
}
