// Stand-in: com.google.android.gms.cast.MediaLiveSeekableRange (play-services-cast is not served): the seekable
// window of a live stream, in the tagged parcel format.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import lib.play.services.core.cast.common.ParcelReader;
import lib.play.services.core.internal.binder.ParcelWriter;

/**
 * The public class also has isMovingWindow() and isLiveDone() getters; this stub exposes only the
 * start and end times, so the two flags can only be read back through the parcel.
 */
public class MediaLiveSeekableRange implements Parcelable {
    private final long startTime;
    private final long endTime;
    private final boolean isMovingWindow;
    private final boolean isLiveDone;

    public MediaLiveSeekableRange(long startTime, long endTime, boolean isMovingWindow, boolean isLiveDone) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isMovingWindow = isMovingWindow;
        this.isLiveDone = isLiveDone;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 2, startTime);
        ParcelWriter.writeLong(parcel, 3, endTime);
        ParcelWriter.writeBoolean(parcel, 4, isMovingWindow);
        ParcelWriter.writeBoolean(parcel, 5, isLiveDone);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR =
            new Parcelable.Creator<MediaLiveSeekableRange>() {
                @Override
                public MediaLiveSeekableRange createFromParcel(Parcel parcel) {
                    int end = ParcelReader.readHeader(parcel);
                    long startTime = 0;
                    long endTime = 0;
                    boolean isMovingWindow = false;
                    boolean isLiveDone = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 2: startTime = ParcelReader.readLong(parcel, header); break;
                            case 3: endTime = ParcelReader.readLong(parcel, header); break;
                            case 4: isMovingWindow = ParcelReader.readBoolean(parcel, header); break;
                            case 5: isLiveDone = ParcelReader.readBoolean(parcel, header); break;
                            default: ParcelReader.skipUnknownField(parcel, header); break;
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new MediaLiveSeekableRange(startTime, endTime, isMovingWindow, isLiveDone);
                }

                @Override
                public MediaLiveSeekableRange[] newArray(int size) {
                    return new MediaLiveSeekableRange[size];
                }
            };
}
