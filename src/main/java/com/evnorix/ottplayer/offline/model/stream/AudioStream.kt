/*
 * Describes an audio track stream as a BitrateTrackStream plus the track's language, stored as
 * label. Equality, hashing and parceling all run the superclass logic first and then add the
 * label. The private parcel constructor reads the superclass fields through super(parcel) before
 * reading label, which matches the order in writeToParcel.
 */
package com.evnorix.ottplayer.offline.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.StreamKey

class AudioStream : BitrateTrackStream{
    val label: String?

    constructor(trackIndex:Int, streamKey: StreamKey, format: Format): super(trackIndex, streamKey, format){
        // The label is the format's language and may be null.
        this.label = format.language
    }

    private constructor(parcel: Parcel): super(parcel){
        this.label = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Both the superclass state and the label must match, and two null labels count as equal.
        return other is AudioStream && super.equals(other) && label == other.label
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null label adds 0 to the hash, so the hash agrees with equals on null labels.
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AudioStream(${label ?: "?"}, ${super.toString()})"
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(label)
    }

    companion object CREATOR: Parcelable.Creator<AudioStream> {
        override fun createFromParcel(parcel: Parcel): AudioStream {
            return AudioStream(parcel)
        }

        override fun newArray(size: Int): Array<out AudioStream?> {
            return arrayOfNulls(size)
        }
    }
}
