/*
 * Rebuilds a MediaMetadata from a Parcel. Tagged fields are read until the header's end offset,
 * with images decoded element by element through WebImage.CREATOR and extras read as a Bundle. The
 * values are then passed to the constructor.
 */
package cast.internal.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import lib.play.services.core.cast.common.ParcelReader;

public final class MediaMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        int i2 = 0;
        ArrayList arrayList = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each tag choose the case; the whole tag is still passed on
            // to the reader or to skipUnknownField.
            switch ((char) readInt) {
                case 2:
                    arrayList = ParcelReader.readTypedList(parcel, readInt, WebImage.CREATOR);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Arguments follow id order 2, 3, 4. An absent list or bundle arrives as null and an
        // absent int as 0.
        return new MediaMetadata(arrayList, bundle, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaMetadata[i];
    }
}
