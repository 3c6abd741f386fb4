package app.network.annotation;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zenvatra.novaplus.networking.model.ApiFavoriteCategory;
import net.zenvatra.novaplus.networking.model.request.AddFavoriteRequest;
import net.zenvatra.novaplus.networking.model.request.AuthRequest;
import net.zenvatra.novaplus.networking.model.request.FacebookAuthRequest;
import net.zenvatra.novaplus.networking.model.request.OrangeAuthRequest;
import net.zenvatra.novaplus.networking.model.request.RegisterRequest;
import net.zenvatra.novaplus.networking.model.request.ResendConfirmationRequest;
import net.zenvatra.novaplus.networking.model.request.ResetPasswordRequest;
import net.zenvatra.novaplus.networking.model.request.SaveRecentSearchRequest;
import net.zenvatra.novaplus.networking.model.request.TelekomAuthRequest;
import net.zenvatra.novaplus.networking.model.response.AppInitResponse;
import net.zenvatra.novaplus.networking.model.response.AuthResponse;
import net.zenvatra.novaplus.networking.model.response.CategoryContentResponse;
import net.zenvatra.novaplus.networking.model.response.DeviceActivationResponse;
import net.zenvatra.novaplus.networking.model.response.DevicesResponse;
import net.zenvatra.novaplus.networking.model.response.MovieDetailResponse;
import net.zenvatra.novaplus.networking.model.response.OverviewResponse;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse;
import net.zenvatra.novaplus.networking.model.response.RentedResponse;
import net.zenvatra.novaplus.networking.model.response.SearchResponse;
import net.zenvatra.novaplus.networking.model.response.ServerTimeResponse;
import net.zenvatra.novaplus.networking.model.response.ShowDetailResponse;
import net.zenvatra.novaplus.networking.model.response.UpcomingShowsResponse;
import net.zenvatra.novaplus.networking.model.response.UserInfoResponse;
import net.zenvatra.novaplus.networking.model.response.UserSubscriptionsResponse;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint definitions. The trailing Continuation parameter makes each method a Kotlin
 * suspend function, so the Object return carries the suspension result rather than a Call. Paths
 * have no leading slash, so they resolve relative to the base URL's path.
 */
public interface ApiService {
    /**
     * Requests marked Unauthenticated carry that marker at runtime. Its order relative to the HTTP
     * method annotation does not matter.
     */
    @Unauthenticated
    @POST("auth-sessions")
    Object createAuthSession(@Body AuthRequest body, Continuation<? super AuthResponse> continuation);

    /**
     * logout is marked Unauthenticated, like the login and registration calls.
     */
    @Unauthenticated
    @POST("logout")
    Object logout(Continuation<? super Unit> continuation);

    @POST("users/orange-login")
    @Unauthenticated
    Object orangeLogin(@Body OrangeAuthRequest body, Continuation<? super AuthResponse> continuation);

    @POST("users/telekom-login")
    @Unauthenticated
    Object telekomLogin(@Body TelekomAuthRequest body, Continuation<? super AuthResponse> continuation);

    @POST("users/facebook-login")
    @Unauthenticated
    Object facebookLogin(@Body FacebookAuthRequest body, Continuation<? super AuthResponse> continuation);

    @POST("users/create")
    @Unauthenticated
    Object register(@Body RegisterRequest body, Continuation<? super AuthResponse> continuation);

    @POST("users/resend-confirmation")
    Object resendConfirmation(@Body ResendConfirmationRequest body, Continuation<? super Unit> continuation);

    @POST("users/reset-password")
    Object resetPassword(@Body ResetPasswordRequest body, Continuation<? super Unit> continuation);

    @GET("users/info")
    Object getUserInfo(Continuation<? super UserInfoResponse> continuation);

    @GET("users/subscriptions")
    Object getUserSubscriptions(Continuation<? super UserSubscriptionsResponse> continuation);

    @DELETE("users/watched/{id}")
    Object removeWatched(@Path("id") String id, Continuation<? super Unit> continuation);

    @GET("users/devices")
    Object getDevices(Continuation<? super DevicesResponse> continuation);

    @DELETE("users/devices/{id}")
    Object removeDevice(@Path("id") String id, Continuation<? super Unit> continuation);

    @GET("favorites")
    Object getFavorites(Continuation<? super List<ApiFavoriteCategory>> continuation);

    @POST("favorites")
    Object addFavorite(@Body AddFavoriteRequest body, Continuation<? super Unit> continuation);

    @DELETE("favorites/{id}")
    Object removeFavorite(@Path("id") String id, Continuation<? super Unit> continuation);

    @GET("search")
    Object search(@Query("query") String query, Continuation<? super SearchResponse> continuation);

    @POST("recent-search")
    Object saveRecentSearch(@Body SaveRecentSearchRequest body, Continuation<? super Unit> continuation);

    /**
     * season may be null, in which case no season parameter is sent.
     */
    @GET("tvshow/{showId}")
    Object getShowDetail(@Path("showId") String showId, @Query("season") String season, Continuation<? super ShowDetailResponse> continuation);

    @GET("movie/{movieId}")
    Object getMovieDetail(@Path("movieId") String movieId, Continuation<? super MovieDetailResponse> continuation);

    @GET("rented")
    Object getRented(Continuation<? super RentedResponse> continuation);

    @GET("coming-soon")
    Object getUpcomingShows(Continuation<? super UpcomingShowsResponse> continuation);

    @GET("overview")
    Object getOverview(@Query("category") String category, Continuation<? super OverviewResponse> continuation);

    /**
     * page is boxed so that null drops the parameter. Each map entry becomes one query parameter,
     * and null keys or values are rejected.
     */
    @GET("content/filter")
    Object getFilteredContent(@Query("page") Integer page, @QueryMap Map<String, String> filters, Continuation<? super CategoryContentResponse> continuation);

    /**
     * Needs no credentials, so it can run before any login.
     */
    @Unauthenticated
    @GET("app-init")
    Object getAppInit(@Query("downloadedItems") String downloadedItems, Continuation<? super AppInitResponse> continuation);

    @GET("server/time")
    Object getServerTime(Continuation<? super ServerTimeResponse> continuation);

    /**
     * Every query argument here is optional in the same way: null ones are omitted, and Integers
     * are sent as decimal text.
     */
    @POST("content/{contentId}/plays")
    Object requestPlay(@Path("contentId") String contentId, @Query("parentalPin") String parentalPin, @Query("claimedBirthDate") String claimedBirthDate, @Query("startPlayback") Integer startPlayback, @Query("isAutoplay") Integer isAutoplay, @Query("acceptVideo") String acceptVideo, @Query("t") String t, @Query("s") String s, Continuation<? super PlayerStreamResponse> continuation);

    @POST("content/{contentId}/downloads")
    Object requestDownload(@Path("contentId") String contentId, @Query("parentalPin") String parentalPin, @Query("claimedBirthDate") String claimedBirthDate, @Query("acceptVideo") String acceptVideo, Continuation<? super PlayerStreamResponse> continuation);

    /**
     * A JSONObject body needs a matching converter on the Retrofit instance. The three ott calls
     * share this shape.
     */
    @POST("ott/heartbeat")
    Object sendHeartbeat(@Body JSONObject body, Continuation<? super Unit> continuation);

    @POST("ott/view")
    Object sendView(@Body JSONObject body, Continuation<? super Unit> continuation);

    @POST("ott/bulk")
    Object sendBulk(@Body JSONObject body, Continuation<? super Unit> continuation);

    @FormUrlEncoded
    @POST("device-code/activate")
    Object activateDevice(@Field("code") String code, Continuation<? super DeviceActivationResponse> continuation);
}
