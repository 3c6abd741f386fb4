/*
 * Shared single-instance initializer that only marks a view as fitting system windows;
 * SeasonsHeaderView applies it to the gradient overlay laid over the header artwork.
 */
package app.detail.show;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GradientOverlayInit extends Lambda implements Function1 {
  public static final GradientOverlayInit INSTANCE = new GradientOverlayInit();

  public GradientOverlayInit() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    View view = (View) obj;
    view.setFitsSystemWindows(true);
    return Unit.INSTANCE;
  }
}
