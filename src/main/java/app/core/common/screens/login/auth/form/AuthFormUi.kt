/*
 * Builds the sign-in page by reusing LoginUi's content and appending four secondary buttons below
 * it. The LoginView members are delegated to that same LoginUi instance, so the base login code
 * keeps driving the form.
 */
package app.core.common.screens.login.auth.form

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.login.fragment.LoginView
import app.login.ui.LoginUi
import app.ui.dsl.rowParams
import app.ui.dsl.secondaryButtonWithText
import app.ui.list.ScrollScreen
import net.zenvatra.voyo.sk.R

/** The sign-in page: the e-mail form of [LoginUi], then the other ways in (reset, Telekom, Facebook, Orange). */
class AuthFormUi(context: Context, private val form: LoginUi = LoginUi(context)) : ScrollScreen(context), LoginView by form {
    /**
     * These are set only in createContent, so the fragment's setupView must read them after the
     * content is built.
     */
    lateinit var btnResetPassword: TextView
    lateinit var btnTelekom: TextView
    lateinit var btnFacebook: TextView
    lateinit var btnOrange: TextView

    override fun createContent(frameLayout: FrameLayout): View {
        // Assumes LoginUi's content is a LinearLayout so the buttons append to the same column;
        // any other root would throw here.
        val column = form.createContent(frameLayout) as LinearLayout
        form.loginButton.id = R.id.Login_LoginButton
        fun button(text: Int) = column.secondaryButtonWithText(text) {}.apply { layoutParams = column.rowParams(0, bottom = 16) }
        btnResetPassword = button(R.string.login_reset_password)
        btnTelekom = button(R.string.login_telekom)
        btnFacebook = button(R.string.login_facebook)
        btnOrange = button(R.string.login_orange)
        return column
    }
}
