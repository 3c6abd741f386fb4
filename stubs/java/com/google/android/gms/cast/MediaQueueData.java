// Stand-in: com.google.android.gms.cast.MediaQueueData (play-services-cast is not served): the receiver's queue,
// parcelled as cast.internal.media.MediaQueueDataCreator reads it.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import cast.internal.media.MediaQueueDataCreator;
import lib.play.services.core.internal.binder.ParcelWriter;

/**
 * Unlike the public class, which has a getter for each of these nine values and a Builder, this
 * stub takes them only through its constructor and exposes none, so they only leave it through the
 * parcel.
 */
public class MediaQueueData implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaQueueData> CREATOR = new MediaQueueDataCreator();

    private final String queueId;
    private final String entity;
    private final int queueType;
    private final String name;
    private final MediaQueueContainerMetadata containerMetadata;
    private final int repeatMode;
    private final List<MediaQueueItem> items;
    private final int startIndex;
    private final long startTime;

    public MediaQueueData(String queueId, String entity, int queueType, String name,
            MediaQueueContainerMetadata containerMetadata, int repeatMode, List<MediaQueueItem> items, int startIndex,
            long startTime) {
        this.queueId = queueId;
        this.entity = entity;
        this.queueType = queueType;
        this.name = name;
        this.containerMetadata = containerMetadata;
        this.repeatMode = repeatMode;
        this.items = items;
        this.startIndex = startIndex;
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, queueId);
        ParcelWriter.writeString(parcel, 3, entity);
        ParcelWriter.writeInt(parcel, 4, queueType);
        ParcelWriter.writeString(parcel, 5, name);
        ParcelWriter.writeParcelable(parcel, 6, containerMetadata, flags);
        ParcelWriter.writeInt(parcel, 7, repeatMode);
        ParcelWriter.writeTypedList(parcel, 8, items);
        ParcelWriter.writeInt(parcel, 9, startIndex);
        ParcelWriter.writeLong(parcel, 10, startTime);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
