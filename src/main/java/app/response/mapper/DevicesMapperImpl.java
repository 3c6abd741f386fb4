/*
 * Maps each device in a devices response to a Device, keeping their order.
 */
package app.response.mapper;

import java.util.ArrayList;
import java.util.List;

import app.nova.fade.CollectionUtils;

import net.zenvatra.novaplus.main.model.Device;
import net.zenvatra.novaplus.networking.model.response.DevicesResponse;

public final class DevicesMapperImpl implements DevicesMapper {

	public DevicesMapperImpl() {}

	@Override
	public List<Device> mapDevices(final DevicesResponse devicesResponse) {
		final var devices = devicesResponse.devices;
		final var list = new ArrayList<Device>(CollectionUtils.collectionSizeOrDefault(devices, 10));
		// devices must be non-null, or the loop throws NullPointerException, and an empty list
		// gives an empty result. Each Device keeps the id, name and isCurrent flag.
		for (final var device : devices) {
			list.add(new Device(device.deviceId, device.deviceName, device.isCurrent));
		}
		return list;
	}
}
