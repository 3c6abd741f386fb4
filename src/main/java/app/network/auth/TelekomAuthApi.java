package app.network.auth;

import c0.u.d;

import app.network.annotation.Unauthenticated;

import net.zenvatra.novaplus.networking.model.response.TelekomAuthResponse;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TelekomAuthApi {
    /**
     * Username, password, grant type and scope go as URL query parameters, not a body; basicToken
     * becomes the whole Authorization header.
     */
    @Unauthenticated
    @POST("ms_oauth/oauth2/endpoints/oauthservice/tokens")
    Object fetchTelekomToken(
            @Query("username") String username,
            @Query("password") String password,
            @Query("grant_type") String grantType,
            @Query("scope") String scope,
            @Header("Authorization") String basicToken,
            d<? super TelekomAuthResponse> continuation
    );
}
