/*
 * An immutable bundle of everything the player is handed for one playback: stream address, format,
 * positions, content metadata, DRM, autoplay rules, subtitles and product placement, each held in
 * a nested type that implements Android's Parcelable. Serialization runs top-down:
 * PlayerData.writeToParcel writes its own fields in a fixed order and hands each nested object to
 * Parcel.writeParcelable or writeList, which calls that object's own writeToParcel. Each type
 * writes a leading 1 before its fields and is rebuilt by the creator in its CREATOR field, so
 * writer and reader must agree on that order. equals, hashCode and toString compare, hash and
 * print field by field. A mask-taking constructor and copy$default pick each argument from a
 * default or an existing instance.
 */
package net.zenvatra.novaplus.player.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.domain.playback.DrmSystem;
import app.domain.playback.StreamFormat;
import app.download.ContentKind;
import app.download.PlanType;
import app.player.parcel.AutoPlayContentCreator;
import app.player.parcel.AutoPlayControlCreator;
import app.player.parcel.ContentCreator;
import app.player.parcel.DrmCreator;
import app.player.parcel.PlayerDataCreator;
import app.player.parcel.ProductPlacementCreator;
import app.player.parcel.SubtitlesControlCreator;
import app.player.parcel.SubtitlesCreator;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.domain.CustomField;
import net.zenvatra.novaplus.domain.DownloadInfo;
import net.zenvatra.novaplus.streams.model.PlayerStream;

/**
 * Immutable; every field is final and set once in the main constructor, so a changed instance is
 * made through copy$default or the mask constructor instead of by mutation.
 */
public final class PlayerData implements Parcelable {

    /**
     * Android looks up the public static field named CREATOR by name to rebuild a PlayerData from
     * a Parcel, so its reads must follow writeToParcel field for field, including the leading int.
     */
    public static final PlayerDataCreator CREATOR = new PlayerDataCreator();

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        i.e(dest, "parcel");
        // This int comes before any field, so a reader must consume it first or every later value
        // is read one slot off.
        dest.writeInt(1);
        // Booleans go out as ints, 1 for true and 0 for false, and must be read back as ints in
        // this same position.
        dest.writeInt(continueWatching ? 1 : 0);
        // writeValue is used instead of writeInt because streamLength is a boxed Integer that may
        // be null; writeValue writes a type tag, and a null is written as its own value.
        dest.writeValue(streamLength);
        dest.writeString(url);
        // A null videoType goes out as a null string; otherwise the constant's name is written, so
        // renaming a StreamFormat constant changes the bytes produced here.
        dest.writeString(videoType == null ? null : videoType.name());
        dest.writeValue(watchedTime);
        // writeList writes the size and then each element through writeValue, so every CustomField
        // in properties must be a type Parcel can write.
        dest.writeList(properties);
        dest.writeString(tracking);
        dest.writeString(adsData);
        // downloadInfo is not written to the parcel.
        dest.writeInt(allowCasting ? 1 : 0);
        // timeshiftMode.name() has no null guard, so a null timeshiftMode would throw here.
        dest.writeString(timeshiftMode.name());
        // writeParcelable records each nested object's class name and then calls its writeToParcel
        // with the same flags; a null drm, autoPlayNext, autoPlayControl or productPlacement is
        // written as a null marker instead.
        dest.writeParcelable(content, flags);
        dest.writeParcelable(drm, flags);
        dest.writeParcelable(autoPlayNext, flags);
        dest.writeParcelable(autoPlayControl, flags);
        dest.writeParcelable(productPlacement, flags);
        dest.writeList(subtitles);
        dest.writeParcelable(subtitlesControl, flags);
        // isOffline is the last value written; anything added after it must also be read after it.
        dest.writeInt(isOffline ? 1 : 0);
    }

    /**
     * Metadata for the item being played; written into PlayerData's parcel through writeParcelable
     * and compared by value inside PlayerData.equals.
     */
    public static final class Content implements Parcelable {

        /**
         * Android finds this creator by the field name CREATOR; its reads must match writeToParcel
         * below, starting with the leading int.
         */
        public static final ContentCreator CREATOR = new ContentCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            i.e(dest, "parcel");
            dest.writeInt(1);
            dest.writeString(contentId);
            dest.writeString(contentTitle);
            // contentType.name() and distributionMethod.name() are unguarded, so neither field may
            // be null here; imageUrl and description go through writeString, which accepts null.
            dest.writeString(contentType.name());
            dest.writeString(imageUrl);
            dest.writeString(distributionMethod.name());
            dest.writeString(description);
            // genres is written with writeList, so its size comes first, followed by each string.
            dest.writeList(genres);
        }

        public final String contentId;

        @Override
        public String toString() {
            // The labels "id" and "title" differ from the field names contentId and contentTitle;
            // log parsing should match these labels.
            return "Content(" +
                    "id=" + contentId +
                    ", title=" + contentTitle +
                    ", type=" + contentType +
                    ", imageUrl=" + imageUrl +
                    ", distributionMethod=" + distributionMethod +
                    ", description=" + description +
                    ", genres=" + genres +
                    ')';
        }

        public final String contentTitle;

        public final ContentKind contentType;

        public final String imageUrl;

        public final PlanType distributionMethod;

        public final String description;

        public final List<String> genres;

        /**
         * id, title, type, distributionMethod and genres are passed to i.e; imageUrl and
         * description are not, and they are the only fields that hashCode treats as possibly null.
         */
        public Content(String id, String title, ContentKind type, String imageUrl, PlanType distributionMethod, String description, List<String> genres) {
            i.e(id, "id");
            i.e(title, "title");
            i.e(type, "type");
            i.e(distributionMethod, "distributionMethod");
            i.e(genres, "genres");
            this.contentId = id;
            this.contentTitle = title;
            this.contentType = type;
            this.imageUrl = imageUrl;
            this.distributionMethod = distributionMethod;
            this.description = description;
            this.genres = genres;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Content is final, so the instanceof test accepts only another Content and equality
            // stays symmetric.
            if (!(other instanceof Content)) return false;

            Content content = (Content) other;

            if (!i.a(contentId, content.contentId)) return false;
            if (!i.a(contentTitle, content.contentTitle)) return false;
            // Enum fields are compared by reference, which is exact because each enum constant has
            // a single instance.
            if (contentType != content.contentType) return false;
            if (!i.a(imageUrl, content.imageUrl)) return false;
            if (distributionMethod != content.distributionMethod) return false;
            if (!i.a(description, content.description)) return false;
            if (!i.a(genres, content.genres)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual multiply-by-31 scheme in declaration order. For
            // example, with every hash 0 except contentId's hash of 1, the result is 1 followed by
            // six multiplications by 31, which is 887503681. The int arithmetic wraps silently on
            // overflow.
            int result = contentId.hashCode();

            result = 31 * result + contentTitle.hashCode();
            result = 31 * result + contentType.hashCode();
            // A null imageUrl adds 0, so null and a string whose hash is 0 give the same result at
            // this step.
            result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
            result = 31 * result + distributionMethod.hashCode();
            result = 31 * result + (description == null ? 0 : description.hashCode());
            result = 31 * result + genres.hashCode();

            return result;
        }
    }
    /**
     * License settings for protected streams; PlayerData holds it as an optional field that may be
     * null.
     */
    public static final class Drm implements Parcelable {

        public static final DrmCreator CREATOR = new DrmCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            i.e(dest, "parcel");
            dest.writeInt(1);
            // type.name() is unguarded, so type may not be null when writing; the headers go out
            // with writeList.
            dest.writeString(type.name());
            dest.writeString(licenseUrl);
            dest.writeList(licenseRequestHeaders);
        }

        public final DrmSystem type;

        public final String licenseUrl;

        /**
         * The headers list is written element by element through writeList, so each CustomField
         * must be a type Parcel can write.
         */
        public final List<CustomField> licenseRequestHeaders;

        @Override
        public String toString() {
            return "Drm(" +
                    "type=" + type +
                    ", licenseUrl=" + licenseUrl +
                    ", licenseRequestHeaders=" + licenseRequestHeaders +
                    ')';
        }

        /**
         * All three arguments are passed to i.e, and hashCode dereferences all three without null
         * checks.
         */
        public Drm(DrmSystem type, String licenseUrl, List<CustomField> licenseRequestHeaders) {
            i.e(type, "type");
            i.e(licenseUrl, "licenseUrl");
            i.e(licenseRequestHeaders, "licenseRequestHeaders");
            this.type = type;
            this.licenseUrl = licenseUrl;
            this.licenseRequestHeaders = licenseRequestHeaders;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Drm)) return false;

            Drm drm = (Drm) other;

            if (type != drm.type) return false;
            if (!i.a(licenseUrl, drm.licenseUrl)) return false;
            if (!i.a(licenseRequestHeaders, drm.licenseRequestHeaders)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The hash starts from the enum's hashCode, which for enums is identity-based; it can
            // differ between processes, so the value is only meaningful within one run.
            int result = type.hashCode();

            result = 31 * result + licenseUrl.hashCode();
            result = 31 * result + licenseRequestHeaders.hashCode();

            return result;
        }
    }

    public final boolean continueWatching;

    /**
     * streamLength and watchedTime are boxed so that null is possible; both are written with
     * writeValue and hash as 0 when null.
     */
    public final Integer streamLength;

    public final String url;

    public final StreamFormat videoType;

    public final Integer watchedTime;

    /**
     * Like subtitles, content and timeshiftMode, properties is dereferenced by hashCode without a
     * null check, so it must be non-null.
     */
    public final List<CustomField> properties;

    public final String tracking;

    public final String adsData;

    /**
     * downloadInfo takes part in equals, hashCode and toString but is not part of the parcel
     * stream that writeToParcel produces.
     */
    public final DownloadInfo downloadInfo;

    public final boolean allowCasting;

    /**
     * Defaults to PlayerStream.StreamKind.OFF when bit 1024 is set in the mask constructor.
     */
    public final PlayerStream.StreamKind timeshiftMode;

    public final Content content;

    public final Drm drm;

    public final AutoPlayContent autoPlayNext;

    public final AutoPlayControl autoPlayControl;

    public final ProductPlacement productPlacement;
    public final List<Subtitles> subtitles;
    public final SubtitlesControl subtitlesControl;

    public final boolean isOffline;

    @Override
    public String toString() {
        // toString includes downloadInfo even though it is left out of the parcel, so a logged
        // instance can show more than its parcel holds.
        return "PlayerData(" +
                "continueWatching=" + continueWatching +
                ", streamLength=" + streamLength +
                ", url=" + url +
                ", videoType=" + videoType +
                ", watchedTime=" + watchedTime +
                ", properties=" + properties +
                ", tracking=" + tracking +
                ", adsData=" + adsData +
                ", downloadInfo=" + downloadInfo +
                ", allowCasting=" + allowCasting +
                ", timeshiftMode=" + timeshiftMode +
                ", content=" + content +
                ", drm=" + drm +
                ", autoPlayNext=" + autoPlayNext +
                ", autoPlayControl=" + autoPlayControl +
                ", productPlacement=" + productPlacement +
                ", subtitles=" + subtitles +
                ", subtitlesControl=" + subtitlesControl +
                ", isOffline=" + isOffline +
                ')';
    }

    /**
     * properties, timeshiftMode, content and subtitles are handed to i.e, and they are the
     * reference fields that hashCode uses without a null guard; every other reference argument may
     * be null.
     */
    public PlayerData(boolean continueWatching, Integer streamLength, String url, StreamFormat videoType, Integer watchedTime, List<CustomField> properties, String tracking, String adsData, DownloadInfo downloadInfo, boolean allowCasting, PlayerStream.StreamKind timeshiftMode, Content content, Drm drm, AutoPlayContent autoPlayNext, AutoPlayControl autoPlayControl, ProductPlacement productPlacement, List<Subtitles> subtitles, SubtitlesControl subtitlesControl, boolean isOffline) {
        i.e(properties, "properties");
        i.e(timeshiftMode, "timeshiftMode");
        i.e(content, "content");
        i.e(subtitles, "subtitles");
        this.continueWatching = continueWatching;
        this.streamLength = streamLength;
        this.url = url;
        this.videoType = videoType;
        this.watchedTime = watchedTime;
        this.properties = properties;
        this.tracking = tracking;
        this.adsData = adsData;
        this.downloadInfo = downloadInfo;
        this.allowCasting = allowCasting;
        this.timeshiftMode = timeshiftMode;
        this.content = content;
        this.drm = drm;
        this.autoPlayNext = autoPlayNext;
        this.autoPlayControl = autoPlayControl;
        this.productPlacement = productPlacement;
        this.subtitles = subtitles;
        this.subtitlesControl = subtitlesControl;
        this.isOffline = isOffline;
    }

    // Arguments whose bit is set in mask are replaced by their default values.
    public PlayerData(boolean continueWatching, Integer streamLength, String url, StreamFormat videoType, Integer watchedTime, List properties, String tracking, String adsData, DownloadInfo downloadInfo, boolean allowCasting, PlayerStream.StreamKind timeshiftMode, Content content, Drm drm, AutoPlayContent autoPlayNext, AutoPlayControl autoPlayControl, ProductPlacement productPlacement, List subtitles, SubtitlesControl subtitlesControl, boolean isOffline, int mask) {
        // Bit n of mask replaces argument n, counted from 0, with its default: false for the
        // booleans, null for the nullable fields, c0.r.i.b for both lists and StreamKind.OFF for
        // timeshiftMode. Content, argument 11, has no bit here, so 2048 in the mask has no effect
        // and content is always passed through. For example, mask 1024 | 32, which is 1056, keeps
        // every argument except timeshiftMode, which becomes OFF, and properties, which becomes
        // c0.r.i.b.
        this((mask & 1) != 0 ? false : continueWatching, (mask & 2) != 0 ? null : streamLength, (mask & 4) != 0 ? null : url,
                (mask & 8) != 0 ? null : videoType, (mask & 16) != 0 ? null : watchedTime, (mask & 32) != 0 ? c0.r.i.b : properties,
                (mask & 64) != 0 ? null : tracking, (mask & 128) != 0 ? null : adsData, (mask & 256) != 0 ? null : downloadInfo,
                (mask & 512) != 0 ? false : allowCasting, (mask & 1024) != 0 ? PlayerStream.StreamKind.OFF : timeshiftMode, content,
                (mask & 4096) != 0 ? null : drm, (mask & 8192) != 0 ? null : autoPlayNext,
                (mask & 16384) != 0 ? null : autoPlayControl, (32768 & mask) != 0 ? null : productPlacement,
                (65536 & mask) != 0 ? c0.r.i.b : subtitles, (131072 & mask) != 0 ? null : subtitlesControl,
                (mask & 262144) != 0 ? false : isOffline);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // PlayerData is final, so instanceof accepts only another PlayerData and equality stays
        // symmetric.
        if (!(other instanceof PlayerData)) return false;

        PlayerData playerData = (PlayerData) other;

        if (continueWatching != playerData.continueWatching) return false;
        if (!i.a(streamLength, playerData.streamLength)) return false;
        if (!i.a(url, playerData.url)) return false;
        if (videoType != playerData.videoType) return false;
        if (!i.a(watchedTime, playerData.watchedTime)) return false;
        if (!i.a(properties, playerData.properties)) return false;
        if (!i.a(tracking, playerData.tracking)) return false;
        if (!i.a(adsData, playerData.adsData)) return false;
        // downloadInfo is compared here, so two instances that differ only in downloadInfo are
        // unequal even though their parcels match.
        if (!i.a(downloadInfo, playerData.downloadInfo)) return false;
        if (allowCasting != playerData.allowCasting) return false;
        if (timeshiftMode != playerData.timeshiftMode) return false;
        if (!i.a(content, playerData.content)) return false;
        if (!i.a(drm, playerData.drm)) return false;
        if (!i.a(autoPlayNext, playerData.autoPlayNext)) return false;
        if (!i.a(autoPlayControl, playerData.autoPlayControl)) return false;
        if (!i.a(productPlacement, playerData.productPlacement)) return false;
        if (!i.a(subtitles, playerData.subtitles)) return false;
        if (!i.a(subtitlesControl, playerData.subtitlesControl)) return false;
        if (isOffline != playerData.isOffline) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes fields in declaration order with the multiply-by-31 scheme. Booleans add 1 or 0,
        // and null references add 0. For example, continueWatching true with every later field
        // contributing 0 gives 1 multiplied by 31 eighteen times, wrapped to int.
        int result = continueWatching ? 1 : 0;

        result = 31 * result + (streamLength == null ? 0 : streamLength.hashCode());
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + (videoType == null ? 0 : videoType.hashCode());
        result = 31 * result + (watchedTime == null ? 0 : watchedTime.hashCode());
        result = 31 * result + properties.hashCode();
        result = 31 * result + (tracking == null ? 0 : tracking.hashCode());
        result = 31 * result + (adsData == null ? 0 : adsData.hashCode());
        result = 31 * result + (downloadInfo == null ? 0 : downloadInfo.hashCode());
        result = 31 * result + (allowCasting ? 1 : 0);
        // timeshiftMode and content are hashed without a null check, which relies on the
        // constructor arguments listed for i.e being non-null.
        result = 31 * result + timeshiftMode.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + (drm == null ? 0 : drm.hashCode());
        result = 31 * result + (autoPlayNext == null ? 0 : autoPlayNext.hashCode());
        result = 31 * result + (autoPlayControl == null ? 0 : autoPlayControl.hashCode());
        result = 31 * result + (productPlacement == null ? 0 : productPlacement.hashCode());
        result = 31 * result + subtitles.hashCode();
        result = 31 * result + (subtitlesControl == null ? 0 : subtitlesControl.hashCode());
        result = 31 * result + (isOffline ? 1 : 0);

        return result;
    }

    // Fields whose bit is set in mask are taken from playerData.
    public static PlayerData copy$default(PlayerData playerData, boolean continueWatching, Integer streamLength, String url, StreamFormat videoType, Integer watchedTime, List properties, String tracking, String adsData, DownloadInfo downloadInfo, boolean allowCasting, PlayerStream.StreamKind timeshiftMode, Content content, Drm drm, AutoPlayContent autoPlayNext, AutoPlayControl autoPlayControl, ProductPlacement productPlacement, List subtitles, SubtitlesControl subtitlesControl, boolean isOffline, int mask) {
        // Each of the 19 fields has its own bit, from 1 for continueWatching up to 262144 for
        // isOffline. With a set bit the value comes from playerData; otherwise the passed argument
        // is used. For example, mask 524283, which is all 19 bits (524287) minus 4, copies
        // everything from playerData except url, which takes the url argument.
        boolean copiedContinueWatching = (mask & 1) != 0 ? playerData.continueWatching : continueWatching;
        Integer copiedStreamLength = (mask & 2) != 0 ? playerData.streamLength : streamLength;
        String copiedUrl = (mask & 4) != 0 ? playerData.url : url;
        StreamFormat copiedVideoType = (mask & 8) != 0 ? playerData.videoType : videoType;
        Integer copiedWatchedTime = (mask & 16) != 0 ? playerData.watchedTime : watchedTime;
        List copiedProperties = (mask & 32) != 0 ? playerData.properties : properties;
        String copiedTracking = (mask & 64) != 0 ? playerData.tracking : tracking;
        String copiedAdsData = (mask & 128) != 0 ? playerData.adsData : adsData;
        DownloadInfo copiedDownloadInfo = (mask & 256) != 0 ? playerData.downloadInfo : downloadInfo;
        boolean copiedAllowCasting = (mask & 512) != 0 ? playerData.allowCasting : allowCasting;
        PlayerStream.StreamKind copiedTimeshiftMode = (mask & 1024) != 0 ? playerData.timeshiftMode : timeshiftMode;
        Content copiedContent = (mask & 2048) != 0 ? playerData.content : content;
        Drm copiedDrm = (mask & 4096) != 0 ? playerData.drm : drm;
        AutoPlayContent copiedAutoPlayNext = (mask & 8192) != 0 ? playerData.autoPlayNext : autoPlayNext;
        AutoPlayControl copiedAutoPlayControl = (mask & 16384) != 0 ? playerData.autoPlayControl : autoPlayControl;
        ProductPlacement copiedProductPlacement = (32768 & mask) != 0 ? playerData.productPlacement : productPlacement;
        List copiedSubtitles = (65536 & mask) != 0 ? playerData.subtitles : subtitles;
        SubtitlesControl copiedSubtitlesControl = (131072 & mask) != 0 ? playerData.subtitlesControl : subtitlesControl;
        boolean copiedIsOffline = (mask & 262144) != 0 ? playerData.isOffline : isOffline;
        // The chosen values go through the same four i.e calls as the main constructor, which then
        // applies them a second time.
        i.e(copiedProperties, "properties");
        i.e(copiedTimeshiftMode, "timeshiftMode");
        i.e(copiedContent, "content");
        i.e(copiedSubtitles, "subtitles");
        return new PlayerData(copiedContinueWatching, copiedStreamLength, copiedUrl, copiedVideoType, copiedWatchedTime, copiedProperties, copiedTracking, copiedAdsData, copiedDownloadInfo, copiedAllowCasting, copiedTimeshiftMode, copiedContent, copiedDrm, copiedAutoPlayNext, copiedAutoPlayControl, copiedProductPlacement, copiedSubtitles, copiedSubtitlesControl, copiedIsOffline);
    }

    /**
     * Description of the item offered to play next; adds episode, show and season titles,
     * production year, age restriction and length to the fields Content has, but has no genres.
     */
    public static final class AutoPlayContent implements Parcelable {

        public static final AutoPlayContentCreator CREATOR = new AutoPlayContentCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            i.e(dest, "parcel");
            dest.writeInt(1);
            dest.writeString(contentId);
            dest.writeString(contentTitle);
            // contentType and distributionMethod are written by name without a null guard; the
            // remaining strings go through writeString, which accepts null.
            dest.writeString(contentType.name());
            dest.writeString(imageUrl);
            dest.writeString(distributionMethod.name());
            dest.writeString(description);
            dest.writeString(episodeTitle);
            dest.writeString(showTitle);
            dest.writeString(seasonTitle);
            // The three Integers use writeValue, so null survives as its own tagged value instead
            // of being forced to an int.
            dest.writeValue(productionYear);
            dest.writeValue(ageRestriction);
            dest.writeValue(length);
        }

        public final String contentId;

        @Override
        public String toString() {
            return "AutoPlayContent(" +
                    "id=" + contentId +
                    ", title=" + contentTitle +
                    ", type=" + contentType +
                    ", imageUrl=" + imageUrl +
                    ", distributionMethod=" + distributionMethod +
                    ", description=" + description +
                    ", episodeTitle=" + episodeTitle +
                    ", showTitle=" + showTitle +
                    ", seasonTitle=" + seasonTitle +
                    ", productionYear=" + productionYear +
                    ", ageRestriction=" + ageRestriction +
                    ", length=" + length +
                    ')';
        }

        public final String contentTitle;

        public final ContentKind contentType;

        public final String imageUrl;

        public final PlanType distributionMethod;

        public final String description;

        public final String episodeTitle;

        public final String showTitle;

        public final String seasonTitle;

        public final Integer productionYear;

        public final Integer ageRestriction;

        public final Integer length;

        /**
         * Only id, title, type and distributionMethod are passed to i.e; every other field may be
         * null and is hashed as 0 when it is.
         */
        public AutoPlayContent(String id, String title, ContentKind type, String imageUrl, PlanType distributionMethod, String description, String episodeTitle, String showTitle, String seasonTitle, Integer productionYear, Integer ageRestriction, Integer length) {
            i.e(id, "id");
            i.e(title, "title");
            i.e(type, "type");
            i.e(distributionMethod, "distributionMethod");
            this.contentId = id;
            this.contentTitle = title;
            this.contentType = type;
            this.imageUrl = imageUrl;
            this.distributionMethod = distributionMethod;
            this.description = description;
            this.episodeTitle = episodeTitle;
            this.showTitle = showTitle;
            this.seasonTitle = seasonTitle;
            this.productionYear = productionYear;
            this.ageRestriction = ageRestriction;
            this.length = length;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AutoPlayContent)) return false;

            AutoPlayContent autoPlayContent = (AutoPlayContent) other;

            if (!i.a(contentId, autoPlayContent.contentId)) return false;
            if (!i.a(contentTitle, autoPlayContent.contentTitle)) return false;
            if (contentType != autoPlayContent.contentType) return false;
            if (!i.a(imageUrl, autoPlayContent.imageUrl)) return false;
            if (distributionMethod != autoPlayContent.distributionMethod) return false;
            if (!i.a(description, autoPlayContent.description)) return false;
            if (!i.a(episodeTitle, autoPlayContent.episodeTitle)) return false;
            if (!i.a(showTitle, autoPlayContent.showTitle)) return false;
            if (!i.a(seasonTitle, autoPlayContent.seasonTitle)) return false;
            if (!i.a(productionYear, autoPlayContent.productionYear)) return false;
            if (!i.a(ageRestriction, autoPlayContent.ageRestriction)) return false;
            if (!i.a(length, autoPlayContent.length)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme as Content over twelve fields; the nullable ones add 0
            // when null, so an all-null tail still yields a stable value.
            int result = contentId.hashCode();

            result = 31 * result + contentTitle.hashCode();
            result = 31 * result + contentType.hashCode();
            result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
            result = 31 * result + distributionMethod.hashCode();
            result = 31 * result + (description == null ? 0 : description.hashCode());
            result = 31 * result + (episodeTitle == null ? 0 : episodeTitle.hashCode());
            result = 31 * result + (showTitle == null ? 0 : showTitle.hashCode());
            result = 31 * result + (seasonTitle == null ? 0 : seasonTitle.hashCode());
            result = 31 * result + (productionYear == null ? 0 : productionYear.hashCode());
            result = 31 * result + (ageRestriction == null ? 0 : ageRestriction.hashCode());
            result = 31 * result + (length == null ? 0 : length.hashCode());

            return result;
        }
    }

    /**
     * Settings for the skip-intro and next-video offers. Every field is nullable because the
     * constructor checks nothing, and writeToParcel and hashCode guard each field against null.
     */
    public static final class AutoPlayControl implements Parcelable {

        public static final AutoPlayControlCreator CREATOR = new AutoPlayControlCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            i.e(dest, "parcel");
            dest.writeInt(1);
            // The two enum modes are written by name or as a null string when absent, so a reader
            // must accept null for both.
            dest.writeString(skipIntroMode == null ? null : skipIntroMode.name());
            // Positions are nested Parcelables; writeParcelable writes a null marker when a
            // position is absent.
            dest.writeParcelable(skipIntroOfferPosition, flags);
            dest.writeValue(skipIntroOfferDuration);
            dest.writeString(nextVideoAutoplayMode != null ? nextVideoAutoplayMode.name() : null);
            dest.writeParcelable(nextVideoOfferPosition, flags);
            dest.writeValue(nextVideoOfferDuration);
            // The four Integer limits use writeValue so that null is kept as null across the
            // parcel.
            dest.writeValue(skipNextVideoOfferWhenLengthIsLessThan);
            dest.writeValue(stopAutoplayWhenOnWifiAfter);
            dest.writeValue(stopAutoplayWhenOnMobileDataAfter);
        }

        public final AutoPlayMode skipIntroMode;

        public final AutoPlayPosition skipIntroOfferPosition;

        public final Integer skipIntroOfferDuration;

        public final AutoPlayMode nextVideoAutoplayMode;

        public final AutoPlayPosition nextVideoOfferPosition;

        public final Integer nextVideoOfferDuration;

        public final Integer skipNextVideoOfferWhenLengthIsLessThan;

        public final Integer stopAutoplayWhenOnWifiAfter;

        public final Integer stopAutoplayWhenOnMobileDataAfter;

        @Override
        public String toString() {
            return "AutoPlayControl(" +
                    "skipIntroMode=" + skipIntroMode +
                    ", skipIntroOfferPosition=" + skipIntroOfferPosition +
                    ", skipIntroOfferDuration=" + skipIntroOfferDuration +
                    ", nextVideoAutoplayMode=" + nextVideoAutoplayMode +
                    ", nextVideoOfferPosition=" + nextVideoOfferPosition +
                    ", nextVideoOfferDuration=" + nextVideoOfferDuration +
                    ", skipNextVideoOfferWhenLengthIsLessThan=" + skipNextVideoOfferWhenLengthIsLessThan +
                    ", stopAutoplayWhenOnWifiAfter=" + stopAutoplayWhenOnWifiAfter +
                    ", stopAutoplayWhenOnMobileDataAfter=" + stopAutoplayWhenOnMobileDataAfter +
                    ')';
        }

        /**
         * No argument is checked, so an AutoPlayControl built entirely from nulls is valid and
         * writes, hashes and compares without throwing.
         */
        public AutoPlayControl(AutoPlayMode skipIntroMode, AutoPlayPosition skipIntroOfferPosition, Integer skipIntroOfferDuration, AutoPlayMode nextVideoAutoplayMode, AutoPlayPosition nextVideoOfferPosition, Integer nextVideoOfferDuration, Integer skipNextVideoOfferWhenLengthIsLessThan, Integer stopAutoplayWhenOnWifiAfter, Integer stopAutoplayWhenOnMobileDataAfter) {
            this.skipIntroMode = skipIntroMode;
            this.skipIntroOfferPosition = skipIntroOfferPosition;
            this.skipIntroOfferDuration = skipIntroOfferDuration;
            this.nextVideoAutoplayMode = nextVideoAutoplayMode;
            this.nextVideoOfferPosition = nextVideoOfferPosition;
            this.nextVideoOfferDuration = nextVideoOfferDuration;
            this.skipNextVideoOfferWhenLengthIsLessThan = skipNextVideoOfferWhenLengthIsLessThan;
            this.stopAutoplayWhenOnWifiAfter = stopAutoplayWhenOnWifiAfter;
            this.stopAutoplayWhenOnMobileDataAfter = stopAutoplayWhenOnMobileDataAfter;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AutoPlayControl)) return false;

            AutoPlayControl autoPlayControl = (AutoPlayControl) other;

            if (skipIntroMode != autoPlayControl.skipIntroMode) return false;
            if (!i.a(skipIntroOfferPosition, autoPlayControl.skipIntroOfferPosition)) return false;
            if (!i.a(skipIntroOfferDuration, autoPlayControl.skipIntroOfferDuration)) return false;
            if (nextVideoAutoplayMode != autoPlayControl.nextVideoAutoplayMode) return false;
            if (!i.a(nextVideoOfferPosition, autoPlayControl.nextVideoOfferPosition)) return false;
            if (!i.a(nextVideoOfferDuration, autoPlayControl.nextVideoOfferDuration)) return false;
            if (!i.a(skipNextVideoOfferWhenLengthIsLessThan, autoPlayControl.skipNextVideoOfferWhenLengthIsLessThan)) return false;
            if (!i.a(stopAutoplayWhenOnWifiAfter, autoPlayControl.stopAutoplayWhenOnWifiAfter)) return false;
            if (!i.a(stopAutoplayWhenOnMobileDataAfter, autoPlayControl.stopAutoplayWhenOnMobileDataAfter)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The hash starts at 0 for a null skipIntroMode and otherwise at the enum's
            // identity-based hash, which may change between runs.
            int result = skipIntroMode == null ? 0 : skipIntroMode.hashCode();

            result = 31 * result + (skipIntroOfferPosition == null ? 0 : skipIntroOfferPosition.hashCode());
            result = 31 * result + (skipIntroOfferDuration == null ? 0 : skipIntroOfferDuration.hashCode());
            result = 31 * result + (nextVideoAutoplayMode == null ? 0 : nextVideoAutoplayMode.hashCode());
            result = 31 * result + (nextVideoOfferPosition == null ? 0 : nextVideoOfferPosition.hashCode());
            result = 31 * result + (nextVideoOfferDuration == null ? 0 : nextVideoOfferDuration.hashCode());
            result = 31 * result + (skipNextVideoOfferWhenLengthIsLessThan == null ? 0 : skipNextVideoOfferWhenLengthIsLessThan.hashCode());
            result = 31 * result + (stopAutoplayWhenOnWifiAfter == null ? 0 : stopAutoplayWhenOnWifiAfter.hashCode());
            result = 31 * result + (stopAutoplayWhenOnMobileDataAfter == null ? 0 : stopAutoplayWhenOnMobileDataAfter.hashCode());

            return result;
        }

        /**
         * A point in the video given either as an absolute time or as a percentage, depending on
         * type; value is read in the unit that type selects.
         */
        public static final class AutoPlayPosition implements Parcelable {

            public static final AutoPlayControlCreator.AutoPlayPositionCreator CREATOR = new AutoPlayControlCreator.AutoPlayPositionCreator();

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                i.e(dest, "parcel");
                dest.writeInt(1);
                // type.name() is unguarded, so type must be non-null; value is a primitive and is
                // written directly.
                dest.writeString(type.name());
                dest.writeInt(value);
            }

            public enum PositionType {
                ABSOLUTE_TIME,
                PERCENTAGE
            }
            public final PositionType type;

            public final int value;

            /**
             * type is passed to i.e and is dereferenced by writeToParcel and hashCode; value has
             * no range check here, so percentages above 100 or negative values are stored as
             * given.
             */
            public AutoPlayPosition(PositionType type, int value) {
                i.e(type, "type");
                this.type = type;
                this.value = value;
            }

            @Override
            public String toString() {
                return "AutoPlayPosition(type=" + type + ", value=" + value + ')';
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AutoPlayPosition)) return false;

                AutoPlayPosition autoPlayPosition = (AutoPlayPosition) other;

                if (type != autoPlayPosition.type) return false;
                if (value != autoPlayPosition.value) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Example: with a type hash of h and value 5, the result is 31 * h + 5; since enum
                // hashes are identity-based, h and the result can differ between processes.
                int result = type.hashCode();

                result = 31 * result + value;

                return result;
            }
        }

        /**
         * Written by name in AutoPlayControl.writeToParcel, so renaming a constant changes the
         * bytes written to parcels.
         */
        public enum AutoPlayMode {
            SILENT,
            THUMBNAIL,
            OFF
        }
    }

    /**
     * Holds one flag for whether subtitles are shown; PlayerData keeps it separate from the list
     * of subtitle tracks.
     */
    public static final class SubtitlesControl implements Parcelable {

        public static final SubtitlesControlCreator CREATOR = new SubtitlesControlCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            i.e(dest, "parcel");
            dest.writeInt(1);
            // The flag is written as an int, 1 or 0, after the leading int.
            dest.writeInt(showSubtitles ? 1 : 0);
        }

        public final boolean showSubtitles;

        @Override
        public String toString() {
            return "SubtitlesControl(showSubtitles=" + showSubtitles + ')';
        }

        public SubtitlesControl(boolean showSubtitles) {
            this.showSubtitles = showSubtitles;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SubtitlesControl)) return false;

            SubtitlesControl subtitlesControl = (SubtitlesControl) other;

            if (showSubtitles != subtitlesControl.showSubtitles) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the flag as an int, 1 for true and 0 for false, so only two hash values
            // exist.
            int result = showSubtitles ? 1 : 0;

            return result;
        }
    }

    /**
     * One subtitle track: display name, language code, source URL and whether it is the chosen
     * track.
     */
    public static final class Subtitles implements Parcelable {

        public static final SubtitlesCreator CREATOR = new SubtitlesCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            i.e(dest, "parcel");
            dest.writeInt(1);
            dest.writeString(languageName);
            dest.writeString(languageCode);
            dest.writeString(url);
            // selected is written as 1 or 0 after the three strings, which go out in declaration
            // order.
            dest.writeInt(selected ? 1 : 0);
        }

        public final String languageName;

        public final String languageCode;

        public final String url;

        public final boolean selected;

        @Override
        public String toString() {
            return "Subtitles(" +
                    "languageName=" + languageName +
                    ", languageCode=" + languageCode +
                    ", url=" + url +
                    ", selected=" + selected +
                    ')';
        }

        /**
         * All three strings are passed to i.e, and hashCode dereferences all three without a null
         * check.
         */
        public Subtitles(String languageName, String languageCode, String url, boolean selected) {
            i.e(languageName, "languageName");
            i.e(languageCode, "languageCode");
            i.e(url, "url");
            this.languageName = languageName;
            this.languageCode = languageCode;
            this.url = url;
            this.selected = selected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Subtitles)) return false;

            Subtitles subtitles = (Subtitles) other;

            if (!i.a(languageName, subtitles.languageName)) return false;
            if (!i.a(languageCode, subtitles.languageCode)) return false;
            if (!i.a(url, subtitles.url)) return false;
            if (selected != subtitles.selected) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Example: for a selected track, the result is the strings combined with the 31
            // multiplier and then 31 times that sum plus 1; the same track unselected hashes
            // exactly 1 lower.
            int result = languageName.hashCode();

            result = 31 * result + languageCode.hashCode();
            result = 31 * result + url.hashCode();
            result = 31 * result + (selected ? 1 : 0);

            return result;
        }
    }

    /**
     * Timing values for on-screen product placement plus a location string. The five ints are
     * primitives, so unlike most fields in this document they can never be null.
     */
    public static final class ProductPlacement implements Parcelable {

        public static final ProductPlacementCreator CREATOR = new ProductPlacementCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            i.e(dest, "parcel");
            dest.writeInt(1);
            // The five ints are written in declaration order with writeInt, then location with
            // writeString, after the leading int.
            dest.writeInt(startShowDelay);
            dest.writeInt(midrollShowDelay);
            dest.writeInt(endShowOffset);
            dest.writeInt(displayTime);
            dest.writeInt(minShowInterval);
            dest.writeString(location);
        }

        public final int startShowDelay;

        public final int midrollShowDelay;

        public final int endShowOffset;

        public final int displayTime;

        public final int minShowInterval;

        public final String location;

        @Override
        public String toString() {
            return "ProductPlacement(" +
                    "startShowDelay=" + startShowDelay +
                    ", midrollShowDelay=" + midrollShowDelay +
                    ", endShowOffset=" + endShowOffset +
                    ", displayTime=" + displayTime +
                    ", minShowInterval=" + minShowInterval +
                    ", location=" + location +
                    ')';
        }

        /**
         * Only location is passed to i.e; the int arguments have no range checks here, so zero or
         * negative delays are stored as given.
         */
        public ProductPlacement(int startShowDelay, int midrollShowDelay, int endShowOffset, int displayTime, int minShowInterval, String location) {
            i.e(location, "location");
            this.startShowDelay = startShowDelay;
            this.midrollShowDelay = midrollShowDelay;
            this.endShowOffset = endShowOffset;
            this.displayTime = displayTime;
            this.minShowInterval = minShowInterval;
            this.location = location;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProductPlacement)) return false;

            ProductPlacement placement = (ProductPlacement) other;

            if (startShowDelay != placement.startShowDelay) return false;
            if (midrollShowDelay != placement.midrollShowDelay) return false;
            if (endShowOffset != placement.endShowOffset) return false;
            if (displayTime != placement.displayTime) return false;
            if (minShowInterval != placement.minShowInterval) return false;
            if (!i.a(location, placement.location)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Example: startShowDelay 1 with the other ints 0 gives 1, 31, 961, 29791 and 923521
            // after each step, then 28629151 plus location's hash, wrapping on overflow.
            int result = startShowDelay;

            result = 31 * result + midrollShowDelay;
            result = 31 * result + endShowOffset;
            result = 31 * result + displayTime;
            result = 31 * result + minShowInterval;
            result = 31 * result + location.hashCode();

            return result;
        }
    }
}
