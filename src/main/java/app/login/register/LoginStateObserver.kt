/*
 * Reacts to each login Resource state: Loaded tells the hosting LoginActivity to proceed to login,
 * Idle shows progress, and Error hides it.
 */
package app.login.register

import app.common.livedata.Resource
import net.zenvatra.novaplus.login.screens.LoginActivity

internal class LoginStateObserver(private val fragment: LoginFragment) : (Resource<*>) -> Unit {
    override fun invoke(state: Resource<*>) {
        when (state) {
            is Resource.Loaded<*> -> (fragment.activity as LoginActivity).proceedToLogin()
            Resource.Idle -> fragment.layout.showProgress(true)
            is Resource.Error -> fragment.layout.showProgress(false)
        }
    }
}
