/*
 * Coroutine block for DeviceManagementViewModel: it passes Resource.Idle to devicesState.k, then
 * posts the repository's device list as a success.
 */
package app.devices.management

import app.common.livedata.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the account's devices into devicesState; the continuation argument is unused. */
class FetchDevicesCoroutine(
    private val viewModel: DeviceManagementViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.devicesState.k(Resource.Idle)
        // If listDevices throws, the exception leaves this block and no success is posted.
        viewModel.devicesState.postSuccess(viewModel.repository.listDevices())
    }
}
