/*
 * Rebuilds an AutoPlayContent from a Parcel by reading the fields in the order
 * AutoPlayContent.writeToParcel writes them, then passing them to the constructor. Any mismatch in
 * order, count or flag scheme between the two shifts every later read.
 */
package net.zenvatra.novaplus.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.download.ContentKind;
import app.download.PlanType;

import app.collections.i;

import java.util.ArrayList;

import s.e.a.g;

public final class AutoPlayContentCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      i.e(parcel, "parcel");
      String id = parcel.readString();
      // valueOf turns the written name() back into a constant and throws if the name matches none.
      ContentKind type = ContentKind.valueOf(parcel.readString());
      String title = parcel.readString();
      String image = parcel.readString();
      String releaseDateLabel = parcel.readString();
      PlanType distributionMethod = PlanType.valueOf(parcel.readString());
      int labelCount = parcel.readInt();
      // The stored count sets the list capacity, and a negative count makes the ArrayList
      // constructor throw IllegalArgumentException.
      ArrayList labels = new ArrayList<>(labelCount);

      // Reads exactly labelCount elements through Content.Label.CREATOR, mirroring the
      // size-then-elements layout of the write.
      for (int index = 0; index != labelCount; index++) {
         labels.add(Content.Label.CREATOR.createFromParcel(parcel));
      }

      ArrayList<String> genres = parcel.createStringArrayList();
      ArrayList<String> languages = parcel.createStringArrayList();
      ArrayList<String> subtitles = parcel.createStringArrayList();
      int propertyCount = parcel.readInt();
      ArrayList<CustomField> properties = new ArrayList<>(propertyCount);

      for (int index = 0; index != propertyCount; index++) {
         properties.add(CustomField.CREATOR.createFromParcel(parcel));
      }

      Content.GeoRestriction geoRestriction = (Content.GeoRestriction) (parcel.readInt() == 0 ? null
            : Content.GeoRestriction.CREATOR.createFromParcel(parcel));
      String description = parcel.readString();
      Stream stream = (Stream) (parcel.readInt() == 0 ? null : Stream.CREATOR.createFromParcel(parcel));
      // The first int is the presence flag. Only when it is non-zero does a second int hold the
      // value, so null, true and false all come back as they were.
      Boolean isFavorite = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
      // The cast assumes readSerializable returns the type that was written; any other type fails
      // with ClassCastException.
      g startAt = (g) parcel.readSerializable();
      g endAt = (g) parcel.readSerializable();
      String episodeTitle = parcel.readString();
      String showTitle = parcel.readString();
      String seasonTitle = parcel.readString();
      Integer productionYear = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      Integer ageRestriction = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      Integer length = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

      return new AutoPlayContent(id, type, title, image, releaseDateLabel, distributionMethod, labels, genres,
            languages, subtitles, properties, geoRestriction, description, stream, isFavorite, startAt, endAt,
            episodeTitle, showTitle, seasonTitle, productionYear, ageRestriction, length);
   }

   @Override
   public Object[] newArray(int size) {
      return new AutoPlayContent[size];
   }
}
