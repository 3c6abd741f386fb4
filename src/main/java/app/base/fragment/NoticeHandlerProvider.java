/*
 * Supplies a NoticeRouter when invoked, for BasePlayerFragment's noticeHandler field, by looking
 * it up by class in the container that ViewUtils.getKoin returns for the stored component.
 */
package app.base.fragment;

import android.content.ComponentCallbacks;

import app.navigation2.NoticeRouter;
import app.review.ViewUtils;

import app.collections.j;
import app.collections.u;

public final class NoticeHandlerProvider extends j implements c0.x.b.a<NoticeRouter> {

  public final ComponentCallbacks callbacks;

  public NoticeHandlerProvider(ComponentCallbacks callbacks, s.b.c.l.a qualifier, c0.x.b.a parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final NoticeRouter invoke() {
    return (NoticeRouter) ViewUtils.getKoin(callbacks).a.a().a(u.a(NoticeRouter.class), null, null);
  }
}
