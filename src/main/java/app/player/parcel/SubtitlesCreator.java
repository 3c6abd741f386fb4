/*
 * Rebuilds a PlayerData.Subtitles from a Parcel: after a dropped leading int it reads name, key
 * and src, each passed through i.c and i.d, then an int that c.B1 turns into the default flag.
 */
package app.player.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import net.zenvatra.novaplus.player.model.parcelable.PlayerData;

import app.nova.fade.c;

public final class SubtitlesCreator implements Parcelable.Creator {
    public SubtitlesCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        i.e(parcel, "parcel");
        parcel.readInt();
        String name = parcel.readString();
        i.c(name);
        i.d(name, "parcel.readString()!!");
        String key = parcel.readString();
        i.c(key);
        i.d(key, "parcel.readString()!!");
        String src = parcel.readString();
        i.c(src);
        i.d(src, "parcel.readString()!!");
        // Primitive int, so this flag has no null state.
        int isDefault = parcel.readInt();
        return new PlayerData.Subtitles(name, key, src, c.B1(isDefault));
    }

    @Override
    public PlayerData.Subtitles[] newArray(int paramInt) {
        return new PlayerData.Subtitles[paramInt];
    }
}
