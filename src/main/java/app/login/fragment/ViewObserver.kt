/*
 * Observes a login view model's error events and turns each one into either a navigation or an
 * error under the password field.
 */
package app.login.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.error.AppException
import app.error.EmptyRequestException
import app.error.InputException
import net.zenvatra.voyo.sk.R

/**
 * Shows a rejected sign-in on the form: the server's message under the password, or for refused
 * credentials without one, the wrong-credentials text. When Facebook shared no e-mail, the e-mail
 * screen opens instead to finish the sign-in.
 */
class ViewObserver(
    private val layout: LoginView,
    private val fragment: Fragment
) : Observer<Throwable> {

    override fun onChanged(error: Throwable?) {
        error ?: return
        // A missing Facebook e-mail is not shown as an error; it only navigates.
        if (error is EmptyRequestException) {
            NavHostFragment.findNavController(fragment).navigate(R.id.facebookEmailFragment)
            return
        }
        // A non-blank AppException message wins. A blank or absent one falls back by type, so an
        // InputException without text gets the wrong-credentials string and anything else gets the
        // generic one.
        val message = (error as? AppException)?.message?.takeUnless { it.isBlank() }
            ?: fragment.getString(if (error is InputException) R.string.login_error_wrong_credentials else R.string.basic_error_message)
        layout.passwordLayout.error = message
    }
}
