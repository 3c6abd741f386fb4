/*
 * Registration screen that reads the form when register is pressed and hands the values, with the
 * checkbox state, to its view model; the Facebook button starts that view model's Facebook
 * connection. Outcomes return through the view model's state and its facebookEmailNeeded event,
 * and activity results are passed on to the auth flow.
 */
package app.login.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.fragment.BasePlayerFragment
import app.viewmodel.BaseViewModel2
import net.zenvatra.voyo.sk.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The registration page of the auth screen, with Facebook; a registered user is signed in right away. */
class LoginFragment : BasePlayerFragment<RegisterUi>() {

    /**
     * Resolved lazily through Koin on first access, scoped to this fragment.
     */
    private val viewModel: RegisterViewModel by viewModel()

    override fun createLayout(context: Context): RegisterUi = RegisterUi(context)

    override fun getTitle(): String? = null

    override fun createScreenState(): BaseViewModel2 = viewModel

    override fun bindLayout(layout: RegisterUi, savedInstanceState: Bundle?) {
        observe(viewModel.state, LoginStateObserver(this))
        layout.registerButton.setOnClickListener {
            hideKeyboard()
            // The values are read at click time, so they are whatever the fields hold then;
            // nothing is validated here.
            val email = layout.emailInput.text.toString()
            val password = layout.passwordInput.text.toString()
            val agreedToTerms = layout.termsCheckBox.isChecked
            viewModel.launchWithErrorHandling { viewModel.register(email, password, agreedToTerms) }
        }
        layout.facebookButton.setOnClickListener {
            viewModel.launchWithErrorHandling { viewModel.connectFacebook(this@LoginFragment) }
        }
        // This is the same destination ViewObserver uses for a missing Facebook e-mail.
        observe(viewModel.facebookEmailNeeded) { NavHostFragment.findNavController(this).navigate(R.id.facebookEmailFragment) }
    }

    /** The Facebook sign-in started from this page reports back here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs after the base class has handled the result, and every request code is passed
        // on unfiltered.
        viewModel.authFlow.onActivityResult(requestCode, resultCode, data)
    }
}
