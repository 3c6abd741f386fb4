/*
 * Reads an AdBreakStatus back from a Parcel. The loop consumes tagged fields until the position
 * reaches the end offset from readHeader and keeps the last value seen per id. finishHeader runs
 * before the object is built.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;

import lib.play.services.core.cast.common.ParcelReader;

public final class AdBreakStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Ids 2, 3 and 6 are longs and ids 4 and 5 are strings; any other id is skipped, so
            // absent fields stay 0 or null.
            switch ((char) readInt) {
                case 2:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    j3 = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Constructor arguments follow id order, 2 through 6, so the two strings sit between the
        // first two longs and the last one.
        return new AdBreakStatus(j, j2, str, str2, j3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakStatus[i];
    }
}
