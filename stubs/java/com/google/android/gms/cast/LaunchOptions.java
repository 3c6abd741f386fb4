// Stand-in: com.google.android.gms.cast.LaunchOptions (play-services-cast is not served): the options sent with an
// application launch, in the tagged parcel format.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import lib.play.services.core.internal.binder.ParcelWriter;

/**
 * Unlike the public class, which has a no-argument constructor, setters, getters and a Builder,
 * this stub takes both values only through its constructor and exposes neither.
 */
public class LaunchOptions implements Parcelable {
    private final boolean relaunchIfRunning;
    private final String language;

    public LaunchOptions(boolean relaunchIfRunning, String language) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 2, relaunchIfRunning);
        ParcelWriter.writeString(parcel, 3, language);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
