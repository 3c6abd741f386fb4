package app.login.register

import app.auth.flow.AuthFlow
import app.common.livedata.Resource
import app.login.fragment.LoginState
import app.viewmodel.BaseViewModel2

/** Registration with e-mail, password and the accepted terms; see [register]. */
class RegisterViewModel(val authFlow: AuthFlow) : BaseViewModel2() {

    @JvmField
    val state = LoginState()

    override fun handleError(error: Throwable) {
        super.handleError(error)
        state.k(Resource.Error(error))
    }
}
