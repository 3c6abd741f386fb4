/*
 * A Call-level interceptor that only observes failures. It logs each one and passes the same
 * throwable on, so callers see exactly the exception they would see without it.
 */
package app.network.interceptors

import app.network3.interceptor.ForwardingCall
import app.network3.interceptor.Interceptor
import retrofit2.Call
import timber.log.Timber

/**
 * Logs every failed call together with the id of the user it was made for, read from
 * [userIdProvider] when the failure arrives (off the main thread).
 */
class UserIdInterceptor(private val userIdProvider: c0.x.b.a<*>) : y.a.b.d.b_2 {

    override fun intercept(chain: Interceptor.Chain): Call<Any?> {
        val call = chain.proceed(chain.call)
        // userIdProvider is called once per failure, not when the call is made. runCatching turns
        // a provider that throws into a null id in the log instead of a second failure.
        return ForwardingCall(call) { error ->
            val userId = runCatching { userIdProvider.invoke() }.getOrNull()
            // Method and URL come from the wrapped call's request, so the log names the request as
            // it was built.
            Timber.w(error, "%s %s failed for user %s", call.request().method, call.request().url, userId)
            error
        }
    }
}
