// Stand-in: com.google.android.gms.cast.AdBreakInfo (play-services-cast is not served): one ad break of the cast
// media, parcelled as cast.internal.media.AdBreakInfoCreator reads it.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.media.AdBreakInfoCreator;
import lib.play.services.core.internal.binder.ParcelWriter;

/**
 * Holds one ad break and parcels it as fields 2 to 8; unlike the Cast library class, it has no
 * getters, so the values leave only through writeToParcel.
 */
public class AdBreakInfo implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdBreakInfo> CREATOR = new AdBreakInfoCreator();

    private final long playbackPositionInMs;
    private final String id;
    private final long durationInMs;
    private final boolean isWatched;
    private final String[] breakClipIds;
    private final boolean isEmbedded;
    private final boolean isExpanded;

    public AdBreakInfo(long playbackPositionInMs, String id, long durationInMs, boolean isWatched,
            String[] breakClipIds, boolean isEmbedded, boolean isExpanded) {
        this.playbackPositionInMs = playbackPositionInMs;
        this.id = id;
        this.durationInMs = durationInMs;
        this.isWatched = isWatched;
        this.breakClipIds = breakClipIds;
        this.isEmbedded = isEmbedded;
        this.isExpanded = isExpanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 2, playbackPositionInMs);
        ParcelWriter.writeString(parcel, 3, id);
        ParcelWriter.writeLong(parcel, 4, durationInMs);
        ParcelWriter.writeBoolean(parcel, 5, isWatched);
        ParcelWriter.writeStringArray(parcel, 6, breakClipIds);
        ParcelWriter.writeBoolean(parcel, 7, isEmbedded);
        ParcelWriter.writeBoolean(parcel, 8, isExpanded);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
