/*
 * Rebuilds a PlayerData.ProductPlacement from a Parcel: a dropped leading int, five ints, then a
 * target URL string that goes through i.c and i.d.
 */
package app.player.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import net.zenvatra.novaplus.player.model.parcelable.PlayerData;

public final class ProductPlacementCreator implements Parcelable.Creator {
    public ProductPlacementCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        i.e(parcel, "parcel");
        parcel.readInt();
        // The five ints share one type, so a reordering on the writing side would not fail but
        // would silently swap the values.
        int skipIntroDelay = parcel.readInt();
        int midrollDelay = parcel.readInt();
        int targetUrlDelay = parcel.readInt();
        int imageExposureTime = parcel.readInt();
        int adGap = parcel.readInt();
        String targetUrl = parcel.readString();
        i.c(targetUrl);
        i.d(targetUrl, "parcel.readString()!!");
        return new PlayerData.ProductPlacement(skipIntroDelay, midrollDelay, targetUrlDelay, imageExposureTime, adGap, targetUrl);
    }

    @Override
    public PlayerData.ProductPlacement[] newArray(int paramInt) {
        return new PlayerData.ProductPlacement[paramInt];
    }
}
