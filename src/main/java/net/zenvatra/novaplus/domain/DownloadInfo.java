/*
 * Holds one immutable set of download settings and carries it through an Android Parcel.
 * writeToParcel writes ints in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two methods must change together. equals and hashCode both use all three
 * fields, so equal field values give equal hashes.
 */
package net.zenvatra.novaplus.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import x.b.b.a.a;

public final class DownloadInfo implements Parcelable {

    public static final Creator<DownloadInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i.e(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: the
            // boolean as an int, the interval, then a presence flag and the hours value only when
            // that flag is nonzero. Any nonzero first int reads back as true.
            return new DownloadInfo(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public Object[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };
    /**
     * Declared before isDownloadable, but the constructor and the parcel both put isDownloadable
     * first.
     */
    public final int downloadableInterval;

    public final boolean isDownloadable;
    public final Integer offlinePlaybackDurationHours;

    public DownloadInfo(boolean isDownloadable, int downloadableInterval, Integer offlinePlaybackDurationHours) {
        this.isDownloadable = isDownloadable;
        this.downloadableInterval = downloadableInterval;
        this.offlinePlaybackDurationHours = offlinePlaybackDurationHours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadInfo)) return false;
        DownloadInfo downloadInfo = (DownloadInfo) other;
        if (isDownloadable != downloadInfo.isDownloadable) return false;
        if (downloadableInterval != downloadInfo.downloadableInterval) return false;
        return i.a(offlinePlaybackDurationHours, downloadInfo.offlinePlaybackDurationHours);
    }

    @Override
    public int hashCode() {
        int result;
        if (isDownloadable) result = 1;
        else result = 0;
        // Example: true, 7, null gives (1*31+7)*31+0 = 1178, and with hours 48 it gives 1178+48 =
        // 1226.
        result = result * 31 + downloadableInterval;
        Integer hours = offlinePlaybackDurationHours;
        return result * 31 + (hours == null ? 0 : hours.hashCode());
    }

    @Override
    public String toString() {
        return a.X("DownloadInfo(isDownloadable=").append(isDownloadable).append(", downloadableInterval=").append(downloadableInterval).append(", offlinePlaybackDurationHours=").append(offlinePlaybackDurationHours).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i.e(out, "out");
        // The number of ints written varies, so a reader must branch on the flag: (false, 7, 48)
        // writes 0, 7, 1, 48, while (true, 7, null) writes only 1, 7, 0.
        out.writeInt(isDownloadable ? 1 : 0);
        out.writeInt(downloadableInterval);
        // A presence flag precedes the nullable value
        if (offlinePlaybackDurationHours == null) out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeInt(offlinePlaybackDurationHours);
        }
    }
}
