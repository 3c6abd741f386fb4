package app.login.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.error.AppException
import net.zenvatra.voyo.sk.R

/** Shows a rejected sign-in on the form: the server's message (or a generic one) under the password. */
class ViewObserver(
    private val layout: LoginView,
    private val fragment: Fragment
) : Observer<Throwable> {

    override fun onChanged(error: Throwable?) {
        error ?: return
        val message = (error as? AppException)?.message?.takeUnless { it.isBlank() }
            ?: fragment.getString(R.string.basic_error_message)
        layout.passwordLayout.error = message
    }
}
