/*
 * Immutable, parcelable snapshot of a playable item: ids, kind, titles, image, labels, language
 * lists, geo restriction, stream, schedule times and numeric metadata. The constructor stores
 * every argument as given. equals, hashCode and toString cover all twenty-three fields.
 * writeToParcel lays the fields out in a fixed order, and AutoPlayContentCreator, the CREATOR,
 * reads them back step by step. Adding, removing or reordering a field means changing
 * writeToParcel, the creator, equals, hashCode and toString together, or parceled copies read
 * shifted values.
 */
package net.zenvatra.novaplus.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.download.ContentKind;
import app.download.PlanType;

import app.collections.i;

import java.util.List;

import s.e.a.g;

public final class AutoPlayContent implements Parcelable {
	/**
	 * One shared instance; Android looks up this static CREATOR field when it rebuilds an
	 * AutoPlayContent from a Parcel.
	 */
	public static final Parcelable.Creator<AutoPlayContent> CREATOR = new AutoPlayContentCreator();
	public final String id;
	public final ContentKind type;
	public final String title;
	public final String image;
	public final String releaseDateLabel;
	public final PlanType distributionMethod;
	public final List<Content.Label> labels;
	public final List<String> genres;
	public final List<String> languages;
	public final List<String> subtitles;
	public final List<CustomField> properties;
	public final Content.GeoRestriction geoRestriction;
	public final String description;
	public final Stream stream;
	public final Boolean isFavorite;
	/**
	 * startAt and endAt are the only fields that go through writeSerializable and
	 * readSerializable.
	 */
	public final g startAt;
	public final g endAt;
	public final String episodeTitle;
	public final String showTitle;
	public final String seasonTitle;
	public final Integer productionYear;
	public final Integer ageRestriction;
	public final Integer length;

	public AutoPlayContent(String id, ContentKind type, String title, String image, String releaseDateLabel,
			PlanType distributionMethod, List<Content.Label> labels, List<String> genres, List<String> languages,
			List<String> subtitles, List<CustomField> properties, Content.GeoRestriction geoRestriction,
			String description, Stream stream, Boolean isFavorite, g startAt, g endAt, String episodeTitle,
			String showTitle, String seasonTitle, Integer productionYear, Integer ageRestriction, Integer length) {
		// Only these nine arguments are passed to i.e. They are the same nine fields that hashCode
		// dereferences without a null check; the other fields may be null.
		i.e(id, "id");
		i.e(type, "type");
		i.e(title, "title");
		i.e(distributionMethod, "distributionMethod");
		i.e(labels, "labels");
		i.e(genres, "genres");
		i.e(languages, "languages");
		i.e(subtitles, "subtitles");
		i.e(properties, "properties");
		this.id = id;
		this.type = type;
		this.title = title;
		this.image = image;
		this.releaseDateLabel = releaseDateLabel;
		this.distributionMethod = distributionMethod;
		this.labels = labels;
		this.genres = genres;
		this.languages = languages;
		this.subtitles = subtitles;
		this.properties = properties;
		this.geoRestriction = geoRestriction;
		this.description = description;
		this.stream = stream;
		this.isFavorite = isFavorite;
		this.startAt = startAt;
		this.endAt = endAt;
		this.episodeTitle = episodeTitle;
		this.showTitle = showTitle;
		this.seasonTitle = seasonTitle;
		this.productionYear = productionYear;
		this.ageRestriction = ageRestriction;
		this.length = length;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AutoPlayContent)) {
			return false;
		}
		// Fields are checked one by one in declaration order, and the first mismatch returns
		// false; the reference fields are compared through i.a.
		AutoPlayContent content = (AutoPlayContent) other;
		if (!i.a(id, content.id)) {
			return false;
		}
		// type and distributionMethod are compared with != by reference, not through i.a.
		if (type != content.type) {
			return false;
		}
		if (!i.a(title, content.title)) {
			return false;
		}
		if (!i.a(image, content.image)) {
			return false;
		}
		if (!i.a(releaseDateLabel, content.releaseDateLabel)) {
			return false;
		}
		if (distributionMethod != content.distributionMethod) {
			return false;
		}
		if (!i.a(labels, content.labels)) {
			return false;
		}
		if (!i.a(genres, content.genres)) {
			return false;
		}
		if (!i.a(languages, content.languages)) {
			return false;
		}
		if (!i.a(subtitles, content.subtitles)) {
			return false;
		}
		if (!i.a(properties, content.properties)) {
			return false;
		}
		if (!i.a(geoRestriction, content.geoRestriction)) {
			return false;
		}
		if (!i.a(description, content.description)) {
			return false;
		}
		if (!i.a(stream, content.stream)) {
			return false;
		}
		if (!i.a(isFavorite, content.isFavorite)) {
			return false;
		}
		if (!i.a(startAt, content.startAt)) {
			return false;
		}
		if (!i.a(endAt, content.endAt)) {
			return false;
		}
		if (!i.a(episodeTitle, content.episodeTitle)) {
			return false;
		}
		if (!i.a(showTitle, content.showTitle)) {
			return false;
		}
		if (!i.a(seasonTitle, content.seasonTitle)) {
			return false;
		}
		if (!i.a(productionYear, content.productionYear)) {
			return false;
		}
		if (!i.a(ageRestriction, content.ageRestriction)) {
			return false;
		}
		if (!i.a(length, content.length)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier hash over all fields in declaration order. A nullable field adds 0 when
		// it is null, so a null field and an object whose hash is 0 collide but are still unequal
		// under equals.
		int result = id.hashCode();
		result = result * 31 + type.hashCode();
		result = result * 31 + title.hashCode();
		result = result * 31 + (image == null ? 0 : image.hashCode());
		result = result * 31 + (releaseDateLabel == null ? 0 : releaseDateLabel.hashCode());
		result = result * 31 + distributionMethod.hashCode();
		result = result * 31 + labels.hashCode();
		result = result * 31 + genres.hashCode();
		result = result * 31 + languages.hashCode();
		result = result * 31 + subtitles.hashCode();
		result = result * 31 + properties.hashCode();
		result = result * 31 + (geoRestriction == null ? 0 : geoRestriction.hashCode());
		result = result * 31 + (description == null ? 0 : description.hashCode());
		result = result * 31 + (stream == null ? 0 : stream.hashCode());
		result = result * 31 + (isFavorite == null ? 0 : isFavorite.hashCode());
		result = result * 31 + (startAt == null ? 0 : startAt.hashCode());
		result = result * 31 + (endAt == null ? 0 : endAt.hashCode());
		result = result * 31 + (episodeTitle == null ? 0 : episodeTitle.hashCode());
		result = result * 31 + (showTitle == null ? 0 : showTitle.hashCode());
		result = result * 31 + (seasonTitle == null ? 0 : seasonTitle.hashCode());
		result = result * 31 + (productionYear == null ? 0 : productionYear.hashCode());
		result = result * 31 + (ageRestriction == null ? 0 : ageRestriction.hashCode());
		result = result * 31 + (length == null ? 0 : length.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order; StringBuilder renders a null value as the text
		// null.
		return new StringBuilder("AutoPlayContent(id=").append(id).append(", type=").append(type).append(", title=")
				.append(title).append(", image=").append((Object) image).append(", releaseDateLabel=")
				.append((Object) releaseDateLabel).append(", distributionMethod=").append(distributionMethod)
				.append(", labels=").append(labels).append(", genres=").append(genres).append(", languages=")
				.append(languages).append(", subtitles=").append(subtitles).append(", properties=").append(properties)
				.append(", geoRestriction=").append(geoRestriction).append(", description=").append((Object) description)
				.append(", stream=").append(stream).append(", isFavorite=").append(isFavorite).append(", startAt=")
				.append(startAt).append(", endAt=").append(endAt).append(", episodeTitle=").append((Object) episodeTitle)
				.append(", showTitle=").append((Object) showTitle).append(", seasonTitle=").append((Object) seasonTitle)
				.append(", productionYear=").append(productionYear).append(", ageRestriction=").append(ageRestriction)
				.append(", length=").append(length).append(')').toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		i.e(out, "out");
		out.writeString(id);
		// type is sent as its name() string, and the creator turns it back with
		// ContentKind.valueOf, so the constant name has to match on both ends.
		out.writeString(type.name());
		out.writeString(title);
		out.writeString(image);
		out.writeString(releaseDateLabel);
		out.writeString(distributionMethod.name());
		List<Content.Label> labels = this.labels;
		// Each typed list is written as its size followed by each element's own writeToParcel
		// output, which gives the creator the count it loops to.
		out.writeInt(labels.size());
		for (Content.Label label : labels) {
			label.writeToParcel(out, flags);
		}
		// String lists use Parcel's built-in string list format, which createStringArrayList reads
		// back on the other side.
		out.writeStringList(genres);
		out.writeStringList(languages);
		out.writeStringList(subtitles);
		List<CustomField> properties = this.properties;
		out.writeInt(properties.size());
		for (CustomField field : properties) {
			field.writeToParcel(out, flags);
		}
		Content.GeoRestriction geoRestriction = this.geoRestriction;
		// Nullable objects get a presence flag first. 0 means null and nothing follows; 1 means
		// the object's own data follows. For example, a null geoRestriction writes a single int 0.
		if (geoRestriction == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			geoRestriction.writeToParcel(out, flags);
		}
		// Plain nullable strings such as description need no flag, because writeString carries
		// null itself.
		out.writeString(description);
		Stream stream = this.stream;
		if (stream == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			stream.writeToParcel(out, flags);
		}
		// A present isFavorite takes two ints: the flag 1, then 1 or 0 for the value. A null
		// writes only 0, so null, true and false stay distinct.
		Boolean isFavorite = this.isFavorite;
		if (isFavorite == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(isFavorite.booleanValue() ? 1 : 0);
		}
		out.writeSerializable(startAt);
		out.writeSerializable(endAt);
		out.writeString(episodeTitle);
		out.writeString(showTitle);
		out.writeString(seasonTitle);
		Integer productionYear = this.productionYear;
		if (productionYear == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(productionYear);
		}
		Integer ageRestriction = this.ageRestriction;
		if (ageRestriction == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(ageRestriction);
		}
		// Integer fields use the same flag scheme: a null length writes 0, and a length of 90
		// writes 1 then 90.
		Integer length = this.length;
		if (length == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(length);
		}
	}
}
