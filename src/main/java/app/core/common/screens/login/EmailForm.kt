package app.core.common.screens.login

import android.content.Context
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.dsl.primaryButtonWithText
import app.ui.dsl.textInputLayout
import app.ui.extensions.styleDescription
import app.util.dp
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
            val column = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
            fun params(top: Int) = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = ctx.dp(16)
                rightMargin = ctx.dp(16)
                topMargin = ctx.dp(top)
            }
            column.addView(TextView(ctx).apply {
                styleDescription()
                setText(description)
            }, params(24))
            lateinit var input: TextInputEditText
            val layout = column.textInputLayout(inputEditInit = {
                id = View.generateViewId()
                setHint(R.string.login_email)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                imeOptions = EditorInfo.IME_ACTION_DONE
                input = this
            }).apply { layoutParams = params(24) }
            val button = column.primaryButtonWithText(buttonText) { isEnabled = false }.apply {
                layoutParams = params(40).apply { bottomMargin = ctx.dp(16) }
            }
            frameLayout.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return EmailForm(column, layout, input, button)
        }
    }
}
