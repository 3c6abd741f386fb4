/*
 * Holds the app's module, built once by ViewUtils.module$default with AppModulesInit as its body.
 */
package app.di2;

import app.review.ViewUtils;

public final class AppModules {
    public static final s.b.c.j.a module = ViewUtils.module$default(false, false, AppModulesInit.INSTANCE, 3);
}
