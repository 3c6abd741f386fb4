/*
 * Rebuilds a MediaQueueItem from a Parcel. Tags are read one after another until readHeader's end
 * offset. Each low 16-bit id chooses one of eight readers: the media info, an int, a boolean,
 * three doubles, a long array or a string. The values then feed the constructor.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import lib.play.services.core.cast.common.ParcelReader;

public final class MediaQueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        long[] jArr = null;
        String str = null;
        MediaInfo mediaInfo = null;
        double d = 0.0d;
        double d2 = 0.0d;
        int i = 0;
        double d3 = 0.0d;
        boolean z = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // MediaInfo is decoded through its own CREATOR; without id 2 the item is built
                    // with null media info.
                    mediaInfo = ParcelReader.readParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    d = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 6:
                    d2 = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 7:
                    d3 = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 8:
                    // The long array and the string are each read as whole values; without ids 8
                    // and 9 both stay null.
                    jArr = ParcelReader.readLongArray(parcel, readInt);
                    break;
                case 9:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Arguments follow ids 2 to 9 in order. The three doubles keep 0.0 when absent, so a
        // missing value cannot be told apart from an explicit 0.0 here.
        return new MediaQueueItem(mediaInfo, i, z, d, d2, d3, jArr, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueItem[i];
    }
}
