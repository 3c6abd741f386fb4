/*
 * Moshi request body for Facebook sign-in, carrying the token, an optional email and three integer
 * flags that default to 1.
 */
package net.zenvatra.novaplus.networking.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookAuthRequest(
    @Json(name = "facebook_token") @JvmField val token: String,
    @JvmField val email: String? = null,
    @Json(name = "require_email") @JvmField val requireEmail: Int = 1,
    @Json(name = "create_user") @JvmField val createUser: Int = 1,
    @Json(name = "send_user") @JvmField val sendUser: Int = 1
)
