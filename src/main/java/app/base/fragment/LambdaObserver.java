/*
 * Adapts a one-argument callback to the i0_2 interface: every value passed to a is handed
 * unchanged to the callback, and the callback's result is dropped.
 */
package app.base.fragment;

import c0.x.b.l;
import app.collections.i;

import w.s.i0_2;

public final class LambdaObserver implements i0_2 {
  public final l callback;

  public LambdaObserver(l callback) {
    this.callback = callback;
  }

  @Override
  public final void a(Object value) {
    l onChanged = this.callback;
    int flags = BaseFragment.DEFAULT_FLAGS;
    i.e(onChanged, "$onChanged");
    onChanged.invoke(value);
  }
}
