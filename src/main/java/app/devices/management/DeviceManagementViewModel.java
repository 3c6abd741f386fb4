/*
 * Holds the device list for the management screen in devicesState and starts fetching it as soon
 * as it is constructed, by launching FetchDevicesCoroutine with this view model through
 * launchWithErrorHandling.
 */
package app.devices.management;

import app.common.livedata.ResultLiveData;
import app.data.remote.api.DeviceApi;
import app.viewmodel.BaseViewModel2;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.main.model.Device;

public final class DeviceManagementViewModel extends BaseViewModel2 {
    public final DeviceApi repository;
    /**
     * Observed by the fragment through DevicesStateObserver.
     */
    public final ResultLiveData<List<Device>> devicesState;

    public DeviceManagementViewModel(DeviceApi devicesRepository) {
        super(null, 1);
        i.e(devicesRepository, "devicesRepository");
        repository = devicesRepository;
        devicesState = new ResultLiveData<>(null, 1);
        // Launched from the constructor, so the fetch begins before any observer attaches; the
        // fragment never starts it itself.
        BaseViewModel2.launchWithErrorHandling(this, null, null, new FetchDevicesCoroutine(this, null), 3, null);
    }
}
