/*
 * A Retrofit CallAdapter that builds a chain over a fixed interceptor list for every Call it
 * adapts. Each RealChain holds its position and the Call it was given. proceed hands that Call to
 * the interceptor at that position, together with a chain one step further; past the end it
 * returns the Call as is. The service method's annotations are shared by every link, which is how
 * LogoutInterceptor finds @Unauthenticated.
 */
package app.network3

import app.network3.interceptor.Interceptor
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/** Runs each Call through the interceptors, in list order, and hands back the resulting Call. */
class RetrofitCallAdapter(
    private val responseType: Type,
    private val annotations: Array<out Annotation>,
    private val interceptors: List<Interceptor>
) : CallAdapter<Any?, Call<Any?>> {

    /**
     * Retrofit uses this type to pick the converter for response bodies.
     */
    override fun responseType(): Type = responseType

    /**
     * Starts at index 0 with Retrofit's own Call. The result is whatever the first interceptor
     * returns, so that interceptor's wrapper is the outermost.
     */
    override fun adapt(call: Call<Any?>): Call<Any?> = RealChain(0, call).proceed(call)

    private inner class RealChain(private val index: Int, override val call: Call<Any?>) : Interceptor.Chain {
        override val annotations: Array<out Annotation>
            get() = this@RetrofitCallAdapter.annotations

        // Example with [A, B]: RealChain(0) calls A with RealChain(1), A proceeds into B with
        // RealChain(2), and B's proceed is past the end, so it gets the Call back. A Call passed
        // to proceed is what later links see. An empty list returns Retrofit's Call untouched.
        override fun proceed(call: Call<Any?>): Call<Any?> =
            if (index < interceptors.size) interceptors[index].intercept(RealChain(index + 1, call)) else call
    }
}
