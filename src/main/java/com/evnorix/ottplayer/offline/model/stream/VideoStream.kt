/*
 * Describes a video track stream as a BitrateTrackStream plus the VideoResolution built from the
 * format's width and height. Equality and hashing combine the superclass result with the
 * resolution. Parceling writes the superclass fields first and then the resolution as a nested
 * Parcelable, and the private parcel constructor restores them in the same order.
 */
package com.evnorix.ottplayer.offline.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.StreamKey
import com.evnorix.ottplayer.model.VideoResolution

class VideoStream : BitrateTrackStream{
    val resolution: VideoResolution

    constructor(trackIndex:Int, streamKey: StreamKey, format: Format): super(trackIndex, streamKey, format){
        // The resolution is built from the format's width and height as given, with no checks.
        this.resolution = VideoResolution(format.width, format.height)
    }

    private constructor(parcel: Parcel): super(parcel){
        // The resolution is read with VideoResolution's class loader. The !! throws if a null is
        // found here, though writeToParcel always writes the non-null resolution.
        this.resolution = parcel.readParcelable(VideoResolution::class.java.classLoader)!!
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Both the superclass state and the resolution must match.
        return other is VideoStream && super.equals(other) && resolution == other.resolution
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The hash folds the resolution into the superclass hash using the usual factor of 31.
        result = 31 * result + resolution.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoStream($resolution, ${super.toString()})"
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelable(resolution,flags)
    }

    companion object CREATOR: Parcelable.Creator<VideoStream> {
        override fun createFromParcel(parcel: Parcel): VideoStream {
            return VideoStream(parcel)
        }

        override fun newArray(size: Int): Array<out VideoStream?> {
            return arrayOfNulls(size)
        }
    }
}
