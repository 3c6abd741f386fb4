/*
 * Immutable value for one content item: id, type, title, an optional image and release date label,
 * a distribution method, genres and two geo restriction fields. equals compares all nine fields in
 * declaration order, hashCode folds them with multiplier 31, and toString prints each one under
 * the label DbContent.
 */
package app.db.model;

import app.collections.i;

public final class Content {

    public final String id;

    public final String type;

    public final String title;

    public final String image;

    public final String releaseDateLabel;

    public final String distributionMethod;

    /**
     * A single String; this class does not split or parse it.
     */
    public final String genres;

    public final String geoRestrictionType;

    /**
     * A single String like genres; hashCode treats null here as 0.
     */
    public final String geoRestrictionCountries;

    /**
     * Only id, type, title, distributionMethod and genres are passed to i.e; image,
     * releaseDateLabel and both geo restriction fields are stored as given.
     */
    public Content(final String id, final String type, final String title, final String image, final String releaseDateLabel, final String distributionMethod, final String genres, final String geoRestrictionType, final String geoRestrictionCountries) {
        i.e(id, "id");
        i.e(type, "type");
        i.e(title, "title");
        i.e(distributionMethod, "distributionMethod");
        i.e(genres, "genres");
        this.id = id;
        this.type = type;
        this.title = title;
        this.image = image;
        this.releaseDateLabel = releaseDateLabel;
        this.distributionMethod = distributionMethod;
        this.genres = genres;
        this.geoRestrictionType = geoRestrictionType;
        this.geoRestrictionCountries = geoRestrictionCountries;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        final Content content = (Content) other;
        if (!i.a(this.id, content.id)) {
            return false;
        }
        if (!i.a(this.type, content.type)) {
            return false;
        }
        if (!i.a(this.title, content.title)) {
            return false;
        }
        if (!i.a(this.image, content.image)) {
            return false;
        }
        if (!i.a(this.releaseDateLabel, content.releaseDateLabel)) {
            return false;
        }
        if (!i.a(this.distributionMethod, content.distributionMethod)) {
            return false;
        }
        if (!i.a(this.genres, content.genres)) {
            return false;
        }
        if (!i.a(this.geoRestrictionType, content.geoRestrictionType)) {
            return false;
        }
        if (!i.a(this.geoRestrictionCountries, content.geoRestrictionCountries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id is hashed directly, so a null id throws NullPointerException here; type, title,
        // distributionMethod and genres go through o0 with the running result and 31.
        int result = this.id.hashCode();
        result = x.b.b.a.a.o0(this.type, result * 31, 31);
        result = x.b.b.a.a.o0(this.title, result, 31);
        String str = this.image;
        // A null image, releaseDateLabel, geoRestrictionType or geoRestrictionCountries adds 0 in
        // place of its hash, so hashCode never fails on those four.
        int hashCode = str == null ? 0 : str.hashCode();
        result = (result + hashCode) * 31;
        String str2 = this.releaseDateLabel;
        int hashCode2;
        if (str2 == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = str2.hashCode();
        }
        result = x.b.b.a.a.o0(this.distributionMethod, (result + hashCode2) * 31, 31);
        result = x.b.b.a.a.o0(this.genres, result, 31);
        String s2 = this.geoRestrictionType;
        int hashCode3 = s2 == null ? 0 : s2.hashCode();
        result = (result + hashCode3) * 31;
        String s3 = this.geoRestrictionCountries;
        if (s3 == null) {
            // The local hashCode first used for image is reused here for geoRestrictionCountries,
            // whose value is added last with no further 31 step.
            hashCode = 0;
        }
        else {
            hashCode = s3.hashCode();
        }
        return result + hashCode;
    }

    @Override
    public String toString() {
        // The printed label is DbContent, not the class name.
        final StringBuilder sb = x.b.b.a.a.X("DbContent(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", releaseDateLabel=");
        sb.append(this.releaseDateLabel);
        sb.append(", distributionMethod=");
        sb.append(this.distributionMethod);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", geoRestrictionType=");
        sb.append(this.geoRestrictionType);
        sb.append(", geoRestrictionCountries=");
        sb.append(this.geoRestrictionCountries);
        sb.append(')');
        return sb.toString();
    }
}
