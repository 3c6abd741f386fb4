package app.core.common.screens.login.resetpassword

import androidx.lifecycle.LiveData
import app.common.livedata.Resource
import app.core.common.ui.base.viewmodel.BaseViewModel
import app.network.annotation.ApiService
import net.zenvatra.novaplus.networking.model.request.ResetPasswordRequest
import w.s.h0_2

/** Asks the server to send a password reset e-mail (POST users/reset-password). */
class ResetPasswordViewModel(private val apiService: ApiService) : BaseViewModel() {

    private val mutableSubmitState = h0_2<Resource<Unit>>()
    @JvmField
    val submitState: LiveData<Resource<Unit>> = mutableSubmitState

    suspend fun requestReset(email: String) {
        mutableSubmitState.k(Resource.Idle)
        apiService.resetPassword(ResetPasswordRequest(email))
        mutableSubmitState.k(Resource.Loaded(Unit))
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        mutableSubmitState.k(Resource.Error(error))
    }
}
