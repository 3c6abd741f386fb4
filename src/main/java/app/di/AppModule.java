/*
 * Exposes one static module, built by passing AppModuleDefinitions.INSTANCE to
 * ViewUtils.createModule.
 */
package app.di;

import app.review.ViewUtils;

public final class AppModule {
    public static final s.b.c.j.a appModule = ViewUtils.createModule(false, false, AppModuleDefinitions.INSTANCE, 3);
}
