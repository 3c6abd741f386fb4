/*
 * Immutable, parcelable width-and-height pair whose equality uses both dimensions but whose
 * ordering uses width alone.
 */
package com.evnorix.ottplayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoResolution implements Comparable<VideoResolution>, Parcelable {
    public static final Creator<VideoResolution> CREATOR = new Creator<VideoResolution>() {
        @Override
        public VideoResolution createFromParcel(Parcel source) {
            // Reads width then height, matching writeToParcel and the constructor's argument
            // order.
            return new VideoResolution(source.readInt(), source.readInt());
        }

        @Override
        public VideoResolution[] newArray(int size) {
            return new VideoResolution[size];
        }
    };
    public final int height;
    public final int width;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoResolution)) {
            return false;
        }
        VideoResolution resolution = (VideoResolution) o;
        if (width != resolution.width) {
            return false;
        }
        return height == resolution.height;
    }

    @Override
    public int hashCode() {
        // Example: 1920×1080 hashes to 1920*31 + 1080 = 60600.
        return (width * 31) + height;
    }

    @Override
    public String toString() {
        // Joins the two values with the multiplication sign, as in "1280×720".
        StringBuilder append = new StringBuilder().append(width).append('×');
        return append.append(height).toString();
    }

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(VideoResolution other) {
        // Height is ignored, so 1920×800 and 1920×1080 compare as 0 while equals returns false;
        // sorting orders only by width.
        return Integer.compare(width, other.width);
    }

}
