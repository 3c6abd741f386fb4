package app.login.register

import android.content.Context
import android.os.Bundle
import app.base.fragment.BasePlayerFragment
import app.viewmodel.BaseViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The registration page of the auth screen; a registered user is signed in right away. */
class LoginFragment : BasePlayerFragment<RegisterUi>() {

    private val viewModel: RegisterViewModel by viewModel()

    override fun createLayout(context: Context): RegisterUi = RegisterUi(context)

    override fun getTitle(): String? = null

    override fun createScreenState(): BaseViewModel2 = viewModel

    override fun bindLayout(layout: RegisterUi, savedInstanceState: Bundle?) {
        observe(viewModel.state, LoginStateObserver(this))
        layout.registerButton.setOnClickListener {
            hideKeyboard()
            val email = layout.emailInput.text.toString()
            val password = layout.passwordInput.text.toString()
            val agreedToTerms = layout.termsCheckBox.isChecked
            viewModel.launchWithErrorHandling { viewModel.register(email, password, agreedToTerms) }
        }
    }
}
