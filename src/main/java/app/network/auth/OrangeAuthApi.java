package app.network.auth;

import c0.u.d;

import app.network.annotation.Unauthenticated;

import net.zenvatra.novaplus.networking.model.response.OrangeTokenResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OrangeAuthApi {
    /**
     * Form-encoded POST; code, redirect_uri and grant_type are sent in the request body under
     * those field names.
     */
    @Unauthenticated
    @POST("token/")
    @Headers("Authorization: Basic ")
    @FormUrlEncoded
    Object fetchOrangeToken(
            @Field("code") String autorizationCode,
            @Field("redirect_uri") String redirectUri,
            @Field("grant_type") String grantType,
            d<? super OrangeTokenResponse> continuation
    );
}
