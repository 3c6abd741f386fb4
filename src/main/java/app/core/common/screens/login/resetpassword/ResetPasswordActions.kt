/*
 * Callbacks for the password reset screen. As the user types, ResetEmailInputCoroutine enables the
 * reset button and ResetPasswordTextWatcher clears errors. A click hides the keyboard and hands
 * off to the fragment's requestPasswordReset, and RequestPasswordResetCoroutine sends the trimmed
 * e-mail through the view model. ResetPasswordResultObserver maps the submit state to progress
 * and, on success, opens a confirmation alert for a result.
 */
package app.core.common.screens.login.resetpassword

import android.view.View
import app.alert.AlertFragment
import app.common.livedata.Resource
import app.core.common.screens.login.EmailForm
import app.review.AfterChangeWatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity
import net.zenvatra.novaplus.login.screens.resetpassword.ResetPasswordFragment
import net.zenvatra.voyo.sk.R

/** Sends the reset request; the continuation argument is the unused completion of the Java form. */
class RequestPasswordResetCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Trimmed because isEmail accepts text with surrounding spaces; completes with whatever
     * requestReset returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestReset(email.trim())
}

/** Enables the reset button only for a valid e-mail, as it is typed. */
class ResetEmailInputCoroutine(
    private val fragment: ResetPasswordFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CharSequence) -> Unit {
    /**
     * Reads the layout from the fragment on each change and assumes it is a ResetPasswordScreenUi;
     * any other layout makes the cast throw.
     */
    override suspend fun invoke(text: CharSequence) {
        (fragment.layout as ResetPasswordScreenUi).btnResetPassword.isEnabled = EmailForm.isEmail(text)
    }
}

/** Clears the field's error once the user edits it. */
class ResetPasswordTextWatcher(layout: ResetPasswordScreenUi) : AfterChangeWatcher({ layout.emailLayout.error = null })

class ResetPasswordClickHandler(private val fragment: ResetPasswordFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.hideKeyboard()
        ResetPasswordFragment.requestPasswordReset(fragment)
    }
}

/**
 * Idle shows the progress, Error hides it. Once the reset is sent an alert says so; closing it
 * (request code 2) takes the user back to the login.
 */
class ResetPasswordResultObserver(
    private val fragment: ResetPasswordFragment,
    private val layout: ResetPasswordScreenUi
) : (Resource<Unit>) -> Unit {
    override fun invoke(state: Resource<Unit>) {
        // Progress shows only for Idle; Loaded, Error and any other state hide it before the alert
        // opens.
        layout.showProgress(state == Resource.Idle)
        if (state is Resource.Loaded) {
            val args = AlertFragment.createArgs(
                fragment.getString(R.string.login_reset_password),
                fragment.getString(R.string.login_reset_password_sent),
                fragment.getString(R.string.basic_ok)
            )
            // Started for a result with REQUEST_RESET_SENT, so the fragment's result handling can
            // tell this alert's close from other results.
            fragment.startActivityForResult(
                FragmentActivity.createIntent(fragment.requireContext(), FragmentActivity::class.java, AlertFragment::class.java.name, args, null, false),
                REQUEST_RESET_SENT
            )
        }
    }

    companion object {
        const val REQUEST_RESET_SENT = 2
    }
}
