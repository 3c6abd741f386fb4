/*
 * Converts a devices API response into a list of Device models.
 */
package app.response.mapper;

import java.util.List;

import net.zenvatra.novaplus.main.model.Device;
import net.zenvatra.novaplus.networking.model.response.DevicesResponse;

public interface DevicesMapper {

	List<Device> mapDevices(DevicesResponse devicesResponse);
}
