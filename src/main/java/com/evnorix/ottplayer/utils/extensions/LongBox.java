/*
 * Wraps a nullable Long so it can travel in a Parcel: a presence flag is written first, then the
 * value only when one exists. CREATOR reads the flag first and skips the long when the flag is 0,
 * so writer and reader must keep the same order.
 */
package com.evnorix.ottplayer.utils.extensions;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

public final class LongBox implements Parcelable {
    public final Long value;
    public static final Parcelable.Creator<LongBox> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    // A leading 0/1 flag marks whether a value follows
    @Override
    public void writeToParcel(Parcel out, int flags) {
        i.e(out, "out");
        Long v = this.value;
        if (v == null) {
            // A null value writes only the int 0, with nothing after it.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(v.longValue());
        }

    }

    public LongBox(Long value) {
        this.value = value;
    }

    static {
        Parcelable.Creator creator = new Parcelable.Creator() {
            @Override
            public Object[] newArray(int size) {
                return new LongBox[size];
            }

            @Override
            public LongBox createFromParcel(Parcel parcel) {
                i.e(parcel, "parcel");
                // Java evaluates readInt first, so a flag of 0 yields null without reading a long;
                // any other flag reads the long, for example 1 followed by 5000 gives a box
                // holding 5000.
                return new LongBox(parcel.readInt() == 0? null : parcel.readLong());
            }
        };
        CREATOR = creator;
    }
}
