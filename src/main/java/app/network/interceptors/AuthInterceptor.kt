/*
 * An OkHttp interceptor that consults ConfigProvider on every request. A token stored or cleared
 * between requests therefore takes effect on the next request without rebuilding the client.
 */
package app.network.interceptors

import app.auth.store.ConfigProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token as a bearer Authorization header. Requests made while signed out
 * go without it; a request that already carries an Authorization header keeps its own.
 */
class AuthInterceptor(private val configProvider: ConfigProvider) : e0.a0_2 {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = configProvider.getToken()
        // An empty token counts as signed out, just like null. A header set by the service method,
        // such as the auth services' own Authorization header, always wins.
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        // Example: token abc gives "Bearer abc". The check above guarantees there is no earlier
        // Authorization value to replace.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
