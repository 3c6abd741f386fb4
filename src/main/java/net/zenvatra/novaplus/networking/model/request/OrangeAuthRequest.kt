/*
 * Moshi request body with the access token serialized as token, a nullable refresh token and an
 * optional create_user flag.
 */
package net.zenvatra.novaplus.networking.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrangeAuthRequest(
    @Json(name = "token") val accessToken: String,
    @Json(name = "refreshToken") val refreshToken: String?,
    @Json(name = "create_user") val createUser: Int? = null
)
