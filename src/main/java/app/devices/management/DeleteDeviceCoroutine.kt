/*
 * Deletes one device through the view model's repository, then launches a reload of the device
 * list into its devices state.
 */
package app.devices.management

import app.common.livedata.Resource

internal class DeleteDeviceCoroutine(
    private val viewModel: DeviceManagementViewModel,
    private val deviceId: String
) {

    suspend fun execute() {
        // If the deletion throws, execute ends here and no reload is launched.
        viewModel.repository.deleteDevice(deviceId)

        // Reload the device list afterwards
        viewModel.launchWithErrorHandling {
            viewModel.devicesState.k(Resource.Idle)
            val devices = viewModel.repository.listDevices()
            viewModel.devicesState.postSuccess(devices)
        }
    }
}
