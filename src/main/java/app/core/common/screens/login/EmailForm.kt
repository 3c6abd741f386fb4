/*
 * Shared builder for the login flow's single e-mail screens. build lays out a description, an
 * e-mail field and a disabled primary button in a form column and returns those views. isEmail is
 * the check that the screens' input handlers use to enable that button as the text changes.
 */
package app.core.common.screens.login

import android.content.Context
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.dsl.formColumn
import app.ui.dsl.primaryButtonWithText
import app.ui.dsl.rowParams
import app.ui.dsl.textInputLayout
import app.ui.extensions.styleDescription
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import net.zenvatra.voyo.sk.R

/** Views of a one-field form: a description, the e-mail input and the submit button. */
class EmailForm(
    val column: LinearLayout,
    val emailLayout: TextInputLayout,
    val emailInput: TextInputEditText,
    val button: TextView
) {
    companion object {
        fun isEmail(text: CharSequence?): Boolean =
            !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

        /** Builds the form into [frameLayout]; the button starts disabled until the e-mail is valid. */
        fun build(frameLayout: FrameLayout, @StringRes description: Int, @StringRes buttonText: Int): EmailForm {
            val ctx: Context = frameLayout.context
            val column = frameLayout.formColumn()
            column.addView(TextView(ctx).apply {
                styleDescription()
                setText(description)
            }, column.rowParams(24))
            lateinit var input: TextInputEditText
            // input is assigned inside inputEditInit, so the return below works only if
            // textInputLayout runs that block before returning; reading input earlier would throw.
            // The generated id lets Android save and restore the typed text.
            val layout = column.textInputLayout(inputEditInit = {
                id = View.generateViewId()
                setHint(R.string.login_email)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                imeOptions = EditorInfo.IME_ACTION_DONE
                input = this
            }).apply { layoutParams = column.rowParams(24) }
            val button = column.primaryButtonWithText(buttonText) { isEnabled = false }.apply {
                layoutParams = column.rowParams(40, bottom = 16)
            }
            return EmailForm(column, layout, input, button)
        }
    }
}
