/*
 * Lays out the password reset step with the shared EmailForm, using the reset info text and reset
 * title. It keeps the form's field, input and button in properties for the reset actions.
 */
package app.core.common.screens.login.resetpassword

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.core.common.screens.login.EmailForm
import app.ui.list.ScrollScreen
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import net.zenvatra.voyo.sk.R

/** Asks for the account's e-mail to send the password reset to. */
class ResetPasswordScreenUi(context: Context) : ScrollScreen(context) {
    lateinit var emailLayout: TextInputLayout
    lateinit var emailInput: TextInputEditText
    lateinit var btnResetPassword: TextView

    override fun createContent(frameLayout: FrameLayout): View {
        // The properties are set only here, so the reset actions that read them must not run
        // before createContent.
        val form = EmailForm.build(frameLayout, R.string.login_reset_password_info, R.string.login_reset_password)
        emailLayout = form.emailLayout
        emailInput = form.emailInput
        btnResetPassword = form.button
        return form.column
    }
}
