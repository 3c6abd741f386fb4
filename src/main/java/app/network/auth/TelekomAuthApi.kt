/*
 * A Retrofit service for a password-grant token request; the suspend call returns the parsed
 * TelekomAuthResponse.
 */
package app.network.auth

import app.network.annotation.Unauthenticated
import net.zenvatra.novaplus.networking.model.response.TelekomAuthResponse
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TelekomAuthApi {
    /**
     * Username, password, grant type and scope go as URL query parameters, not a body; basicToken
     * becomes the whole Authorization header.
     */
    @Unauthenticated
    @POST("ms_oauth/oauth2/endpoints/oauthservice/tokens")
    suspend fun fetchTelekomToken(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("grant_type") grantType: String,
        @Query("scope") scope: String?,
        @Header("Authorization") basicToken: String?
    ): TelekomAuthResponse
}
