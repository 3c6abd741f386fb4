// Stand-in: com.google.android.gms.cast.AdBreakStatus (play-services-cast is not served): the ad break playing on
// the receiver, parcelled as cast.internal.media.AdBreakStatusCreator reads it.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.media.AdBreakStatusCreator;
import lib.play.services.core.internal.binder.ParcelWriter;

/**
 * Unlike the public class, which has getters for the break times, the break and clip ids and the
 * skippable time, this stub keeps all five values private, so they only leave it through the
 * parcel.
 */
public class AdBreakStatus implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new AdBreakStatusCreator();

    private final long currentBreakTimeInMs;
    private final long currentBreakClipTimeInMs;
    private final String breakId;
    private final String breakClipId;
    private final long whenSkippableInMs;

    public AdBreakStatus(long currentBreakTimeInMs, long currentBreakClipTimeInMs, String breakId,
            String breakClipId, long whenSkippableInMs) {
        this.currentBreakTimeInMs = currentBreakTimeInMs;
        this.currentBreakClipTimeInMs = currentBreakClipTimeInMs;
        this.breakId = breakId;
        this.breakClipId = breakClipId;
        this.whenSkippableInMs = whenSkippableInMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 2, currentBreakTimeInMs);
        ParcelWriter.writeLong(parcel, 3, currentBreakClipTimeInMs);
        ParcelWriter.writeString(parcel, 4, breakId);
        ParcelWriter.writeString(parcel, 5, breakClipId);
        ParcelWriter.writeLong(parcel, 6, whenSkippableInMs);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
