/*
 * Holds the module built once, at class initialization, from NetworkModuleDefinition via
 * ViewUtils.module.
 */
package app.network.di;

import app.review.ViewUtils;

public final class NetworkModule {
  public static final s.b.c.j.a networkModule = ViewUtils.module(false, false, NetworkModuleDefinition.INSTANCE, 3);
}
