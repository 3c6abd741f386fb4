/*
 * Suspending device calls that list the Device entries or delete one by its id; failure shows only
 * as a thrown error.
 */
package app.data.remote.api

import net.zenvatra.novaplus.main.model.Device

interface DeviceApi {

    /**
     * Suspend function that completes with Unit, so callers get no value back beyond success or a
     * thrown error.
     */
    suspend fun deleteDevice(deviceId: String)

    /**
     * Suspend function: the device list is delivered through the continuation rather than the
     * Object return value.
     */
    suspend fun listDevices(): List<Device>
}
