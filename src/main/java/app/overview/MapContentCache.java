/*
 * Keeps Overview content per category id in memory, and drops every entry when newly stored
 * content carries a category list that differs from what is cached.
 */
package app.overview;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.model.Overview;
import app.collections.Intrinsics;

public final class MapContentCache implements ContentCache {
    /**
     * Keyed by category id, and a second put for the same id replaces the earlier content.
     */
    public final Map<String, Overview> contents = new LinkedHashMap();

    @Override
    public void putContent(@NotNull String categoryId, @NotNull Overview content) {
        Intrinsics.e(content, "content");
        // Drop everything cached once the category list has changed
        Iterator it = contents.entrySet().iterator();
        // Example: if "a" is cached with categories [X, Y] and content arriving for "b" has [X, Y,
        // Z], the first comparison fails, the map is cleared, and only "b" remains.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Overview cached = (Overview) ((Map.Entry) it.next()).getValue();
            if (!Intrinsics.a(cached.categories, content.categories)) {
                contents.clear();
                // Breaking right after clear stops the loop from advancing an iterator whose map
                // was just changed.
                break;
            }
        }
        // The put comes after the check so the new entry survives any clearing.
        contents.put(categoryId, content);
    }

    @Override
    @Nullable
    public Overview getContent(@NotNull String categoryId) {
        Intrinsics.e(categoryId, "categoryId");
        // Returns null for an id never stored or dropped by a clear.
        return contents.get(categoryId);
    }
}
