/*
 * An interceptor that never calls proceed, so any interceptor listed after it never runs.
 */
package app.network3.interceptor

import retrofit2.Call

/** End of the chain: hands back the Call it is given. */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Call<Any?> = chain.call
}
