/*
 * Top-level factory and copy functions that build PlayerData and RequestParameters by forwarding
 * every argument, in constructor order, to the classes' constructors. The PlayerData factory needs
 * only content. copy starts from the receiver's values, so callers change just the fields they
 * name.
 */
package net.zenvatra.novaplus.player.model.parcelable

import app.domain.playback.StreamFormat
import net.zenvatra.novaplus.domain.CustomField
import net.zenvatra.novaplus.domain.DownloadInfo
import net.zenvatra.novaplus.streams.model.PlayerStream
import s.e.a.f

// Kotlin call forms (named arguments with defaults, copy) of the parcelable player models, which are
// Java classes. Defaults are those of their default-mask constructors.

private typealias NewPlayerData = PlayerData
/**
 * Calls go through these aliases so that they reach the classes' constructors, not the same-named
 * functions below.
 */
private typealias NewRequestParameters = RequestParameters

/**
 * Arguments are passed positionally, so their order must match the Java constructor's. Several
 * neighbours share a type (three Booleans, and the tracking and adsData Strings), so a swap would
 * still compile and silently mix fields.
 */
fun PlayerData(
    continueWatching: Boolean = false,
    streamLength: Int? = null,
    url: String? = null,
    videoType: StreamFormat? = null,
    watchedTime: Int? = null,
    properties: List<CustomField> = emptyList(),
    tracking: String? = null,
    adsData: String? = null,
    downloadInfo: DownloadInfo? = null,
    allowCasting: Boolean = false,
    timeshiftMode: PlayerStream.StreamKind = PlayerStream.StreamKind.OFF,
    content: PlayerData.Content,
    drm: PlayerData.Drm? = null,
    autoPlayNext: PlayerData.AutoPlayContent? = null,
    autoPlayControl: PlayerData.AutoPlayControl? = null,
    productPlacement: PlayerData.ProductPlacement? = null,
    subtitles: List<PlayerData.Subtitles> = emptyList(),
    subtitlesControl: PlayerData.SubtitlesControl? = null,
    isOffline: Boolean = false,
): PlayerData = NewPlayerData(
    continueWatching, streamLength, url, videoType, watchedTime, properties, tracking, adsData,
    downloadInfo, allowCasting, timeshiftMode, content, drm, autoPlayNext, autoPlayControl,
    productPlacement, subtitles, subtitlesControl, isOffline
)

/**
 * Example: data.copy(isOffline = true, url = null) builds a new PlayerData with those two values
 * changed and the other seventeen read from data.
 */
fun PlayerData.copy(
    continueWatching: Boolean = this.continueWatching,
    streamLength: Int? = this.streamLength,
    url: String? = this.url,
    videoType: StreamFormat? = this.videoType,
    watchedTime: Int? = this.watchedTime,
    properties: List<CustomField> = this.properties,
    tracking: String? = this.tracking,
    adsData: String? = this.adsData,
    downloadInfo: DownloadInfo? = this.downloadInfo,
    allowCasting: Boolean = this.allowCasting,
    timeshiftMode: PlayerStream.StreamKind = this.timeshiftMode,
    content: PlayerData.Content = this.content,
    drm: PlayerData.Drm? = this.drm,
    autoPlayNext: PlayerData.AutoPlayContent? = this.autoPlayNext,
    autoPlayControl: PlayerData.AutoPlayControl? = this.autoPlayControl,
    productPlacement: PlayerData.ProductPlacement? = this.productPlacement,
    subtitles: List<PlayerData.Subtitles> = this.subtitles,
    subtitlesControl: PlayerData.SubtitlesControl? = this.subtitlesControl,
    isOffline: Boolean = this.isOffline,
): PlayerData = NewPlayerData(
    continueWatching, streamLength, url, videoType, watchedTime, properties, tracking, adsData,
    downloadInfo, allowCasting, timeshiftMode, content, drm, autoPlayNext, autoPlayControl,
    productPlacement, subtitles, subtitlesControl, isOffline
)

/**
 * All four parameters are nullable and default to null, so RequestParameters() yields an instance
 * with every field null.
 */
fun RequestParameters(
    parentalPin: String? = null,
    claimedBirthDate: f? = null,
    tvodPlaybackConfirmed: Boolean? = null,
    isAutoplay: Boolean? = null,
): RequestParameters = NewRequestParameters(parentalPin, claimedBirthDate, tvodPlaybackConfirmed, isAutoplay)
