/*
 * The contract for the Call-level chain that RetrofitCallAdapter runs. It works on Retrofit Calls
 * before they execute, so an interceptor reacts to outcomes by wrapping the Call it returns.
 */
package app.network3.interceptor

import retrofit2.Call

/**
 * Wraps the Call of a Retrofit method before it is handed to the caller. Each interceptor gets the
 * rest of the chain through [Chain.proceed]; the first interceptor's Call is the outermost.
 */
interface Interceptor {
    /**
     * Must return a Call. Returning chain.call without proceeding cuts off the rest of the chain,
     * as DefaultInterceptor does.
     */
    fun intercept(chain: Chain): Call<Any?>

    interface Chain {
        /** The Call Retrofit built for this invocation. */
        val call: Call<Any?>

        /** The annotations of the invoked service method. */
        val annotations: Array<out Annotation>

        // The given Call becomes chain.call for the next interceptor. The result is the Call
        // returned by the rest of the chain, which the caller may wrap further.
        fun proceed(call: Call<Any?>): Call<Any?>
    }
}
