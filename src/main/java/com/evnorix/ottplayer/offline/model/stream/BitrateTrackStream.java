/*
 * Adds an optional bitrate to a track stream; the bitrate is read from the Format on construction
 * and carried through a Parcel after the base fields. -1 stands for an unknown bitrate both in
 * Format and in the parcel, and becomes null in the field. Equality and hashing look only at the
 * bitrate, with a tolerance of 1000, and toString shows whole kilobits per second.
 */
package com.evnorix.ottplayer.offline.model.stream;

import android.os.Parcel;

import app.collections.i;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.StreamKey;

public abstract class BitrateTrackStream extends TrackStream {
    /**
     * Null when the bitrate is unknown; never -1 after construction.
     */
    public final Integer bitrate;

    // Bitrates closer than 1000 are treated as equal
    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof BitrateTrackStream)) return false;
        if(!i.a(((BitrateTrackStream)other).bitrate, this.bitrate)) {
            // Tolerance fallback: 128000 and 128500 differ by 500 and count as equal, while 128000
            // and 129000 differ by exactly 1000 and do not; a null on either side never matches
            // here.
            return other instanceof BitrateTrackStream && ((BitrateTrackStream)other).bitrate != null && this.bitrate != null && Math.abs(this.bitrate - ((BitrateTrackStream)other).bitrate) < 1000;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // equals ignores the track fields and matches bitrates closer than 1000, so only whether a
        // bitrate is present is hashed.
        return this.bitrate == null ? 0 : 1;
    }

    @Override
    public String toString() {
        String result = null;
        Integer currentBitrate;
        if((currentBitrate = this.bitrate) != null) {
            // Integer division drops the remainder, so 128500 gives "128 kbps" and 999 gives "0
            // kbps".
            String label = currentBitrate / 1000 + " kbps";
            if(label != null) {
                result = label;
            }
        }

        if(result == null) {
            result = "?";
        }

        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i.e(parcel, "parcel");
        super.writeToParcel(parcel, flags);
        // Written after the base class fields, in the order the Parcel constructor reads them
        // back.
        parcel.writeInt(this.bitrate == null? -1 : this.bitrate);
    }

    public BitrateTrackStream(int trackIndex, StreamKey streamKey, Format format) {
        // Passes period index 0 with mask 4, so the base class resolves periodIndex to 0.
        super(trackIndex, streamKey,0, 4);
        i.e(streamKey, "streamKey");
        i.e(format, "format");
        int formatBitrate;
        // -1 means the format has no known bitrate
        if((formatBitrate = format.bitrate) != -1) {
            this.bitrate = formatBitrate;
        } else {
            this.bitrate = null;
        }

    }

    public BitrateTrackStream(Parcel parcel){
        super(parcel);
        i.e(parcel, "parcel");
        // super(parcel) has already consumed the base fields, so this int is the bitrate; -1 turns
        // back into null.
        int i = parcel.readInt();
        Integer j;
        if(i != -1) {
            j = i;
        } else {
            j = null;
        }
        this.bitrate = j;
    }
}
