/*
 * Derives Retrofit instances for the orange and telekom OAuth APIs from the app's own instance,
 * changing only the base URL and the call adapters.
 */
package app.network.auth

import app.network.ErrorMapper
import app.network.interceptors.ErrorMappingInterceptor
import retrofit2.Retrofit

/**
 * Builds the Orange and Telekom OAuth APIs from the app's Retrofit: same client and converters,
 * their own error mapper, and the OAuth server as base URL (system property
 * novaplus.oauth.baseUrl, by default the root of the API's host).
 */
object AuthApiFactory {

    fun orange(retrofit: Retrofit, errorMapper: ErrorMapper): OrangeAuthApi =
        oauthRetrofit(retrofit, errorMapper, "novaplus.orange.baseUrl").create(OrangeAuthApi::class.java)

    fun telekom(retrofit: Retrofit, errorMapper: ErrorMapper): TelekomAuthApi =
        oauthRetrofit(retrofit, errorMapper, "novaplus.telekom.baseUrl").create(TelekomAuthApi::class.java)

    private fun oauthRetrofit(retrofit: Retrofit, errorMapper: ErrorMapper, property: String): Retrofit {
        // The provider's own property is checked first, then the shared one, then the root of the
        // API's host: a base ending in /v1/ gives the same scheme and host with path /. Retrofit
        // rejects a base URL whose path does not end in a slash.
        val baseUrl = System.getProperty(property)
            ?: System.getProperty("novaplus.oauth.baseUrl")
            ?: retrofit.baseUrl().resolve("/").toString()
        return retrofit.newBuilder()
            .baseUrl(baseUrl)
            .apply {
                // The copied builder still holds the original adapters; clearing them leaves only
                // the factory added next, which is built around this errorMapper.
                callAdapterFactories().clear()
                addCallAdapterFactory(y.a.b.b_2(arrayOf(ErrorMappingInterceptor(errorMapper))))
            }
            .build()
    }
}
