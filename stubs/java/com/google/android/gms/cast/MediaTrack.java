// Stand-in: com.google.android.gms.cast.MediaTrack (play-services-cast is not served): one text, audio or video
// track of the cast media, parcelled as cast.internal.media.MediaTrackCreator reads it.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.List;

import cast.internal.media.MediaTrackCreator;
import lib.play.services.core.internal.binder.ParcelWriter;

public class MediaTrack implements Parcelable {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int SUBTYPE_SUBTITLES = 1;

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaTrack> CREATOR = new MediaTrackCreator();

    private final long id;
    private final int type;
    private final String contentId;
    private final String contentType;
    private final String name;
    private final String language;
    private final int subtype;
    private final List<String> roles;
    private final JSONObject customData;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language,
            int subtype, List<String> roles, JSONObject customData) {
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.contentType = contentType;
        this.name = name;
        this.language = language;
        this.subtype = subtype;
        this.roles = roles;
        this.customData = customData;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public int getSubtype() {
        return subtype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 2, id);
        ParcelWriter.writeInt(parcel, 3, type);
        ParcelWriter.writeString(parcel, 4, contentId);
        ParcelWriter.writeString(parcel, 5, contentType);
        ParcelWriter.writeString(parcel, 6, name);
        ParcelWriter.writeString(parcel, 7, language);
        ParcelWriter.writeInt(parcel, 8, subtype);
        ParcelWriter.writeStringList(parcel, 9, roles);
        ParcelWriter.writeString(parcel, 10, customData == null ? null : customData.toString());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static class Builder {
        private final long id;
        private final int type;
        private String contentId;
        private String name;
        private String language;
        private int subtype;

        /**
         * Any type value is accepted here, unlike the Cast SDK, whose builder throws
         * IllegalArgumentException for a type other than TYPE_TEXT, TYPE_AUDIO or TYPE_VIDEO.
         */
        public Builder(long id, int type) {
            this.id = id;
            this.type = type;
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * No check in this stub; the Cast SDK throws IllegalArgumentException for a subtype that
         * is not valid for the track's type.
         */
        public Builder setSubtype(int subtype) {
            this.subtype = subtype;
            return this;
        }

        public MediaTrack build() {
            return new MediaTrack(id, type, contentId, null, name, language, subtype, null, null);
        }
    }
}
