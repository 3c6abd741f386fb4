/*
 * Supplies a FragmentRouter when invoked, for BasePlayerFragment's fragmentHandler field, by
 * looking it up by class in the container that ViewUtils.getKoin returns for the stored component.
 */
package app.base.fragment;

import android.content.ComponentCallbacks;

import app.navigation2.FragmentRouter;
import app.review.ViewUtils;

import app.collections.j;
import app.collections.u;

public final class FragmentHandlerProvider extends j implements c0.x.b.a<FragmentRouter> {

  public final ComponentCallbacks callbacks;

  public FragmentHandlerProvider(ComponentCallbacks callbacks, s.b.c.l.a qualifier, c0.x.b.a parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final FragmentRouter invoke() {
    return (FragmentRouter) ViewUtils.getKoin(callbacks).a.a().a(u.a(FragmentRouter.class), null, null);
  }
}
