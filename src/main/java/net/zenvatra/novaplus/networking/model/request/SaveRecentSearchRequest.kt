/*
 * A query and category pair that SaveRecentSearchRequestJsonAdapter reads and writes as JSON.
 */
package net.zenvatra.novaplus.networking.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveRecentSearchRequest(
    val query: String,
    val category: String
)
