package app.data.remote.api;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zenvatra.novaplus.main.model.Device;

public interface DeviceApi {

    /**
     * Suspend function that completes with Unit, so callers get no value back beyond success or a
     * thrown error.
     */
    public Object renameDevice(String deviceId, Continuation<? super Unit> continuation);

    /**
     * Suspend function: the device list is delivered through the continuation rather than the
     * Object return value.
     */
    public Object listDevices(Continuation<? super List<Device>> continuation);
}
