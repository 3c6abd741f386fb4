/*
 * Rebuilds a PlayerData.AutoPlayControl from a Parcel, reading two parallel groups of settings,
 * one for skip intro and one for the next video, each made of an optional mode, a position and a
 * nullable duration, followed by three nullable Integer limits. The read order has to match the
 * write order exactly. The nested creator rebuilds an AutoPlayPosition from a required position
 * type name and an int offset.
 */
package app.player.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import net.zenvatra.novaplus.player.model.parcelable.PlayerData;

public final class AutoPlayControlCreator implements Parcelable.Creator {
    public AutoPlayControlCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        i.e(parcel, "parcel");
        parcel.readInt();
        String skipIntroAutoplayMode = parcel.readString();
        PlayerData.AutoPlayControl.AutoPlayMode skipIntroMode = null;
        // A null string means no mode was written, so the mode stays null instead of reaching
        // valueOf, which throws NullPointerException on null.
        if (skipIntroAutoplayMode != null) {
            skipIntroMode = PlayerData.AutoPlayControl.AutoPlayMode.valueOf(skipIntroAutoplayMode);
        }
        // readParcelable returns null when null was written; the class's own loader is passed so
        // the stored Parcelable class can be loaded.
        PlayerData.AutoPlayControl.AutoPlayPosition skipIntroOfferPosition = (PlayerData.AutoPlayControl.AutoPlayPosition) parcel.readParcelable(PlayerData.AutoPlayControl.AutoPlayPosition.class.getClassLoader());
        Integer skipIntroOfferDuration = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        String nextVideoAutoplayMode = parcel.readString();
        PlayerData.AutoPlayControl.AutoPlayMode nextVideoMode = null;
        if (nextVideoAutoplayMode != null) {
            nextVideoMode = PlayerData.AutoPlayControl.AutoPlayMode.valueOf(nextVideoAutoplayMode);
        }
        PlayerData.AutoPlayControl.AutoPlayPosition nextVideoOfferPosition = (PlayerData.AutoPlayControl.AutoPlayPosition) parcel.readParcelable(PlayerData.AutoPlayControl.AutoPlayPosition.class.getClassLoader());
        Integer nextVideoOfferDuration = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        Integer skipNextVideoOfferWhenLengthIsLessThanMinutes = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        Integer nextVideoOfferLimit = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        Integer mobileDataLimit = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        return new PlayerData.AutoPlayControl(skipIntroMode, skipIntroOfferPosition, skipIntroOfferDuration, nextVideoMode, nextVideoOfferPosition, nextVideoOfferDuration, skipNextVideoOfferWhenLengthIsLessThanMinutes, nextVideoOfferLimit, mobileDataLimit);
    }

    @Override
    public PlayerData.AutoPlayControl[] newArray(int paramInt) {
        return new PlayerData.AutoPlayControl[paramInt];
    }

    public static final class AutoPlayPositionCreator implements Parcelable.Creator {
        public AutoPlayPositionCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            i.e(parcel, "parcel");
            // The leading int is dropped here too, as in the outer creator, before the type name
            // is read.
            parcel.readInt();
            String type = parcel.readString();
            i.c(type);
            i.d(type, "parcel.readString()!!");
            // The type name is required; an unknown name makes valueOf throw and aborts the read.
            PlayerData.AutoPlayControl.AutoPlayPosition.PositionType positionType = PlayerData.AutoPlayControl.AutoPlayPosition.PositionType.valueOf(type);
            // The offset is a primitive int, so unlike the outer durations it can never be null.
            int offsetMs = parcel.readInt();
            return new PlayerData.AutoPlayControl.AutoPlayPosition(positionType, offsetMs);
        }

        @Override
        public PlayerData.AutoPlayControl.AutoPlayPosition[] newArray(int paramInt) {
            return new PlayerData.AutoPlayControl.AutoPlayPosition[paramInt];
        }
    }
}
