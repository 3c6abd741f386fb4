/*
 * Sign-in page of the auth pager. It builds AuthFormUi and hands one Koin-provided LoginViewModel
 * to the base class as both its login view model and its screen state. It also wires the extra
 * buttons: two navigate to other login destinations, while btnFacebook and btnOrange start
 * sign-ins through the view model, with errors routed to its error handling.
 */
package app.core.common.screens.login.auth.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.login.auth.LoginViewModel
import app.login.auth.connectFacebook
import app.login.auth.connectOrange
import app.login.fragment.BaseLoginFragment
import app.login.fragment.BaseViewModel
import app.viewmodel.BaseViewModel2
import com.google.android.material.textfield.TextInputEditText
import net.zenvatra.voyo.sk.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The e-mail and password page of the auth screen, with the ways to reset, Telekom, Facebook and Orange. */
class AuthFormFragment : BaseLoginFragment<AuthFormUi>() {

    private val viewModel: LoginViewModel by viewModel()

    override fun createLayout(context: Context): AuthFormUi = AuthFormUi(context)

    override fun getLoginViewModel(): BaseViewModel = viewModel

    /**
     * Same instance as getLoginViewModel, so login results and screen state come from one view
     * model.
     */
    override fun createScreenState(): BaseViewModel2 = viewModel

    override fun setupView(layout: AuthFormUi, savedInstanceState: Bundle?) {
        super.setupView(layout, savedInstanceState)
        // Looked up once here and reused by the click lambdas.
        val navController = NavHostFragment.findNavController(this)
        layout.btnResetPassword.setOnClickListener { navController.navigate(R.id.resetPasswordFragment) }
        layout.btnTelekom.setOnClickListener { navController.navigate(R.id.telekomLoginFragment) }
        layout.btnFacebook.setOnClickListener {
            // Failures inside connectFacebook go to the view model's error handling instead of
            // escaping the click handler.
            viewModel.launchWithErrorHandling { viewModel.connectFacebook(this@AuthFormFragment) }
        }
        layout.btnOrange.setOnClickListener { askOrangePhoneNumber() }
    }

    /** Orange signs in by the customer's phone number, which its OAuth server takes as the code. */
    private fun askOrangePhoneNumber() {
        val phone = TextInputEditText(requireContext()).apply {
            setHint(R.string.login_phone_number)
            inputType = InputType.TYPE_CLASS_PHONE
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.login_orange)
            .setView(phone)
            .setPositiveButton(R.string.login_login) { _, _ ->
                val number = phone.text.toString()
                // The number is sent as typed, without trimming; a blank entry just closes the
                // dialog with no request.
                if (number.isNotBlank()) viewModel.launchWithErrorHandling { viewModel.connectOrange(number) }
            }
            .show()
    }

    /** The Facebook sign-in started from this page reports back here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first so the base fragment still sees every result; the auth service then
        // gets the same request code, result code and data.
        viewModel.authService.onActivityResult(requestCode, resultCode, data)
    }
}
