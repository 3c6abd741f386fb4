package app.client.core.screens.main.profile.settings.devices.items;

import app.devices.management.items.DevicesHeaderModel_;

/** The header row of the device management list, under the name its controller uses. */
public class DevicesHeaderModel extends DevicesHeaderModel_ {
}
