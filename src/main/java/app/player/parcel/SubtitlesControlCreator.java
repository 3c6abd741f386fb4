/*
 * Rebuilds a PlayerData.SubtitlesControl from one primitive int that c.B1 turns into its flag;
 * unlike the Integer flags of RequestParameters there is no null case.
 */
package app.player.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import net.zenvatra.novaplus.player.model.parcelable.PlayerData;

import app.nova.fade.c;

public final class SubtitlesControlCreator implements Parcelable.Creator {
    public SubtitlesControlCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        i.e(parcel, "parcel");
        parcel.readInt();
        int showSubtitles = parcel.readInt();
        return new PlayerData.SubtitlesControl(c.B1(showSubtitles));
    }

    @Override
    public PlayerData.SubtitlesControl[] newArray(int paramInt) {
        return new PlayerData.SubtitlesControl[paramInt];
    }
}
