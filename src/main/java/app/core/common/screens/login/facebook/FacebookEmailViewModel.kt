package app.core.common.screens.login.facebook

import androidx.lifecycle.LiveData
import app.auth.flow.AuthFlow
import app.common.livedata.Resource
import app.core.common.ui.base.viewmodel.BaseViewModel
import w.s.h0_2

/** Finishes a Facebook sign-in with the e-mail the user entered. */
class FacebookEmailViewModel(private val authFlow: AuthFlow) : BaseViewModel() {

    private val mutableSubmitState = h0_2<Resource<Unit>>()
    @JvmField
    val submitState: LiveData<Resource<Unit>> = mutableSubmitState

    suspend fun submit(email: String) {
        mutableSubmitState.k(Resource.Idle)
        authFlow.signInWithCode(email)
        mutableSubmitState.k(Resource.Loaded(Unit))
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        mutableSubmitState.k(Resource.Error(error))
    }
}
