// Stand-in: com.google.android.gms.cast.MediaQueueItem (play-services-cast is not served): one queue entry with its
// media, autoplay and timing values and active track ids; parcelled as cast.internal.media.MediaQueueItemCreator
// reads it.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.media.MediaQueueItemCreator;
import lib.play.services.core.internal.binder.ParcelWriter;

public class MediaQueueItem implements Parcelable {
    public static final int INVALID_ITEM_ID = 0;

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaQueueItem> CREATOR = new MediaQueueItemCreator();

    private final MediaInfo media;
    private final int itemId;
    private final boolean autoplay;
    private final double startTime;
    private final double playbackDuration;
    private final double preloadTime;
    private final long[] activeTrackIds;
    private final String customDataJson;

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
            double preloadTime, long[] activeTrackIds, String customDataJson) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customDataJson = customDataJson;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return itemId;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 2, media, flags);
        ParcelWriter.writeInt(parcel, 3, itemId);
        ParcelWriter.writeBoolean(parcel, 4, autoplay);
        ParcelWriter.writeDouble(parcel, 5, startTime);
        ParcelWriter.writeDouble(parcel, 6, playbackDuration);
        ParcelWriter.writeDouble(parcel, 7, preloadTime);
        ParcelWriter.writeLongArray(parcel, 8, activeTrackIds);
        ParcelWriter.writeString(parcel, 9, customDataJson);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static class Builder {
        private final MediaInfo media;
        private long[] activeTrackIds;

        public Builder(MediaInfo media) {
            if (media == null) {
                throw new IllegalArgumentException("media cannot be null.");
            }
            this.media = media;
        }

        public Builder setActiveTrackIds(long[] activeTrackIds) {
            this.activeTrackIds = activeTrackIds;
            return this;
        }

        /** Defaults as in the SDK: no item id yet, autoplay on, start from the default position. */
        public MediaQueueItem build() {
            // Only media and active track ids can be set through this builder; the Cast SDK's
            // builder also has setAutoplay, setStartTime, setPlaybackDuration, setPreloadTime and
            // setCustomData, while here those values are always the fixed ones passed below.
            return new MediaQueueItem(media, INVALID_ITEM_ID, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0,
                    activeTrackIds, null);
        }
    }
}
