/*
 * Callbacks for the screen that asks for an e-mail to finish a Facebook sign-in. As the user
 * types, EmailInputCoroutine enables the register button and EmailTextWatcher clears errors. A
 * register click goes through RegisterClickHandler to the fragment's submitEmail, and
 * SubmitResultObserver turns the view model's submit state into progress or the end of the login.
 */
package app.core.common.screens.login.facebook

import android.view.View
import app.common.livedata.Resource
import app.core.common.screens.login.EmailForm
import app.review.AfterChangeWatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zenvatra.novaplus.login.screens.LoginActivity
import net.zenvatra.novaplus.login.screens.facebook.FacebookEmailFragment

/** Submits the e-mail; the continuation argument is the unused completion of the Java form. */
class SubmitEmailCoroutine(
    private val viewModel: FacebookEmailViewModel,
    private val fragment: FacebookEmailFragment,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The keyboard closes before the request starts. The e-mail is trimmed because isEmail
        // accepted it with surrounding spaces.
        fragment.hideKeyboard()
        viewModel.submit(email.trim())
    }
}

/** Enables the submit button only for a valid e-mail, as it is typed. */
class EmailInputCoroutine(
    private val fragment: FacebookEmailFragment,
    private val layout: FacebookEmailScreenUi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(text: CharSequence) {
        layout.btnRegister.isEnabled = EmailForm.isEmail(text)
    }
}

/** Clears the field's error once the user edits it. */
class EmailTextWatcher(layout: FacebookEmailScreenUi) : AfterChangeWatcher({ layout.emailLayout.error = null })

class RegisterClickHandler(
    private val fragment: FacebookEmailFragment,
    private val layout: FacebookEmailScreenUi
) : (View) -> Unit {
    override fun invoke(view: View) = FacebookEmailFragment.submitEmail(fragment, layout)
}

/** Idle shows the progress, Error hides it, Loaded finishes the login. */
class SubmitResultObserver(private val fragment: FacebookEmailFragment) : (Resource<Unit>) -> Unit {
    override fun invoke(state: Resource<Unit>) {
        val layout = fragment.layout as FacebookEmailScreenUi
        when (state) {
            is Resource.Loaded -> (fragment.requireActivity() as LoginActivity).proceedToLogin()
            Resource.Idle -> layout.showProgress(true)
            else -> layout.showProgress(false)
        }
    }
}
