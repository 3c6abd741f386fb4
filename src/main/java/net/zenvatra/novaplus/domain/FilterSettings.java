/*
 * Carries a list filter made of a category id and name plus optional genre, sort and language
 * strings, and passes it through an Android Parcel. The six-argument constructor lets a caller
 * blank out chosen optional fields by mask and then delegates to the five-argument one.
 * writeToParcel writes the five strings in constructor order, and CREATOR reads them back in that
 * same order. equals and hashCode cover all five fields.
 */
package net.zenvatra.novaplus.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import x.b.b.a.a;

public final class FilterSettings implements Parcelable {

    public static final Creator<FilterSettings> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i.e(parcel, "parcel");
            // Each readString fills the next constructor argument from left to right, matching
            // writeToParcel. All five values are strings, so reordering either side would silently
            // swap values instead of failing.
            return new FilterSettings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new FilterSettings[size];
        }
    };
    public final String categoryId, categoryName, genreId, sort, language;

    public FilterSettings(String categoryId, String categoryName, String genreId, String sort, String language) {
        // Only categoryId and categoryName are passed to i.e. genreId, sort and language may be
        // null.
        i.e(categoryId, "categoryId");
        i.e(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.genreId = genreId;
        this.sort = sort;
        this.language = language;
    }

    // Defaults constructor: bits 4, 8 and 16 of the mask drop genreId, sort and language
    public FilterSettings(String categoryId, String categoryName, String genreId, String sort, String language, int mask) {
        // Example: mask 12 (4 plus 8) sets genreId and sort to null but keeps the given language,
        // while mask 0 keeps all three.
        this(categoryId, categoryName, (mask & 4) != 0 ? null : genreId, (mask & 8) != 0 ? null : sort, (mask & 16) != 0 ? null : language);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterSettings)) return false;
        FilterSettings filterSettings = (FilterSettings) other;
        if (!i.a(categoryId, filterSettings.categoryId)) return false;
        if (!i.a(categoryName, filterSettings.categoryName)) return false;
        if (!i.a(genreId, filterSettings.genreId)) return false;
        if (!i.a(sort, filterSettings.sort)) return false;
        return i.a(language, filterSettings.language);
    }

    @Override
    public int hashCode() {
        int hashCode = a.o0(categoryName, categoryId.hashCode() * 31, 31);
        String genre = genreId;
        int languageHash = 0;
        // A null optional field adds 0 before the next multiplication by 31. language is added
        // last, with no multiplication after it.
        int result = (hashCode + (genre == null ? 0 : genre.hashCode())) * 31;
        String sortValue = sort;
        int result2 = (result + (sortValue == null ? 0 : sortValue.hashCode())) * 31;
        String languageValue = language;
        if (languageValue != null) languageHash = languageValue.hashCode();
        return result2 + languageHash;
    }

    @Override
    public String toString() {
        return a.J(a.X("FilterSettings(categoryId=").append(categoryId).append(", categoryName=").append(categoryName).append(", genreId=").append((Object) genreId).append(", sort=").append((Object) sort).append(", language="), language, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i.e(out, "out");
        out.writeString(categoryId);
        out.writeString(categoryName);
        // Parcel.writeString accepts null and readString returns it, so the optional strings need
        // no presence flag, unlike the nullable Integer in DownloadInfo.
        out.writeString(genreId);
        out.writeString(sort);
        out.writeString(language);
    }
}
