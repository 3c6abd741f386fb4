// Stand-in: com.google.android.gms.cast.VideoInfo (play-services-cast is not served): the receiver's video size and
// HDR type, in the tagged parcel format.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import lib.play.services.core.cast.common.ParcelReader;
import lib.play.services.core.internal.binder.ParcelWriter;

/**
 * The public class also has getHdrType(); this stub exposes only the width and height, so the HDR
 * type can only be read back through the parcel.
 */
public class VideoInfo implements Parcelable {
    private final int width;
    private final int height;
    private final int hdrType;

    public VideoInfo(int width, int height, int hdrType) {
        this.width = width;
        this.height = height;
        this.hdrType = hdrType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, width);
        ParcelWriter.writeInt(parcel, 3, height);
        ParcelWriter.writeInt(parcel, 4, hdrType);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int width = 0;
            int height = 0;
            int hdrType = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: width = ParcelReader.readInt(parcel, header); break;
                    case 3: height = ParcelReader.readInt(parcel, header); break;
                    case 4: hdrType = ParcelReader.readInt(parcel, header); break;
                    default: ParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            ParcelReader.finishHeader(parcel, end);
            return new VideoInfo(width, height, hdrType);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
