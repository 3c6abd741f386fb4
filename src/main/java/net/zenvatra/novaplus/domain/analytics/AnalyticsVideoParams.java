/*
 * Collects the identifying and playback details of one video for analytics and carries them
 * through an Android Parcel. toBundle puts the ten fields into a Bundle under fixed string keys,
 * with length as a Long and every other value as a string. writeToParcel and
 * CREATOR.createFromParcel share one field order, with nine strings and the long in eighth place,
 * so they must be edited together. The constructor passes all nine string arguments to i.e before
 * storing them, while length is stored as given.
 */
package net.zenvatra.novaplus.domain.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import w.i.a;

public final class AnalyticsVideoParams implements Parcelable {

    public static final Creator<AnalyticsVideoParams> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i.e(parcel, "parcel");
            // Reads must match writeToParcel exactly: seven strings, readLong for length, then
            // quality and ottStream. Reading the long as an int, or in another position, would
            // shift every later value.
            return new AnalyticsVideoParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new AnalyticsVideoParams[size];
        }
    };

    /**
     * The field is videoId, but the constructor parameter is id, toString prints it as id=, and
     * toBundle uses the key video_id.
     */
    public final String videoId;
    public final String showId;
    public final String showTitle;
    public final String showCategoryId;
    public final String showType;
    public final String videoTitle;
    public final String contentType;
    /**
     * toBundle boxes this value with Long.valueOf, so the bundle entry holds a Long rather than a
     * string.
     */
    public final long length;
    public final String quality;
    public final String ottStream;

    /**
     * The parameter order matches the parcel order, and CREATOR relies on it when passing read
     * values positionally.
     */
    public AnalyticsVideoParams(String id, String showId, String showTitle, String showCategoryId, String showType, String videoTitle, String contentType, long length, String quality, String ottStream) {
        i.e(id, "id");
        i.e(showId, "showId");
        i.e(showTitle, "showTitle");
        i.e(showCategoryId, "showCategoryId");
        i.e(showType, "showType");
        i.e(videoTitle, "videoTitle");
        i.e(contentType, "contentType");
        i.e(quality, "quality");
        i.e(ottStream, "ottStream");
        this.videoId = id;
        this.showId = showId;
        this.showTitle = showTitle;
        this.showCategoryId = showCategoryId;
        this.showType = showType;
        this.videoTitle = videoTitle;
        this.contentType = contentType;
        this.length = length;
        this.quality = quality;
        this.ottStream = ottStream;
    }

    public final Bundle toBundle() {
        // Builds ten entries, each from a key string and a field value: content type, video id and
        // title, the four show keys, then length, quality and ott stream. The show keys use an
        // analyticsShow prefix in camel case, while the rest use snake case. Anything reading the
        // bundle must use these exact strings.
        return a.d(new c0.i[]{
                new c0.i<>("content_type", this.contentType),
                new c0.i<>("video_id", this.videoId),
                new c0.i<>("video_title", this.videoTitle),
                new c0.i<>("analyticsShowId", this.showId),
                new c0.i<>("analyticsShowTitle", this.showTitle),
                new c0.i<>("analyticsShowCategoryId", this.showCategoryId),
                new c0.i<>("analyticsShowType", this.showType),
                new c0.i<>("video_length", Long.valueOf(this.length)),
                new c0.i<>("video_quality", this.quality),
                new c0.i<>("video_ott_stream", this.ottStream)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyticsVideoParams)) return false;
        AnalyticsVideoParams analyticsVideoParams = (AnalyticsVideoParams) other;
        if (!i.a(videoId, analyticsVideoParams.videoId)) return false;
        if (!i.a(showId, analyticsVideoParams.showId)) return false;
        if (!i.a(showTitle, analyticsVideoParams.showTitle)) return false;
        if (!i.a(showCategoryId, analyticsVideoParams.showCategoryId)) return false;
        if (!i.a(showType, analyticsVideoParams.showType)) return false;
        if (!i.a(videoTitle, analyticsVideoParams.videoTitle)) return false;
        if (!i.a(contentType, analyticsVideoParams.contentType)) return false;
        if (length != analyticsVideoParams.length) return false;
        if (!i.a(quality, analyticsVideoParams.quality)) return false;
        return i.a(ottStream, analyticsVideoParams.ottStream);
    }

    @Override
    public int hashCode() {
        // Chains all ten fields with a multiplier of 31, starting from videoId and following the
        // constructor order.
        int result = videoId.hashCode() * 31;
        result = x.b.b.a.a.o0(showId, result, 31);
        result = x.b.b.a.a.o0(showTitle, result, 31);
        result = x.b.b.a.a.o0(showCategoryId, result, 31);
        result = x.b.b.a.a.o0(showType, result, 31);
        result = x.b.b.a.a.o0(videoTitle, result, 31);
        result = x.b.b.a.a.o0(contentType, result, 31);
        // Long.hashCode XORs the upper and lower 32 bits. So a length of 90 contributes 90, and a
        // length of 2^32 contributes 1.
        result = (Long.hashCode(length) + result) * 31;
        result = x.b.b.a.a.o0(quality, result, 31);
        // ottStream is added last with no further multiplication, matching the last field in the
        // other hashCode methods.
        return ottStream.hashCode() + result;
    }

    @Override
    public String toString() {
        return x.b.b.a.a.K(x.b.b.a.a.X("AnalyticsVideoParams(id=").append(videoId).append(", showId=").append(showId).append(", showTitle=").append(showTitle).append(", showCategoryId=").append(showCategoryId).append(", showType=").append(showType).append(", videoTitle=").append(videoTitle).append(", contentType=").append(contentType).append(", length=").append(length).append(", quality=").append(quality).append(", ottStream="), ottStream, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i.e(out, "out");
        out.writeString(videoId);
        out.writeString(showId);
        out.writeString(showTitle);
        out.writeString(showCategoryId);
        out.writeString(showType);
        out.writeString(videoTitle);
        out.writeString(contentType);
        // writeLong keeps the full 64-bit length. It sits between contentType and quality so that
        // readLong in CREATOR finds it in the same place.
        out.writeLong(length);
        out.writeString(quality);
        out.writeString(ottStream);
    }
}
