/*
 * Immutable, parcelable pair of a window index and a position in ms, compared by value. isStart is
 * derived from the pair rather than stored in the Parcel.
 */
package com.evnorix.ottplayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayerPosition implements Parcelable {
    public static final Creator<PlayerPosition> CREATOR = new Creator<PlayerPosition>() {
        @Override
        public PlayerPosition createFromParcel(Parcel source) {
            return new PlayerPosition(source.readInt(), source.readLong());
        }

        @Override
        public PlayerPosition[] newArray(int size) {
            return new PlayerPosition[size];
        }
    };
    public final int windowIndex;
    public final long positionMs;
    public final boolean isStart;

    public PlayerPosition(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        // True only for window 0 at 0 ms. The constructor recomputes it after unparcelling, so it
        // never needs writing.
        isStart = windowIndex == 0 && positionMs == 0L;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Same order as createFromParcel reads: the int index, then the long position.
     */
    public void writeToParcel(Parcel src, int flags) {
        src.writeInt(windowIndex);
        src.writeLong(positionMs);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerPosition)) {
            return false;
        }
        PlayerPosition position = (PlayerPosition) o;
        if (windowIndex != position.windowIndex) {
            return false;
        }
        return positionMs == position.positionMs;
    }

    public int hashCode() {
        int hashCode = windowIndex;
        // Example: window 2 at 0 ms hashes to 62. equals and hashCode use the same two fields, and
        // isStart follows from them.
        return Long.hashCode(positionMs) + (hashCode * 31);
    }

    public String toString() {
        return new StringBuilder("PlayerPosition(window=").append(windowIndex).append(", position=").append(positionMs).append(')').toString();
    }

}
