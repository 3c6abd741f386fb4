/*
 * Holds databaseModule, created once at class initialization from
 * DatabaseModuleDefinitions.INSTANCE.
 */
package app.database.di;

import app.review.ViewUtils;

public final class DatabaseModules {
    public static final s.b.c.j.a databaseModule = ViewUtils.D(false, false, DatabaseModuleDefinitions.INSTANCE, 3);
}
