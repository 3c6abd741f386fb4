/*
 * Parcelable value describing one device: an id, a display name and whether it is the current
 * device. writeToParcel and DeviceCreator.createFromParcel must agree on the field order: id,
 * name, then flag. equals and hashCode use the same three fields, so equal devices hash alike.
 */
package net.zenvatra.novaplus.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Device implements Parcelable {
    public static final Parcelable.Creator<Device> CREATOR = new DeviceCreator();
    public final String deviceId;
    public final String deviceName;
    public final boolean isCurrent;

    public Device(final String deviceId, final String deviceName, final boolean isCurrent) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.isCurrent = isCurrent;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The same instance returns true at once; otherwise all three fields must match, and
     * Intrinsics.areEqual treats two null strings as equal.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Device)) {
                return false;
            }
            final Device device = (Device)o;
            if (!Intrinsics.areEqual(this.deviceId, device.deviceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceName, device.deviceName)) {
                return false;
            }
            if (this.isCurrent != device.isCurrent) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on both strings, so unlike equals it needs deviceId and deviceName to be
        // non-null. Example: id "a" (97) and name "b" (98) give 97*31 = 3007, then (98 + 3007)*31
        // = 96255, plus 1 if current for 96256. Int overflow just wraps.
        int n = this.deviceId.hashCode() * 31;
        n = (this.deviceName.hashCode() + n) * 31;
        final int n2 = this.isCurrent ? 1 : 0;
        // Adds 1 when isCurrent is true and 0 otherwise.
        return n + (n2 != 0 ? 1 : n2);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Device(id=");
        sb.append(this.deviceId);
        sb.append(", name=");
        sb.append(this.deviceName);
        sb.append(", isCurrent=");
        sb.append(this.isCurrent);
        sb.append(')');
        return sb.toString();
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceName);
        // The boolean is stored as the int 1 or 0; createFromParcel treats any non-zero value as
        // true.
        parcel.writeInt(this.isCurrent ? 1 : 0);
    }

    static final class DeviceCreator implements Parcelable.Creator<Device> {
        @Override
        public Device createFromParcel(final Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order: id,
            // name, then the flag.
            return new Device(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public Device[] newArray(final int n) {
            return new Device[n];
        }
    }
}
