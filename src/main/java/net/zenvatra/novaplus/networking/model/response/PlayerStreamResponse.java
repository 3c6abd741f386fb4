/*
 * Holds the decoded response for playing a stream: URL and video type, content and autoplay
 * details, DRM settings, ads, download info, custom fields, raw metadata, live flag, watermark,
 * product placement and subtitles. Nested classes model each structured part. Every field at every
 * level is final and set once by its constructor, and the classes have no other behaviour. Each
 * class carries @JsonClass(generateAdapter = true), which asks Moshi's code generator for an
 * adapter like the ones above. Boxed Boolean and Integer fields can carry null, where primitive
 * fields cannot.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import app.collections.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiAutoPlayContent;
import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiCustomField;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;

import org.json.JSONObject;

@JsonClass(generateAdapter = true)
public final class PlayerStreamResponse {
    public final Ads ads;
    public final ApiAutoPlayContent autoPlayContent;
    public final AutoPlayControl autoPlayControl;
    /**
     * Boxed, so it has three states: true, false or null. The same holds for duration, isLive and
     * startPosition.
     */
    public final Boolean autoPlay;
    public final Drm drm;
    public final ApiContent content;
    public final List<ApiCustomField> customFields;
    public final Integer duration;
    public final ApiDownloadInfo downloadInfo;
    public final Boolean isLive;
    /**
     * Kept as an org.json JSONObject rather than a typed model, so readers look up its keys by
     * name at run time.
     */
    public final JSONObject metadata;
    public final ProductPlacement productPlacement;
    public final Integer startPosition;
    public final List<Subtitles> subtitles;
    public final SubtitlesControl subtitlesControl;
    public final String url;
    public final String videoType;
    public final String watermark;

    @JsonClass(generateAdapter = true)
    public static final class AutoPlayControl {
        public final Integer countdown;
        public final Integer delay;
        public final String endId;
        public final AutoPlayPosition endPosition;
        public final Integer endOffset;
        public final String id;
        public final Integer maxDuration;
        public final AutoPlayPosition startPosition;
        public final Integer startOffset;

        @JsonClass(generateAdapter = true)
        public static final class AutoPlayPosition {
            /**
             * A primitive int, so unlike the Integer offsets of AutoPlayControl it never holds
             * null.
             */
            public final int position;
            public final String type;

            public AutoPlayPosition(String type, int position) {
                Intrinsics.e(type, "type");
                this.type = type;
                this.position = position;
            }
        }

        /**
         * Argument order differs from field declaration order: id, start position and offset, end
         * id, end position and offset, then countdown, maxDuration and delay. The last three are
         * Integers in a row, so swapping them compiles.
         */
        public AutoPlayControl(String id, AutoPlayPosition startPosition, Integer startOffset, String endId, AutoPlayPosition endPosition, Integer endOffset, Integer countdown, Integer maxDuration, Integer delay) {
            this.id = id;
            this.startPosition = startPosition;
            this.startOffset = startOffset;
            this.endId = endId;
            this.endPosition = endPosition;
            this.endOffset = endOffset;
            this.countdown = countdown;
            this.maxDuration = maxDuration;
            this.delay = delay;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Drm {
        public final String certificateUrl;
        public final List<Header> headers;
        public final String keySystem;
        public final String licenseUrl;
        public final String type;

        @JsonClass(generateAdapter = true)
        public static final class Header {
            public final String name;
            public final String value;

            public Header(String name, String value) {
                Intrinsics.e(name, "name");
                Intrinsics.e(value, "value");
                this.name = name;
                this.value = value;
            }
        }

        /**
         * type, keySystem, licenseUrl and certificateUrl are four Strings in a row, so swapping
         * two compiles. Keep to this order.
         */
        public Drm(String type, String keySystem, String licenseUrl, String certificateUrl, List<Header> headers) {
            Intrinsics.e(type, "type");
            Intrinsics.e(keySystem, "keySystem");
            Intrinsics.e(licenseUrl, "licenseUrl");
            this.type = type;
            this.keySystem = keySystem;
            this.licenseUrl = licenseUrl;
            this.certificateUrl = certificateUrl;
            this.headers = headers;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Ads {
        public final AdsPlaylist playlist;

        @JsonClass(generateAdapter = true)
        public static final class AdsPlaylist {
            /**
             * Both are plain Strings, and nothing here parses their content.
             */
            public final String data;
            public final String type;

            public AdsPlaylist(String type, String data) {
                Intrinsics.e(type, "type");
                Intrinsics.e(data, "data");
                this.type = type;
                this.data = data;
            }
        }

        public Ads(AdsPlaylist playlist) {
            Intrinsics.e(playlist, "playlist");
            this.playlist = playlist;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ProductPlacement {
        /**
         * Every field except location is a primitive, so a ProductPlacement always has values for
         * enabled, both times, both offsets and width.
         */
        public final boolean enabled;
        public final int endTime;
        public final String location;
        public final int offsetX;
        public final int offsetY;
        public final int startTime;
        public final int width;

        /**
         * The argument order (enabled, startTime, endTime, offsetX, offsetY, width, location)
         * differs from the field order. The five ints can be swapped without a compile error.
         */
        public ProductPlacement(boolean enabled, int startTime, int endTime, int offsetX, int offsetY, int width, String location) {
            Intrinsics.e(location, "location");
            this.enabled = enabled;
            this.startTime = startTime;
            this.endTime = endTime;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.width = width;
            this.location = location;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Subtitles {
        public final String languageCode;
        public final String languageName;
        /**
         * Boxed Boolean: true, false or null.
         */
        public final Boolean isDefault;
        public final String url;

        /**
         * languageName comes before languageCode here, although the fields list languageCode
         * first. Both are Strings, so a swap compiles.
         */
        public Subtitles(String languageName, String languageCode, String url, Boolean isDefault) {
            Intrinsics.e(languageName, "languageName");
            Intrinsics.e(languageCode, "languageCode");
            Intrinsics.e(url, "url");
            this.languageName = languageName;
            this.languageCode = languageCode;
            this.url = url;
            this.isDefault = isDefault;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class SubtitlesControl {
        /**
         * A primitive boolean, so a SubtitlesControl that exists always says true or false. The
         * null case belongs to the outer subtitlesControl field.
         */
        public final boolean enabled;

        public SubtitlesControl(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Takes eighteen arguments in an order unlike the field list. Neighbours that share a type,
     * such as url and videoType, can be swapped without a compile error.
     */
    public PlayerStreamResponse(Boolean autoPlay, Integer duration, String url, String videoType, Integer startPosition, ApiContent content, ApiAutoPlayContent autoPlayContent, AutoPlayControl autoPlayControl, Drm drm, Ads ads, ApiDownloadInfo downloadInfo, List<ApiCustomField> customFields, JSONObject metadata, Boolean isLive, String watermark, ProductPlacement productPlacement, List<Subtitles> subtitles, SubtitlesControl subtitlesControl) {
        Intrinsics.e(url, "url");
        Intrinsics.e(videoType, "videoType");
        Intrinsics.e(content, "content");
        this.autoPlay = autoPlay;
        this.duration = duration;
        this.url = url;
        this.videoType = videoType;
        this.startPosition = startPosition;
        this.content = content;
        this.autoPlayContent = autoPlayContent;
        this.autoPlayControl = autoPlayControl;
        this.drm = drm;
        this.ads = ads;
        this.downloadInfo = downloadInfo;
        this.customFields = customFields;
        this.metadata = metadata;
        this.isLive = isLive;
        this.watermark = watermark;
        this.productPlacement = productPlacement;
        this.subtitles = subtitles;
        this.subtitlesControl = subtitlesControl;
    }
}
