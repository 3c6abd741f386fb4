/*
 * A view model whose connect trims the typed code and runs a TvConnectJob with it inside
 * launchWithErrorHandling; a failure there reaches handleError, which keeps the base handling and
 * then posts a Resource.Error to deviceState.
 */
package app.cache.tvconnect

import androidx.lifecycle.MutableLiveData
import app.common.livedata.Resource
import app.data.remote.api.ContentSource
import app.viewmodel.BaseViewModel2

/**
 * Activates a Smart TV with the code it shows (POST device-code/activate). [deviceState] is
 * Resource.Idle while the request runs, then the activated device, or a Resource.Error.
 */
class TvConnectViewModel(val source: ContentSource) : BaseViewModel2() {

    val deviceState = MutableLiveData<Any>()

    fun connect(code: String) {
        launchWithErrorHandling { TvConnectJob(this@TvConnectViewModel, code.trim()).run() }
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        deviceState.value = Resource.Error(error)
    }
}
