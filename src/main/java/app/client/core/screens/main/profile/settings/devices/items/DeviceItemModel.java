package app.client.core.screens.main.profile.settings.devices.items;

import app.devices.management.items.DeviceModel_;

/** The device row of the device management list, under the name its controller uses. */
public class DeviceItemModel extends DeviceModel_ {
}
