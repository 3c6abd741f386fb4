/*
 * Supplies the NoticeViewModel for BasePlayerFragment by asking ViewUtils.getViewModel for that
 * class on the stored fragment. The owner provider decides which ViewModelStore is used; in
 * BasePlayerFragment it is an OwnerScopeFactory that returns the fragment's own store.
 */
package app.base.fragment;

import androidx.fragment.app.Fragment;

import app.review.ViewUtils;
import app.viewmodel.NoticeViewModel;

import app.collections.j;
import app.collections.u;

public final class NoticeViewModelProvider extends j implements c0.x.b.a<NoticeViewModel> {

  public final Fragment fragment;
  public final c0.x.b.a ownerProvider;

  public NoticeViewModelProvider(Fragment fragment, s.b.c.l.a qualifier, c0.x.b.a parameters,
      c0.x.b.a ownerProvider, c0.x.b.a extras) {
    super(0);
    this.fragment = fragment;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public NoticeViewModel invoke() {
    return (NoticeViewModel) ViewUtils.getViewModel(fragment,
        null, null,
        ownerProvider, u.a(NoticeViewModel.class),
        null);
  }
}
