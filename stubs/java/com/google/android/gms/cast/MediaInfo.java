// Stand-in: com.google.android.gms.cast.MediaInfo (play-services-cast is not served): the content id, stream and
// content type, metadata, tracks and custom data of a cast item; parcelled in the tagged format.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.List;

import lib.play.services.core.cast.common.ParcelReader;
import lib.play.services.core.cast.internal.JsonUtil;
import lib.play.services.core.internal.binder.ParcelWriter;

public class MediaInfo implements Parcelable {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final MediaMetadata metadata;
    private final long streamDuration;
    private final List<MediaTrack> mediaTracks;
    private final JSONObject customData;

    MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration,
            List<MediaTrack> mediaTracks, JSONObject customData) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
        this.mediaTracks = mediaTracks;
        this.customData = customData;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    /** Duration in ms, or -1 when unknown. */
    public long getStreamDuration() {
        return streamDuration;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, contentId);
        ParcelWriter.writeInt(parcel, 3, streamType);
        ParcelWriter.writeString(parcel, 4, contentType);
        ParcelWriter.writeParcelable(parcel, 5, metadata, flags);
        ParcelWriter.writeLong(parcel, 6, streamDuration);
        ParcelWriter.writeTypedList(parcel, 7, mediaTracks);
        ParcelWriter.writeString(parcel, 8, customData == null ? null : customData.toString());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<MediaInfo> CREATOR = new Parcelable.Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            String contentId = null;
            int streamType = STREAM_TYPE_NONE;
            String contentType = null;
            MediaMetadata metadata = null;
            long streamDuration = -1;
            List<MediaTrack> mediaTracks = null;
            String customData = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: contentId = ParcelReader.readString(parcel, header); break;
                    case 3: streamType = ParcelReader.readInt(parcel, header); break;
                    case 4: contentType = ParcelReader.readString(parcel, header); break;
                    case 5: metadata = ParcelReader.readParcelable(parcel, header, MediaMetadata.CREATOR); break;
                    case 6: streamDuration = ParcelReader.readLong(parcel, header); break;
                    case 7: mediaTracks = ParcelReader.readTypedList(parcel, header, MediaTrack.CREATOR); break;
                    case 8: customData = ParcelReader.readString(parcel, header); break;
                    default: ParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            ParcelReader.finishHeader(parcel, end);
            return new MediaInfo(contentId, streamType, contentType, metadata, streamDuration, mediaTracks,
                    JsonUtil.parse(customData));
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    public static class Builder {
        private final String contentId;
        private int streamType = STREAM_TYPE_NONE;
        private String contentType;
        private MediaMetadata metadata;
        private long streamDuration = -1;
        private List<MediaTrack> mediaTracks;
        private JSONObject customData;

        public Builder(String contentId) {
            if (contentId == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            this.mediaTracks = mediaTracks;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public MediaInfo build() {
            // This builder has no setStreamDuration, so a built MediaInfo always reports -1, where
            // the library's builder lets the duration be set.
            return new MediaInfo(contentId, streamType, contentType, metadata, streamDuration, mediaTracks,
                    customData);
        }
    }
}
