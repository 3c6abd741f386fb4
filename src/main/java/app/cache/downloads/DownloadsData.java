/*
 * Holds a list of integer categories and a list of download lists, with value-based equals,
 * hashCode and toString.
 */
package app.cache.downloads;

import app.download.Download;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import x.b.b.a.a;

public final class DownloadsData {
    public final List<Integer> categories;
    public final List<List<Download>> downloads;

    public DownloadsData(List<Integer> categories, List<? extends List<Download>> downloads) {
        this.categories = categories;
        // The raw cast only changes the declared element type; the same list object is stored, not
        // a copy.
        this.downloads = (List<List<Download>>) (List) downloads;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadsData)) {
            return false;
        }
        DownloadsData other = (DownloadsData) o;
        // areEqual accepts nulls on either side, so equals itself never throws on null fields.
        if (!Intrinsics.areEqual(categories, other.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloads, other.downloads)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kotlin data-class formula: the categories hash times 31 plus the downloads hash. A null
        // field makes this throw, unlike equals.
        int result = categories.hashCode() * 31;
        return downloads.hashCode() + result;
    }

    @Override
    public String toString() {
        return a.P(a.X("DownloadsData(categories=").append(categories).append(", downloads="), downloads, ')');
    }
}
