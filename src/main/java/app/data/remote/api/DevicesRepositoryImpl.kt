/*
 * Wraps the API service for managing devices. Listing fetches the devices response and maps it
 * into Device models, while deletion passes the id straight through and returns nothing.
 */
package app.data.remote.api

import app.network.annotation.ApiService
import app.response.mapper.DevicesMapper
import net.zenvatra.novaplus.main.model.Device

internal class DevicesRepositoryImpl(
        private val apiDescription: ApiService,
        private val devicesResponseConverter: DevicesMapper
) : DeviceApi {

    override suspend fun listDevices(): List<Device> {
        val response = apiDescription.getDevices()
        return devicesResponseConverter.mapDevices(response)
    }

    override suspend fun deleteDevice(id: String) {
        apiDescription.removeDevice(id)
    }

}
