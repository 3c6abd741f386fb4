/*
 * Immutable value holding four lists of strings about a title's production: origin countries,
 * directors, writers and cast. Each list is passed through i.e in the constructor. Equals,
 * hashCode and toString are built from the four lists in that order, so the order of elements
 * inside a list affects equality.
 */
package app.detail;

import app.collections.i;

import java.util.List;

public final class ProductionInfo {
    public final List<String> originCountries;
    public final List<String> directors;
    public final List<String> writers;
    public final List<String> cast;

    public ProductionInfo(List<String> originCountries, List<String> directors, List<String> writers, List<String> cast) {
        i.e(originCountries, "originCountries");
        i.e(directors, "directors");
        i.e(writers, "writers");
        i.e(cast, "cast");
        this.originCountries = originCountries;
        this.directors = directors;
        this.writers = writers;
        this.cast = cast;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductionInfo)) return false;
        ProductionInfo that = (ProductionInfo) other;
        if (!i.a(originCountries, that.originCountries)) return false;
        if (!i.a(directors, that.directors)) return false;
        if (!i.a(writers, that.writers)) return false;
        if (!i.a(cast, that.cast)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each list is hashed without a null guard and combined with factor 31, so moving the same
        // names from one field to another generally changes the result.
        int result = originCountries.hashCode();
        result = 31 * result + directors.hashCode();
        result = 31 * result + writers.hashCode();
        result = 31 * result + cast.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProductionInfo(originCountries=" + originCountries + ", directors=" + directors + ", writers=" + writers + ", cast=" + cast + ')';
    }
}
