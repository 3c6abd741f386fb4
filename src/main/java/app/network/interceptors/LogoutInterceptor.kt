/*
 * A Call-level interceptor that watches failures of authenticated calls and clears the stored
 * session through ConfigProvider when one matches.
 */
package app.network.interceptors

import app.auth.store.ConfigProvider
import app.error.InputException
import app.network.annotation.Unauthenticated
import app.network3.interceptor.ForwardingCall
import app.network3.interceptor.Interceptor
import retrofit2.Call

/**
 * Ends the local session when the server refuses the stored credentials: an authenticated call
 * answered with 401 (mapped to [InputException]) clears the token, unless another session was
 * stored while the call ran (a call sent signed out leaves a new sign-in alone). A 403 mapped to
 * UnauthorizedException asks for the parental PIN: the session stays. Calls marked [Unauthenticated] (sign-in, registration, ...) answer 401 for
 * wrong input, so they never sign the user out.
 */
class LogoutInterceptor(private val configProvider: ConfigProvider) : y.a.b.d.b_2 {

    override fun intercept(chain: Interceptor.Chain): Call<Any?> {
        // The token is read before the call is sent, so it can be compared with the stored token
        // when a failure arrives.
        val token = configProvider.getToken()
        val call = chain.proceed(chain.call)
        // The annotation check comes after proceed. Interceptors later in the list still wrap
        // @Unauthenticated calls; only this interceptor's wrapper is skipped.
        if (chain.annotations.any { it is Unauthenticated }) return call
        // Example: a call sent with token A fails with InputException after a new sign-in has
        // stored B. B differs from A, so the store is left alone. Other errors, such as network
        // failures, never clear it. The error is passed on unchanged in every case.
        return ForwardingCall(call) { error ->
            if (error is InputException && configProvider.getToken() == token) {
                // Runs on whichever thread delivers the failure: the callback thread for enqueue,
                // or the caller's thread for execute.
                configProvider.clear()
            }
            error
        }
    }
}
