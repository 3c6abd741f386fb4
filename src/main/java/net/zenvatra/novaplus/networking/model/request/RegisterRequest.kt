/*
 * Moshi registration body with credentials and integer consent flags; acceptTerms defaults to 1,
 * and acceptNewsletter has no default.
 */
package net.zenvatra.novaplus.networking.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val username: String,
    val password: String,
    val acceptTerms: Int = 1,
    val acceptNewsletter: Int
)
