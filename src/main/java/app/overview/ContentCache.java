/*
 * Stores loaded Overview content per category id, and getContent returns null when nothing is held
 * for that id.
 */
package app.overview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.model.Overview;

public interface ContentCache {
    @Nullable
    Overview getContent(@NotNull String categoryId);

    void putContent(@NotNull String categoryId, @NotNull Overview content);
}
