/*
 * Builds the registration form in code, as a vertical column inside a scrolling screen, and keeps
 * references to the views the fragment binds. The references are filled only while createContent
 * runs, so reading them earlier throws UninitializedPropertyAccessException.
 */
package app.login.register

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.dsl.formColumn
import app.ui.dsl.primaryButtonWithText
import app.ui.dsl.rowParams
import app.ui.dsl.secondaryButtonWithText
import app.ui.dsl.textInputLayout
import app.ui.list.ScrollScreen
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import net.zenvatra.voyo.sk.R

/** Registration form: e-mail, password, the terms checkbox, the register button and Facebook. */
class RegisterUi(context: Context) : ScrollScreen(context) {
    lateinit var emailLayout: TextInputLayout
    lateinit var emailInput: TextInputEditText
    lateinit var passwordLayout: TextInputLayout
    lateinit var passwordInput: TextInputEditText
    lateinit var termsCheckBox: CheckBox
    lateinit var registerButton: TextView
    lateinit var facebookButton: TextView

    override fun createContent(frameLayout: FrameLayout): View {
        val ctx = frameLayout.context
        val column = frameLayout.formColumn()
        // The edit text is captured inside its init block because textInputLayout returns the
        // surrounding layout. The e-mail input type brings up an e-mail keyboard, and the Next
        // action moves focus on.
        emailLayout = column.textInputLayout(inputEditInit = {
            id = View.generateViewId()
            setHint(R.string.login_email)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            imeOptions = EditorInfo.IME_ACTION_NEXT
            emailInput = this
        }).apply { layoutParams = column.rowParams(40) }
        // The password variation masks the text and the end icon lets the user reveal it; Done
        // marks this as the last field.
        passwordLayout = column.textInputLayout(inputEditInit = {
            id = View.generateViewId()
            setHint(R.string.login_password_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            imeOptions = EditorInfo.IME_ACTION_DONE
            passwordInput = this
        }, inputLayoutInit = {
            endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }).apply { layoutParams = column.rowParams(12) }
        // The checkbox is built directly and added by hand, unlike the rows around it that the DSL
        // makes; the fragment reads its checked state when register is pressed.
        termsCheckBox = CheckBox(ctx).apply { setText(R.string.login_register_terms) }
        column.addView(termsCheckBox, column.rowParams(16))
        // Only the register button gets a fixed resource id; the inputs get generated ones.
        registerButton = column.primaryButtonWithText(R.string.login_register_title) { id = R.id.Register_RegisterButton }.apply {
            layoutParams = column.rowParams(40, bottom = 16)
        }
        facebookButton = column.secondaryButtonWithText(R.string.login_facebook) {}.apply {
            layoutParams = column.rowParams(0, bottom = 16)
        }
        return column
    }
}
