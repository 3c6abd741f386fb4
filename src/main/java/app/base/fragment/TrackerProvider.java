/*
 * Supplies a FragmentNavigator when invoked, for BasePlayerFragment's tracker field, by looking it
 * up by class in the container that ViewUtils.getKoin returns for the stored component.
 */
package app.base.fragment;

import android.content.ComponentCallbacks;

import app.navigation2.FragmentNavigator;
import app.review.ViewUtils;

import app.collections.j;
import app.collections.u;

public final class TrackerProvider extends j implements c0.x.b.a<FragmentNavigator> {

  public final ComponentCallbacks callbacks;

  public TrackerProvider(ComponentCallbacks callbacks, s.b.c.l.a qualifier, c0.x.b.a parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final FragmentNavigator invoke() {
    return (FragmentNavigator) ViewUtils.getKoin(callbacks).a.a().a(u.a(FragmentNavigator.class), null, null);
  }
}
