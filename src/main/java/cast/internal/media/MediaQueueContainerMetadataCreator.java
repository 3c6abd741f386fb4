/*
 * Reconstructs a MediaQueueContainerMetadata from a Parcel by reading tagged fields up to the end
 * offset from readHeader. The fields are an int, a string, a list of MediaMetadata, a list of
 * WebImage and a double, each decoded by its own reader or nested creator. All are then passed to
 * one constructor call.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import lib.play.services.core.cast.common.ParcelReader;

public final class MediaQueueContainerMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        double d2 = 0.0d;
        ArrayList arrayList2 = null;
        ArrayList arrayList3 = null;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    // Each element of this list is produced by MediaMetadata.CREATOR; if id 4 is
                    // missing the list stays null rather than empty.
                    arrayList2 = ParcelReader.readTypedList(parcel, readInt, MediaMetadata.CREATOR);
                    break;
                case 5:
                    arrayList3 = ParcelReader.readTypedList(parcel, readInt, WebImage.CREATOR);
                    break;
                case 6:
                    d2 = ParcelReader.readDouble(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Arguments follow ids 2 through 6 in order. A field never written stays 0, 0.0 or null,
        // and a duplicated id keeps its last value.
        return new MediaQueueContainerMetadata(i, str, arrayList2, arrayList3, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueContainerMetadata[i];
    }
}
