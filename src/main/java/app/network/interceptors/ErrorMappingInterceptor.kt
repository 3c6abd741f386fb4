/*
 * A Call-level interceptor for the chain that RetrofitCallAdapter runs; it is not an OkHttp
 * interceptor.
 */
package app.network.interceptors

import app.network.ErrorMapper
import app.network3.interceptor.ForwardingCall
import app.network3.interceptor.Interceptor
import retrofit2.Call

/** Failures of the call reach the caller as the app exceptions [errorMapper] makes of them. */
class ErrorMappingInterceptor(private val errorMapper: ErrorMapper) : y.a.b.d.b_2 {

    /**
     * Wraps the Call from the rest of the chain, so every failure, including a non-2xx response as
     * HttpException, passes through mapError. Interceptors listed earlier wrap this one and see
     * the mapped exception; those listed later see the raw one.
     */
    override fun intercept(chain: Interceptor.Chain): Call<Any?> =
        ForwardingCall(chain.proceed(chain.call), errorMapper::mapError)
}
