/*
 * Rebuilds an AdBreakInfo from a Parcel as a Parcelable.Creator. createFromParcel gets an end
 * offset from readHeader, walks the tagged fields up to it and stores each value by field id. It
 * then calls finishHeader and builds the object in one constructor call, while newArray gives
 * typed arrays.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakInfo;

import lib.play.services.core.cast.common.ParcelReader;

public final class AdBreakInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        long j = 0;
        String str = null;
        long j2 = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        String[] strArr = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the tag, e.g. 0x00100005 selects case
            // 5 and a boolean is read; the full tag is still handed to the reader.
            switch ((char) readInt) {
                case 2:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    strArr = ParcelReader.readStringArray(parcel, readInt);
                    break;
                case 7:
                    z3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unrecognised ids are skipped rather than rejected. A field that never
                    // appears keeps its default of 0, null or false, and a repeated id overwrites
                    // the earlier value.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Argument order is not id order: id 5's boolean comes before id 6's array, and id 8's
        // boolean is passed last, after id 7's.
        return new AdBreakInfo(j, str, j2, z2, strArr, z3, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakInfo[i];
    }
}
