/*
 * Marks the device state idle immediately, then posts the fetched activation, which LiveData
 * delivers later on the main thread.
 */
package app.cache.tvconnect

import app.common.livedata.Resource

class TvConnectJob(
    private val viewModel: TvConnectViewModel,
    private val deviceId: String,
) {
    suspend fun run() {
        viewModel.deviceState.setValue(Resource.Idle)
        val activation = viewModel.source.fetchItem(deviceId)
        viewModel.deviceState.postValue(activation)
    }
}
