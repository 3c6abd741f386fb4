/*
 * Rebuilds a MediaTrack from a Parcel. Tagged fields for ids 2 to 10 are read up to readHeader's
 * end offset and then passed to the constructor. On the way, id 10's string is turned into a
 * parsed value by JsonUtil.parse.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;

import lib.play.services.core.cast.common.ParcelReader;
import lib.play.services.core.cast.internal.JsonUtil;

public final class MediaTrackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        long j = 0;
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        int i2 = 0;
        ArrayList<String> list = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    str4 = ParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 9:
                    // Id 9 yields a list of strings; when absent it reaches the constructor as
                    // null.
                    list = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 10:
                    // Id 10 is kept as a raw string here and only parsed after the loop, so a
                    // repeated id 10 means only its last copy is parsed.
                    str5 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // JsonUtil.parse is called even when id 10 never appeared, so it receives null in that
        // case. The constructor takes the parsed result, not the string, and the other arguments
        // follow id order 2 to 9.
        return new MediaTrack(j, i, str, str2, str3, str4, i2, list, JsonUtil.parse(str5));
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaTrack[i];
    }
}
