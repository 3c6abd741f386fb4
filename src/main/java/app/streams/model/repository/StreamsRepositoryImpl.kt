/*
 * Loads a player stream for a content request. It first gets optional stream protection, then
 * sends the request fields to the play endpoint. It maps the response and drops the ads unless a
 * feature flag is enabled.
 */
package app.streams.model.repository

import app.config.FeatureFlags
import app.domain.playback.PlayerStreamRequestData
import app.network.annotation.ApiService
import player.stream.mapping.PlayerStreamResponseMapper
import net.zenvatra.novaplus.streams.model.PlayerStream
import s.e.a.g
import s.e.a.h
import s.e.a.r
import s.e.a.v.c

class StreamsRepositoryImpl(
    private val apiDescription: ApiService,
    private val playerStreamConverter: PlayerStreamResponseMapper,
    private val playerStreamProtectionProvider: net.zenvatra.novaplus.streams.protection.PlayerStreamProtection,
) : PlayerStreamLoader {
    override suspend fun load(requestData: PlayerStreamRequestData): PlayerStream {
        // Protection may be null, in which case both streamHash and streamToken are sent as null.
        val playerStreamProtection = playerStreamProtectionProvider.provide(requestData)
        val response = apiDescription.requestPlay(
            id = requestData.contentId,
            parentalPin = requestData.parentalPin,
            claimedBirthDate = requestData.claimedBirthDate?.let { g.M(it, h.d_4).u(r.e).K(c.e) },
            tvodPlaybackConfirmed = requestData.tvodPlaybackConfirmed?.let { if (it) 1 else 0 },
            isAutoplay = requestData.isAutoplay?.let { if (it) 1 else 0 },
            // Stream formats the player can handle
            playSource = "hls,dai,dash,drm-widevine",
            streamHash = playerStreamProtection?.epochTime,
            streamToken = playerStreamProtection?.token,
        )

        // The mapper turns the raw play response into the domain PlayerStream before the ads
        // check.
        val mappedStream = playerStreamConverter.map(response)
        // Without the feature flag the ads part of the stream is dropped
        return if (FeatureFlags.streamCopyEnabled) mappedStream else mappedStream.copy(ads = null)
    }
}
