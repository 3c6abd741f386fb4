/*
 * Activates a device by id through the API service and turns the raw response into a
 * DeviceActivation using the mapper, which may return null.
 */
package app.data.remote.api

import app.home.model.DeviceActivation
import app.network.annotation.ApiService
import app.response.mapper.DeviceActivationMapper

internal class DeviceActivationRepositoryImpl(
        private val apiDescription: ApiService,
        private val deviceActivationConverter: DeviceActivationMapper
) : ContentSource {

    override suspend fun fetchItem(id: String): DeviceActivation? {
        val response = apiDescription.activateDevice(id)
        return deviceActivationConverter.mapActivation(response)
    }
}
