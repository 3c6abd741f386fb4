/*
 * Describes a subtitle track stream as a TrackStream whose only extra state is the track's
 * language, kept as label. Unlike the audio and video streams, equality and hashing here look only
 * at the label. Parceling writes the superclass fields first and then the label, and the parcel
 * constructor reads them back in that same order.
 */
package com.evnorix.ottplayer.offline.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.StreamKey

class SubtitlesStream : TrackStream {
    val label: String?

    constructor(trackIndex:Int, streamKey: StreamKey, format: Format): super(trackIndex, streamKey, 0, 4){
        this.label = format.language
    }

    private constructor(parcel: Parcel): super(parcel){
        this.label = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Only labels are compared and no superclass state is consulted, so any two subtitle
        // streams with the same language are equal.
        return other is SubtitlesStream && label == other.label
    }

    override fun hashCode(): Int {
        // The hash starts at 0 rather than at super.hashCode(), in keeping with an equals that
        // uses only the label.
        var result = 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubtitlesStream(${label ?: "?"})"
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(label)
    }

    companion object CREATOR: Parcelable.Creator<SubtitlesStream> {
        override fun createFromParcel(parcel: Parcel): SubtitlesStream {
            return SubtitlesStream(parcel)
        }

        override fun newArray(size: Int): Array<out SubtitlesStream?> {
            return arrayOfNulls(size)
        }
    }
}
