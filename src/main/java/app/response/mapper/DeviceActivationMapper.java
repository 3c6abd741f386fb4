/*
 * Converts a device activation API response into the app's DeviceActivation model.
 */
package app.response.mapper;

import app.home.model.DeviceActivation;

import net.zenvatra.novaplus.networking.model.response.DeviceActivationResponse;

public interface DeviceActivationMapper {

	DeviceActivation mapActivation(DeviceActivationResponse apiResponse);
}
