/*
 * Moshi request body holding a token and an optional create_user flag, serialized under that
 * snake_case key.
 */
package net.zenvatra.novaplus.networking.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelekomAuthRequest(
    @JvmField val token: String,
    @Json(name = "create_user") @JvmField val createUser: Int? = null
)
