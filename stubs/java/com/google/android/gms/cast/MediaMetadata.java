// Stand-in: com.google.android.gms.cast.MediaMetadata (play-services-cast is not served): the media type, string
// fields and images, parcelled in the tagged format that cast.internal.media.MediaMetadataCreator reads.
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import cast.internal.media.MediaMetadataCreator;
import lib.play.services.core.internal.binder.ParcelWriter;

public class MediaMetadata implements Parcelable {
    public static final int MEDIA_TYPE_GENERIC = 0;
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaMetadata> CREATOR = new MediaMetadataCreator();

    private final List<WebImage> images;
    private final Bundle bundle;
    private final int mediaType;

    public MediaMetadata(int mediaType) {
        this(null, null, mediaType);
    }

    public MediaMetadata(List<WebImage> images, Bundle bundle, int mediaType) {
        this.images = images == null ? new ArrayList<>() : images;
        this.bundle = bundle == null ? new Bundle() : bundle;
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Stores under any key with no check in this stub, unlike the Cast SDK, whose putString throws
     * IllegalArgumentException for a null or empty key or for a predefined key that is not
     * String-typed.
     */
    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public void addImage(WebImage image) {
        images.add(image);
    }

    public List<WebImage> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 2, images);
        ParcelWriter.writeBundle(parcel, 3, bundle);
        ParcelWriter.writeInt(parcel, 4, mediaType);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
