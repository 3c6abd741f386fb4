/*
 * Rebuilds a PlayerData.AutoPlayContent from a Parcel by reading its fields in one fixed order,
 * which has to match the order they were written in, since a Parcel carries no field names. After
 * a leading int that is read and dropped, it reads four strings that go through i.c and i.d, two
 * of them turned into enums by name, plus five optional strings and three nullable Integers.
 * newArray returns an array of the requested length with every slot null.
 */
package app.player.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.download.ContentKind;
import app.download.PlanType;

import app.collections.i;

import net.zenvatra.novaplus.player.model.parcelable.PlayerData;

public final class AutoPlayContentCreator implements Parcelable.Creator {
    public AutoPlayContentCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        i.e(parcel, "parcel");
        // leading int is read and discarded
        parcel.readInt();
        String contentId = parcel.readString();
        i.c(contentId);
        i.d(contentId, "parcel.readString()!!");
        String contentTitle = parcel.readString();
        i.c(contentTitle);
        i.d(contentTitle, "parcel.readString()!!");
        String contentType = parcel.readString();
        i.c(contentType);
        i.d(contentType, "parcel.readString()!!");
        // Enum.valueOf needs the exact constant name; an unknown name throws
        // IllegalArgumentException and stops the whole read.
        ContentKind kind = ContentKind.valueOf(contentType);
        String imageUrl = parcel.readString();
        String distributionMethod = parcel.readString();
        i.c(distributionMethod);
        i.d(distributionMethod, "parcel.readString()!!");
        PlanType type = PlanType.valueOf(distributionMethod);
        String detailPageLink = parcel.readString();
        String seriesTitle = parcel.readString();
        String seasonTitle = parcel.readString();
        String episodeLabel = parcel.readString();
        // readValue returns null when null was written, so the three numbers stay null rather than
        // becoming 0.
        Integer productionYear = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        Integer ageRating = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        Integer durationInSec = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        return new PlayerData.AutoPlayContent(contentId, contentTitle, kind, imageUrl, type, detailPageLink, seriesTitle, seasonTitle, episodeLabel, productionYear, ageRating, durationInSec);
    }

    @Override
    public PlayerData.AutoPlayContent[] newArray(int paramInt) {
        return new PlayerData.AutoPlayContent[paramInt];
    }
}
