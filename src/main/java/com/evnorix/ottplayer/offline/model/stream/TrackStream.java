/*
 * Base for a downloadable track: a track index, a StreamKey and a mutable period index, written to
 * a Parcel and read back in that fixed order. Subclasses append their own fields after these
 * three.
 */
package com.evnorix.ottplayer.offline.model.stream;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import com.google.android.exoplayer2.offline.StreamKey;

public abstract class TrackStream implements Parcelable {
    public final int trackIndex;
    public final StreamKey streamKey;
    /**
     * Not final, so unlike the other two fields it can change after construction.
     */
    public int periodIndex;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i.e(parcel, "parcel");
        parcel.writeInt(this.trackIndex);
        parcel.writeParcelable(this.streamKey, flags);
        // The order trackIndex, streamKey, periodIndex must stay in step with the Parcel
        // constructor below.
        parcel.writeInt(this.periodIndex);
    }

    public TrackStream(int trackIndex, StreamKey streamKey, int periodIndex, int defaultsMask) {
        i.e(streamKey, "streamKey");
        // Bit 4 of the mask means periodIndex falls back to 0
        int resolvedPeriodIndex = (defaultsMask & 4) != 0 ? 0 : periodIndex;
        this.trackIndex = trackIndex;
        this.streamKey = streamKey;
        this.periodIndex = resolvedPeriodIndex;
    }

    public TrackStream(Parcel parcel){
        i.e(parcel, "parcel");
        int readTrackIndex = parcel.readInt();
        // The StreamKey class loader lets the parcel rebuild the key object.
        Parcelable parcelable = parcel.readParcelable(StreamKey.class.getClassLoader());
        i.c(parcelable);
        StreamKey readStreamKey = (StreamKey)parcelable;
        int readPeriodIndex = parcel.readInt();
        i.e(readStreamKey, "streamKey");
        this.trackIndex = readTrackIndex;
        this.streamKey = readStreamKey;
        this.periodIndex = readPeriodIndex;
    }
}
