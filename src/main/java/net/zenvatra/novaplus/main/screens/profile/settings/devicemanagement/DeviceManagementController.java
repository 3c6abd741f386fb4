/*
 * Turns a list of devices into a header row followed by one row per device. Each device row
 * carries its device and the single delete callback given to the constructor. A null list builds
 * nothing, not even the header, and an empty list builds only the header.
 */
package net.zenvatra.novaplus.main.screens.profile.settings.devicemanagement;

import android.view.View;

import app.client.core.screens.main.profile.settings.devices.items.DeviceItemModel;
import app.client.core.screens.main.profile.settings.devices.items.DevicesHeaderModel;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.main.model.Device;

import x.a.a.s_2;

public final class DeviceManagementController extends TypedEpoxyController {
    private final Function1<Device, Unit> onDeleteDeviceClick;

    public DeviceManagementController(Function1<? super Device, Unit> onDeleteDeviceClick) {
        super();
        Intrinsics.checkNotNullParameter(onDeleteDeviceClick, "onDeleteDeviceClick");
        this.onDeleteDeviceClick = (Function1<Device, Unit>) onDeleteDeviceClick;
    }

    /**
     * Epoxy calls this untyped override, which casts and forwards to the list version, so the data
     * set on this controller must be a List of Device.
     */
    @Override
    public void buildModels(Object o) {
        buildModels((List) o);
    }

    public void buildModels(List<Device> list) {
        if (list != null) {
            s_2<View> header = new DevicesHeaderModel();
            header.Q("devices_header");
            add(header);
            header.H(this);
            for (Device device : list) {
                DeviceItemModel item = new DeviceItemModel();
                // Q receives the device's deviceId here, while the header received a fixed string.
                item.Q(device.deviceId);
                item.T();
                item.device = device;
                // Every row gets the same callback object; what tells rows apart is the device
                // stored in each one.
                Function1<Device, Unit> onDeleteDeviceClick = this.onDeleteDeviceClick;
                item.T();
                item.onDeleteClick = (c0.x.b.l) onDeleteDeviceClick;
                add(item);
                item.H(this);
            }
        }
    }
}
