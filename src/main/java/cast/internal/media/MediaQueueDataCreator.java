/*
 * Turns a Parcel back into a MediaQueueData. It reads up to nine tagged fields, ids 2 to 10, until
 * the header's end offset: three strings, three ints, a long, nested container metadata and a list
 * of queue items. It then builds the object in one constructor call.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

import lib.play.services.core.cast.common.ParcelReader;

public final class MediaQueueDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
        ArrayList arrayList = null;
        long j = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    // Container metadata is a nested parcelable decoded by
                    // MediaQueueContainerMetadata.CREATOR; if id 6 is absent it stays null.
                    mediaQueueContainerMetadata = ParcelReader.readParcelable(parcel, readInt, MediaQueueContainerMetadata.CREATOR);
                    break;
                case 7:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    // Queue items come back as a list decoded element by element with
                    // MediaQueueItem.CREATOR, or as null when id 8 is absent.
                    arrayList = ParcelReader.readTypedList(parcel, readInt, MediaQueueItem.CREATOR);
                    break;
                case 9:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 10:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Argument order equals id order, e.g. id 5's string sits between id 4's int and id 6's
        // metadata, and the long from id 10 comes last.
        return new MediaQueueData(str, str2, i, str3, mediaQueueContainerMetadata, i2, arrayList, i3, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueData[i];
    }
}
