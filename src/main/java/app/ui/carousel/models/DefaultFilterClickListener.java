/*
 * No-op filter callback, used as the default for FilterListModelBase.onFilterClick so that a click
 * on the More button has something to invoke even when no callback was set.
 */
package app.ui.carousel.models;

import app.home.model.Overview.Section.ContentFilters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultFilterClickListener extends Lambda<Unit> implements Function1<ContentFilters, Unit> {
  public static final DefaultFilterClickListener INSTANCE = new DefaultFilterClickListener();

  public DefaultFilterClickListener() {
    super(1);
  }

  @Override
  public Unit invoke(ContentFilters p1) {
    return Unit.INSTANCE;
  }
}
