// Stand-in: com.google.android.gms.cast.MediaQueueContainerMetadata (play-services-cast is not served), parcelled as
// cast.internal.media.MediaQueueContainerMetadataCreator reads it.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.List;

import cast.internal.media.MediaQueueContainerMetadataCreator;
import lib.play.services.core.internal.binder.ParcelWriter;

/**
 * Unlike the public class, which has getters for the container type, title, sections, images and
 * duration, this stub keeps all five private, so they only leave it through the parcel.
 */
public class MediaQueueContainerMetadata implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaQueueContainerMetadata> CREATOR =
            new MediaQueueContainerMetadataCreator();

    private final int containerType;
    private final String title;
    private final List<MediaMetadata> sections;
    private final List<WebImage> containerImages;
    private final double containerDuration;

    public MediaQueueContainerMetadata(int containerType, String title, List<MediaMetadata> sections,
            List<WebImage> containerImages, double containerDuration) {
        this.containerType = containerType;
        this.title = title;
        this.sections = sections;
        this.containerImages = containerImages;
        this.containerDuration = containerDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, containerType);
        ParcelWriter.writeString(parcel, 3, title);
        ParcelWriter.writeTypedList(parcel, 4, sections);
        ParcelWriter.writeTypedList(parcel, 5, containerImages);
        ParcelWriter.writeDouble(parcel, 6, containerDuration);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
