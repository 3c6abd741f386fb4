package net.zenvatra.novaplus.networking.model.request

data class SaveRecentSearchRequest(
    val query: String,
    val category: String
)
