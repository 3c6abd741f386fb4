/*
 * Value holder with final fields for a list of category names beside a list of Content lists, with
 * field-by-field equals, hashCode and toString.
 */
package app.download;

import java.util.List;

import net.zenvatra.novaplus.domain.Content;

public final class FavoritesData {
    public final List<String> categories;
    public final List<List<Content>> content;

    public FavoritesData(List<String> categories, List<? extends List<Content>> content) {
        c0.x.c.i.e(categories, "categories");
        c0.x.c.i.e(content, "content");
        this.categories = categories;
        // The reference is stored as given, and the cast only widens the wildcard element type; no
        // elements are checked or copied here.
        this.content = (List<List<Content>>) (List) content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoritesData)) {
            return false;
        }
        FavoritesData favoritesData = (FavoritesData) other;
        // Both lists are compared by their own equals, so element order matters.
        if (!c0.x.c.i.a(this.categories, favoritesData.categories)) {
            return false;
        }
        if (!c0.x.c.i.a(this.content, favoritesData.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same fold as a 31-based hash: categories first, then content, so swapping the two lists
        // changes the result.
        return this.content.hashCode() + (this.categories.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FavoritesData(categories=");
        sb.append(this.categories);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }
}
