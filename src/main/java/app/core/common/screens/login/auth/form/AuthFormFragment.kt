package app.core.common.screens.login.auth.form

import android.content.Context
import android.content.Intent
import app.login.auth.LoginViewModel
import app.login.fragment.BaseLoginFragment
import app.login.fragment.BaseViewModel
import app.login.ui.LoginUi
import app.viewmodel.BaseViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The e-mail and password page of the auth screen. */
class AuthFormFragment : BaseLoginFragment<LoginUi>() {

    private val viewModel: LoginViewModel by viewModel()

    override fun createLayout(context: Context): LoginUi = LoginUi(context)

    override fun getLoginViewModel(): BaseViewModel = viewModel

    override fun createScreenState(): BaseViewModel2 = viewModel

    /** The Facebook sign-in started from this page reports back here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.authService.onActivityResult(requestCode, resultCode, data)
    }
}
