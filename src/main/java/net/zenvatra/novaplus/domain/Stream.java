/*
 * Describes one stream: a title, a live flag, a length, and start and end strings plus a formatted
 * start, all carried through an Android Parcel. writeToParcel writes the title, the live flag as
 * an int, the length, then the three time strings. CREATOR reads them in that order straight into
 * the constructor. Any of the four strings may be null, and hashCode counts a null string as 0.
 */
package net.zenvatra.novaplus.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import x.b.b.a.a;

public final class Stream implements Parcelable {

    public static final Creator<Stream> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i.e(parcel, "parcel");
            // Arguments evaluate left to right, so the reads follow writeToParcel: a string, an
            // int read as a boolean where any nonzero value is true, an int, then three strings.
            return new Stream(parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Stream[size];
        }
    };
    public final boolean isLive;
    public final int length;
    public final String title;
    public final String liveEndAt;
    /**
     * Fields are declared in a different order from the constructor. The parcel follows the
     * constructor order, so liveEndAt comes before liveStartAtFormatted.
     */
    public final String liveStartAt, liveStartAtFormatted;

    public Stream(String title, boolean isLive, int length, String liveStartAt, String liveEndAt, String liveStartAtFormatted) {
        this.title = title;
        this.isLive = isLive;
        this.length = length;
        this.liveStartAt = liveStartAt;
        this.liveEndAt = liveEndAt;
        this.liveStartAtFormatted = liveStartAtFormatted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stream)) return false;
        Stream stream = (Stream) other;
        if (!i.a(title, stream.title)) return false;
        if (isLive != stream.isLive) return false;
        if (length != stream.length) return false;
        if (!i.a(liveStartAt, stream.liveStartAt)) return false;
        if (!i.a(liveEndAt, stream.liveEndAt)) return false;
        return i.a(liveStartAtFormatted, stream.liveStartAtFormatted);
    }

    @Override
    public int hashCode() {
        String titleValue = title;
        int formattedHash = 0;
        int hashCode = (titleValue == null ? 0 : titleValue.hashCode()) * 31;
        boolean live = isLive;
        // Example: title null, isLive true, length 90, other strings null. hashCode is 0, and
        // lengthHash is ((0+1)*31+90)*31 = 3751. Two more multiplications by 31 give 3604711, and
        // the null formatted start then adds 0.
        int lengthHash = (((hashCode + (live ? 1 : 0)) * 31) + length) * 31;
        String startAt = liveStartAt;
        int hashCode2 = (lengthHash + (startAt == null ? 0 : startAt.hashCode())) * 31;
        String endAt = liveEndAt;
        int hashCode3 = (hashCode2 + (endAt == null ? 0 : endAt.hashCode())) * 31;
        String startAtFormatted = liveStartAtFormatted;
        if (startAtFormatted != null) formattedHash = startAtFormatted.hashCode();
        return hashCode3 + formattedHash;
    }

    @Override
    public String toString() {
        return a.J(a.X("Stream(title=").append((Object) title).append(", isLive=").append(isLive).append(", length=").append(length).append(", liveStartAt=").append((Object) liveStartAt).append(", liveEndAt=").append((Object) liveEndAt).append(", liveStartAtFormatted="), liveStartAtFormatted, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i.e(out, "out");
        out.writeString(title);
        // Written as 1 or 0 because the parcel stores the flag as an int, which CREATOR turns back
        // into a boolean.
        out.writeInt(isLive ? 1 : 0);
        out.writeInt(length);
        out.writeString(liveStartAt);
        out.writeString(liveEndAt);
        out.writeString(liveStartAtFormatted);
    }
}
