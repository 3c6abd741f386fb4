/*
 * Holds the login screen logic shared by subclasses. The layout's button and the password field's
 * editor action both call the companion login routine. That routine reads both inputs and signs in
 * through the view model inside launchWithErrorHandling. The view model's loginState then drives
 * the screen: Idle shows loading, Error clears it, and Loaded hands off to the hosting
 * LoginActivity. Text watchers and bindValidation all share one LoginFormValidator per fragment.
 */
package app.login.fragment

import android.os.Bundle
import app.base.fragment.BasePlayerFragment
import app.common.livedata.Resource
import app.login.auth.LoginFormValidator
import app.login.auth.PasswordWatcher
import app.login.auth.UsernameWatcher
import app.review.ViewUtils
import a0.a.a.a.b.b.a as ViewHolderModel
import net.zenvatra.novaplus.login.screens.LoginActivity
import app.nova.fade.c

abstract class BaseLoginFragment<L> : BasePlayerFragment<L>() where L : ViewHolderModel, L : LoginView {

    /**
     * One instance per fragment, passed to both text watchers and to bindValidation so they work
     * on the same validator.
     */
    private val loginFormValidator = LoginFormValidator()

    override fun bindLayout(layout: L, savedInstanceState: Bundle?) {
        setupView(layout, savedInstanceState)
    }

    abstract fun getLoginViewModel(): BaseLoginViewModel

    open fun setupView(layout: L, savedInstanceState: Bundle?) {

        getLoginViewModel().events.observe(
            this, ViewObserver(
                layout,
                this
            )
        )

        // 0L is a placeholder; mask 1 keeps the default interval
        c.Q0(layout.loginButton, 0L, {
            login(this, layout)
        }, 1)

        ViewUtils.onEditorAction(layout.passwordInput) { _, _, _, _ ->
            login(this@BaseLoginFragment, layout)
        }

        // The Loaded branch casts activity to LoginActivity, so any subclass must be hosted by
        // that activity or this cast throws ClassCastException.
        observe(getLoginViewModel().loginState) { state ->
            when (state) {
                is Resource.Loaded -> {
                    (activity as LoginActivity).proceedToLogin()
                }
                // Idle is set while a request is running
                Resource.Idle -> {
                    layout.setLoading(true)
                }
                is Resource.Error -> {
                    layout.setLoading(false)
                }
            }
        }

        loginFormValidator.run {
            layout.emailInput.addTextChangedListener(UsernameWatcher(layout, this))
            layout.passwordInput.addTextChangedListener(PasswordWatcher(layout, this))
            LoginFormValidator.bindValidation(layout, this)
        }
    }

    override fun getTitle(): String? = null

    companion object {
        /**
         * Static so that both the click lambda and the editor-action lambda can share it with an
         * explicit fragment and layout.
         */
        fun <L> login(fragment: BaseLoginFragment<L>, layout: L) where L : ViewHolderModel, L : LoginView {
            fragment.hideKeyboard()
            with(fragment.getLoginViewModel()) {
                // The text is read before launching, so the coroutine signs in with the values
                // present when login was triggered, not later edits.
                val username = layout.emailInput.text.toString()
                val password = layout.passwordInput.text.toString()
                // If signIn throws, hideLoader is skipped and the failure is left to
                // launchWithErrorHandling, so loading stays on unless that path sets an Error
                // state.
                launchWithErrorHandling {
                    loginState.setState(Resource.Idle)
                    signIn(username, password)
                    loginState.hideLoader()
                }
            }
        }

        const val DEFAULT_VALUE = 0
    }
}
