/*
 * A Retrofit service that exchanges an authorization code for a token at token/, which resolves
 * against the Retrofit instance's base URL. It returns the parsed OrangeTokenResponse.
 */
package app.network.auth

import app.network.annotation.Unauthenticated
import net.zenvatra.novaplus.networking.model.response.OrangeTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OrangeAuthApi {
    /**
     * Form-encoded POST; code, redirect_uri and grant_type are sent in the request body under
     * those field names.
     */
    @Unauthenticated
    @POST("token/")
    @Headers("Authorization: Basic ")
    @FormUrlEncoded
    suspend fun fetchOrangeToken(
        @Field("code") autorizationCode: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("grant_type") grantType: String
    ): OrangeTokenResponse
}
