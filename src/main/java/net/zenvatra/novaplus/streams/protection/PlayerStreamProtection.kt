/*
 * Builds a request token from three configured salts, the content id and a time fetched from the
 * API service. The token string is MD5-hashed to two lowercase hex digits per byte and returned
 * with the time used. The salts are read once, at construction, and a missing or blank one makes
 * every call return null.
 */
package net.zenvatra.novaplus.streams.protection

import app.domain.playback.PlayerStreamRequestData
import app.network.annotation.ApiService
import java.security.MessageDigest

class PlayerStreamProtection(private val salts: List<String>, private val apiDescription: ApiService) {

    private val firstSalt = saltAt(index = 0)

    private val secondSalt = saltAt(index = 1)

    private val thirdSalt = saltAt(index = 2)

    private fun saltAt(index: Int): String? = salts.getOrNull(index).takeIf { !it.isNullOrBlank() }

    private fun md5Hex(input: String): String =
        MessageDigest
            .getInstance("MD5")
            .digest(input.toByteArray())
            .joinToString(separator = "") { "%02x".format(it) }

    // Hashes the salts, the content id and the server time; null when a salt is missing or anything fails.
    suspend fun provide(requestData: PlayerStreamRequestData): ProtectionResult? {
        val firstKey = firstSalt ?: return null
        val secondKey = secondSalt ?: return null
        val thirdKey = thirdSalt ?: return null

        return try {
            val epochTime = apiDescription.getServerTime().localTime
            // The field order and separators are part of the hashed input, so changing any of them
            // changes every token.
            val token = "$firstKey ${requestData.contentId}|plays|$secondKey|$epochTime!$thirdKey"
            ProtectionResult(token = md5Hex(token), epochTime = epochTime)
        } catch (e: Exception) {
            null
        }
    }
}
