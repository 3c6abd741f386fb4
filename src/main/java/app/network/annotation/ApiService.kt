/*
 * Retrofit interface for the app's backend: each suspend method is one HTTP call, and Retrofit
 * fills its path, query and body from the annotations, resolving paths against the base URL of the
 * instance that creates it. Responses are converted into the response models, and Unit-returning
 * calls read no body. A non-2xx status makes the suspend call throw HttpException. The
 * Unauthenticated tag marks the sign-in, registration, logout and app-init calls.
 */
package app.network.annotation

import net.zenvatra.novaplus.networking.model.ApiFavoriteCategory
import net.zenvatra.novaplus.networking.model.request.AddFavoriteRequest
import net.zenvatra.novaplus.networking.model.request.AuthRequest
import net.zenvatra.novaplus.networking.model.request.FacebookAuthRequest
import net.zenvatra.novaplus.networking.model.request.OrangeAuthRequest
import net.zenvatra.novaplus.networking.model.request.RegisterRequest
import net.zenvatra.novaplus.networking.model.request.ResendConfirmationRequest
import net.zenvatra.novaplus.networking.model.request.ResetPasswordRequest
import net.zenvatra.novaplus.networking.model.request.SaveRecentSearchRequest
import net.zenvatra.novaplus.networking.model.request.TelekomAuthRequest
import net.zenvatra.novaplus.networking.model.response.AppInitResponse
import net.zenvatra.novaplus.networking.model.response.AuthResponse
import net.zenvatra.novaplus.networking.model.response.CategoryContentResponse
import net.zenvatra.novaplus.networking.model.response.DeviceActivationResponse
import net.zenvatra.novaplus.networking.model.response.DevicesResponse
import net.zenvatra.novaplus.networking.model.response.MovieDetailResponse
import net.zenvatra.novaplus.networking.model.response.OverviewResponse
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse
import net.zenvatra.novaplus.networking.model.response.RentedResponse
import net.zenvatra.novaplus.networking.model.response.SearchResponse
import net.zenvatra.novaplus.networking.model.response.ServerTimeResponse
import net.zenvatra.novaplus.networking.model.response.ShowDetailResponse
import net.zenvatra.novaplus.networking.model.response.UpcomingShowsResponse
import net.zenvatra.novaplus.networking.model.response.UserInfoResponse
import net.zenvatra.novaplus.networking.model.response.UserSubscriptionsResponse
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint definitions. The trailing Continuation parameter makes each method a Kotlin
 * suspend function, so the Object return carries the suspension result rather than a Call. Paths
 * have no leading slash, so they resolve relative to the base URL's path.
 */
interface ApiService {
    /**
     * Requests marked Unauthenticated carry that marker at runtime. Its order relative to the HTTP
     * method annotation does not matter.
     */
    @Unauthenticated
    @POST("auth-sessions")
    suspend fun createAuthSession(@Body body: AuthRequest): AuthResponse

    /**
     * logout is marked Unauthenticated, like the login and registration calls.
     */
    @Unauthenticated
    @POST("logout")
    suspend fun logout()

    /**
     * Returns the same AuthResponse as createAuthSession.
     */
    @POST("users/orange-login")
    @Unauthenticated
    suspend fun orangeLogin(@Body body: OrangeAuthRequest): AuthResponse

    /**
     * Same shape as orangeLogin.
     */
    @POST("users/telekom-login")
    @Unauthenticated
    suspend fun telekomLogin(@Body body: TelekomAuthRequest): AuthResponse

    /**
     * Same shape as the other provider logins.
     */
    @POST("users/facebook-login")
    @Unauthenticated
    suspend fun facebookLogin(@Body body: FacebookAuthRequest): AuthResponse

    /**
     * Account creation also answers with an AuthResponse, like the sign-in calls.
     */
    @POST("users/create")
    @Unauthenticated
    suspend fun register(@Body body: RegisterRequest): AuthResponse

    /**
     * Untagged, unlike the sign-in calls; only success or failure matters here, since no body is
     * read.
     */
    @POST("users/resend-confirmation")
    suspend fun resendConfirmation(@Body body: ResendConfirmationRequest)

    /**
     * Also untagged, and also without a response body.
     */
    @POST("users/reset-password")
    suspend fun resetPassword(@Body body: ResetPasswordRequest)

    /**
     * Returns the account data model; untagged, like the other user calls.
     */
    @GET("users/info")
    suspend fun getUserInfo(): UserInfoResponse

    @GET("users/subscriptions")
    suspend fun getUserSubscriptions(): UserSubscriptionsResponse

    /**
     * The id is URL-encoded into the path, so a slash in it is sent as %2F rather than starting a
     * new segment.
     */
    @DELETE("users/watched/{id}")
    suspend fun removeWatched(@Path("id") id: String)

    @GET("users/devices")
    suspend fun getDevices(): DevicesResponse

    /**
     * Uses the same path encoding as removeWatched.
     */
    @DELETE("users/devices/{id}")
    suspend fun removeDevice(@Path("id") id: String)

    /**
     * The only endpoint here whose body converts straight to a list.
     */
    @GET("favorites")
    suspend fun getFavorites(): List<ApiFavoriteCategory>

    /**
     * Adds the item described by the request body; removeFavorite below takes only the id.
     */
    @POST("favorites")
    suspend fun addFavorite(@Body body: AddFavoriteRequest)

    @DELETE("favorites/{id}")
    suspend fun removeFavorite(@Path("id") id: String)

    /**
     * query is non-null, so the parameter is always sent, encoded by Retrofit.
     */
    @GET("search")
    suspend fun search(@Query("query") query: String): SearchResponse

    /**
     * Records a search term; nothing is returned.
     */
    @POST("recent-search")
    suspend fun saveRecentSearch(@Body body: SaveRecentSearchRequest)

    /**
     * season may be null, in which case no season parameter is sent.
     */
    @GET("tvshow/{showId}")
    suspend fun getShowDetail(@Path("showId") showId: String, @Query("season") season: String?): ShowDetailResponse

    /**
     * movieId goes into the path with the same encoding as the other ids.
     */
    @GET("movie/{movieId}")
    suspend fun getMovieDetail(@Path("movieId") movieId: String): MovieDetailResponse

    @GET("rented")
    suspend fun getRented(): RentedResponse

    @GET("coming-soon")
    suspend fun getUpcomingShows(): UpcomingShowsResponse

    /**
     * A null category leaves the parameter out, as season does for getShowDetail.
     */
    @GET("overview")
    suspend fun getOverview(@Query("category") category: String?): OverviewResponse

    /**
     * page is boxed so that null drops the parameter. Each map entry becomes one query parameter,
     * and null keys or values are rejected.
     */
    @GET("content/filter")
    suspend fun getFilteredContent(@Query("page") page: Int?, @QueryMap filters: Map<String, String>): CategoryContentResponse

    /**
     * Needs no credentials, so it can run before any login.
     */
    @Unauthenticated
    @GET("app-init")
    suspend fun getAppInit(@Query("downloadedItems") downloadedItems: String?): AppInitResponse

    @GET("server/time")
    suspend fun getServerTime(): ServerTimeResponse

    /**
     * Every query argument here is optional in the same way: null ones are omitted, and Integers
     * are sent as decimal text.
     */
    @POST("content/{contentId}/plays")
    suspend fun requestPlay(
        @Path("contentId") id: String,
        @Query("parentalPin") parentalPin: String?,
        @Query("claimedBirthDate") claimedBirthDate: String?,
        @Query("startPlayback") tvodPlaybackConfirmed: Int?,
        @Query("isAutoplay") isAutoplay: Int?,
        @Query("acceptVideo") playSource: String?,
        @Query("t") streamHash: String?,
        @Query("s") streamToken: String?
    ): PlayerStreamResponse

    /**
     * As in requestPlay, only the annotation names reach the server; there, tvodPlaybackConfirmed,
     * playSource, streamHash and streamToken are sent as startPlayback, acceptVideo, t and s. Null
     * arguments are left out.
     */
    @POST("content/{contentId}/downloads")
    suspend fun requestDownload(
        @Path("contentId") contentId: String,
        @Query("parentalPin") parentalPin: String?,
        @Query("claimedBirthDate") claimedBirthDate: String?,
        @Query("acceptVideo") acceptVideo: String?
    ): PlayerStreamResponse

    /**
     * A JSONObject body needs a matching converter on the Retrofit instance. The three ott calls
     * share this shape.
     */
    @POST("ott/heartbeat")
    suspend fun sendHeartbeat(@Body body: JSONObject)

    /**
     * No response body is read, so only the status matters.
     */
    @POST("ott/view")
    suspend fun sendView(@Body body: JSONObject)

    /**
     * Like sendView, this returns nothing but still throws on a failed status.
     */
    @POST("ott/bulk")
    suspend fun sendBulk(@Body body: JSONObject)

    @FormUrlEncoded
    @POST("device-code/activate")
    suspend fun activateDevice(@Field("code") code: String): DeviceActivationResponse
}
