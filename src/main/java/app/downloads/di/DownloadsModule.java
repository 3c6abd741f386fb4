/*
 * Holds the downloads module built from ModuleDefinitions' registrations.
 */
package app.downloads.di;

import app.review.ViewUtils;

public final class DownloadsModule {
    public static final s.b.c.j.a defaultModule = ViewUtils.createModule$default(false, false, ModuleDefinitions.INSTANCE, 3);
}
