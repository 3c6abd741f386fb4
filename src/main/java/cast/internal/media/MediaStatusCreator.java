/*
 * Reconstructs a MediaStatus from a Parcel. createFromParcel gets the end offset from readHeader
 * and reads tags in a loop, routing ids 2 to 22 to typed readers and to nested creators for media
 * info, queue items, ad break status, video info, live seekable range and queue data. Each value
 * lands in a local that starts at 0, 0.0, false or null, so fields missing from the parcel reach
 * the constructor as those defaults. finishHeader closes the read before the object is built.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;

import java.util.ArrayList;

import lib.play.services.core.cast.common.ParcelReader;

public final class MediaStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        MediaInfo mediaInfo = null;
        long j = 0;
        int i = 0;
        double d = 0.0d;
        int i2 = 0;
        int i3 = 0;
        long j2 = 0;
        long j3 = 0;
        double d2 = 0.0d;
        boolean z = false;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        String str = null;
        ArrayList arrayList = null;
        boolean z2 = false;
        AdBreakStatus adBreakStatus = null;
        VideoInfo videoInfo = null;
        MediaLiveSeekableRange mediaLiveSeekableRange = null;
        MediaQueueData mediaQueueData = null;
        long[] jArr = null;
        // The loop stops once the parcel position reaches the end offset, so a status carrying no
        // fields yields a MediaStatus built from defaults only.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, e.g. a tag of 0x00080011 selects id 17, the
            // queue item list.
            switch ((char) readInt) {
                case 2:
                    mediaInfo = ParcelReader.readParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    d = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 6:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 9:
                    j3 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    d2 = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 11:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    // The long array for id 12 is read whole; when id 12 is absent the constructor
                    // gets null, not an empty array.
                    jArr = ParcelReader.readLongArray(parcel, readInt);
                    break;
                case 13:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    i5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 15:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 16:
                    i6 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 17:
                    // Queue items are decoded one at a time with MediaQueueItem.CREATOR into a
                    // list that stays null if id 17 never appears.
                    arrayList = ParcelReader.readTypedList(parcel, readInt, MediaQueueItem.CREATOR);
                    break;
                case 18:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 19:
                    // Ids 19 to 22 are nested parcelables, each decoded through the CREATOR of its
                    // own type, and each stays null when missing.
                    adBreakStatus = ParcelReader.readParcelable(parcel, readInt, AdBreakStatus.CREATOR);
                    break;
                case 20:
                    videoInfo = ParcelReader.readParcelable(parcel, readInt, VideoInfo.CREATOR);
                    break;
                case 21:
                    mediaLiveSeekableRange = ParcelReader.readParcelable(parcel, readInt, MediaLiveSeekableRange.CREATOR);
                    break;
                case 22:
                    mediaQueueData = ParcelReader.readParcelable(parcel, readInt, MediaQueueData.CREATOR);
                    break;
                default:
                    // Ids outside 2 to 22 are skipped, so fields this reader does not know are
                    // passed over instead of failing the read.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // All twenty-one values are passed in id order, 2 through 22. Reordering them would
        // silently swap same-typed values, such as the ints from ids 4, 6 and 7.
        return new MediaStatus(mediaInfo, j, i, d, i2, i3, j2, j3, d2, z, jArr, i4, i5, str, i6, arrayList, z2, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaStatus[i];
    }
}
