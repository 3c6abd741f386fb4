/*
 * Lays out the Facebook e-mail step with the shared EmailForm, using the info text and the
 * registration title. It keeps the form's field, input and button in properties for the action
 * classes.
 */
package app.core.common.screens.login.facebook

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.core.common.screens.login.EmailForm
import app.ui.list.ScrollScreen
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import net.zenvatra.voyo.sk.R

/** Asks for the e-mail Facebook did not share, to finish the Facebook sign-in. */
class FacebookEmailScreenUi(context: Context) : ScrollScreen(context) {
    lateinit var emailLayout: TextInputLayout
    lateinit var emailInput: TextInputEditText
    lateinit var btnRegister: TextView

    override fun createContent(frameLayout: FrameLayout): View {
        // The properties are set only here; reading them before createContent throws.
        val form = EmailForm.build(frameLayout, R.string.login_facebook_email_info, R.string.login_register_title)
        emailLayout = form.emailLayout
        emailInput = form.emailInput
        btnRegister = form.button
        return form.column
    }
}
