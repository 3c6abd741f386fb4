/*
 * Immutable value types for one playable stream and its parts: DRM setup, autoplay and skip-intro
 * control, an ads playlist, product placement and subtitles. @JvmField turns each property into a
 * public field, so Java reads stream.url directly with no getter. As data classes, they get
 * equals, hashCode and copy over every constructor property.
 */
package net.zenvatra.novaplus.streams.model

import app.domain.playback.AdFormat
import app.domain.playback.DrmSystem
import app.domain.playback.StreamFormat
import app.domain.playback.StreamSource
import net.zenvatra.novaplus.domain.AutoPlayContent
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.novaplus.domain.CustomField
import net.zenvatra.novaplus.domain.DownloadInfo

/**
 * A playable stream as answered by POST content/{id}/plays, mapped from PlayerStreamResponse.
 * Fields are public for the Java mappers; the constructor order is the one DefaultPlayerStreamMapper uses.
 */
data class PlayerStream(
    @JvmField val continueWatching: Boolean,
    @JvmField val streamLength: Int?,
    @JvmField val url: String?,
    @JvmField val videoType: StreamFormat,
    @JvmField val watchedTime: Int?,
    @JvmField val content: Content,
    @JvmField val drm: Drm?,
    @JvmField val autoPlay: AutoPlayContent?,
    @JvmField val autoPlayControl: AutoPlayControl?,
    @JvmField val ads: AdsPlaylist?,
    @JvmField val downloadInfo: DownloadInfo?,
    @JvmField val properties: List<CustomField>,
    @JvmField val tracking: String?,
    @JvmField val allowCasting: Boolean,
    @JvmField val kind: StreamKind,
    @JvmField val productPlacement: ProductPlacement?,
    @JvmField val subtitles: List<Subtitles>?,
    @JvmField val subtitlesControl: SubtitlesControl?
) {

    /**
     * PlayerData's builder defaults timeshiftMode to OFF.
     */
    enum class StreamKind { OFF, TIMESHIFT }

    /**
     * type and keySystem are required. The URLs may be null, and licenseRequestHeaders is non-null
     * but may be empty.
     */
    data class Drm(
        @JvmField val type: DrmSystem,
        @JvmField val keySystem: StreamSource,
        @JvmField val licenseUrl: String?,
        @JvmField val certificateUrl: String?,
        @JvmField val licenseRequestHeaders: List<LicenseRequestHeader>
    ) {
        /**
         * Both name and value are nullable, so a header can arrive with either one missing.
         */
        data class LicenseRequestHeader(@JvmField val name: String?, @JvmField val value: String?)
    }

    /**
     * Every setting is nullable, so each can be absent independently of the others.
     */
    data class AutoPlayControl(
        @JvmField val skipIntroMode: AutoPlayMode?,
        @JvmField val skipIntroOfferPosition: AutoPlayPosition?,
        @JvmField val skipIntroOfferDuration: Int?,
        @JvmField val nextVideoAutoplayMode: AutoPlayMode?,
        @JvmField val nextVideoOfferPosition: AutoPlayPosition?,
        @JvmField val nextVideoOfferDuration: Int?,
        @JvmField val skipNextVideoOfferWhenLengthIsLessThan: Int?,
        @JvmField val stopAutoplayWhenOnWifiAfter: Int?,
        @JvmField val stopAutoplayWhenOnMobileDataAfter: Int?
    ) {
        /** Order matters: PlayerDataMapperImpl maps by ordinal. */
        enum class AutoPlayMode { SILENT, THUMBNAIL, OFF }

        /**
         * value is read according to type, either as an absolute time or as a percentage.
         */
        data class AutoPlayPosition(@JvmField val type: Type, @JvmField val value: Int) {
            /** Order matters: PlayerDataMapperImpl maps by ordinal. */
            enum class Type { ABSOLUTE_TIME, PERCENTAGE }
        }
    }

    /**
     * format is required; url may be null.
     */
    data class AdsPlaylist(@JvmField val format: AdFormat, @JvmField val url: String?)

    /**
     * The five timing Ints are primitives and always present; only location may be null.
     */
    data class ProductPlacement(
        @JvmField val startShowDelay: Int,
        @JvmField val midrollShowDelay: Int,
        @JvmField val endShowOffset: Int,
        @JvmField val displayTime: Int,
        @JvmField val minShowInterval: Int,
        @JvmField val location: String?
    )

    /**
     * All strings are nullable; selected is a plain flag.
     */
    data class Subtitles(
        @JvmField val languageName: String?,
        @JvmField val languageCode: String?,
        @JvmField val url: String?,
        @JvmField val selected: Boolean
    )

    /**
     * PlayerStream.subtitlesControl is nullable, so an absent control stays distinct from
     * showSubtitles = false.
     */
    data class SubtitlesControl(@JvmField val showSubtitles: Boolean)
}
