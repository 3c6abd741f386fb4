/*
 * Rebuilds RequestParameters from a Parcel: an optional parental PIN string, a serialized s.e.a.f
 * value and two tri-state flags stored as nullable Integers. A null Integer stays a null Boolean;
 * any other value is turned into a Boolean by c.B1.
 */
package app.player.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import net.zenvatra.novaplus.player.model.parcelable.RequestParameters;

import app.nova.fade.c;

public final class RequestParametersCreator implements Parcelable.Creator {
    public RequestParametersCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        i.e(parcel, "parcel");
        parcel.readInt();
        String parentalPin = parcel.readString();
        // readSerializable returns null when null was written, and the cast fails if a value of
        // another type was stored.
        s.e.a.f claimedBirthDate = (s.e.a.f) parcel.readSerializable();
        Integer tvodPlaybackConfirmed = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        Boolean bTvodConfirmation = null;
        if (tvodPlaybackConfirmed != null) {
            bTvodConfirmation = c.B1(tvodPlaybackConfirmed.intValue());
        }
        Integer autoPlay = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        Boolean isAutoplay = null;
        if (autoPlay != null) {
            isAutoplay = c.B1(autoPlay.intValue());
        }
        return new RequestParameters(parentalPin, claimedBirthDate, bTvodConfirmation, isAutoplay);
    }

    @Override
    public RequestParameters[] newArray(int paramInt) {
        return new RequestParameters[paramInt];
    }
}
