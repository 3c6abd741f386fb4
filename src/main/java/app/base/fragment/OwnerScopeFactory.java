/*
 * Builds the owner object the view model providers use when invoked: an s.b.b.a.a holding a
 * fragment's ViewModelStore together with that fragment. The kind chooses the branch, and kinds 0
 * and 1 give the same result.
 */
package app.base.fragment;

import androidx.fragment.app.Fragment;

import app.collections.i;
import app.collections.j;

import w.s.v0;

public final class OwnerScopeFactory extends j implements c0.x.b.a<s.b.b.a.a> {

  public final int kind;
  public final Object owner;

  public OwnerScopeFactory(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final s.b.b.a.a invoke() {
    Fragment fragment;
    // The owner must be a Fragment, or the cast throws ClassCastException. Any kind other than 0
    // or 1 ends in a NullPointerException from throw null. getViewModelStore throws
    // IllegalStateException on a detached fragment.
    switch (kind) {
      case 0: {
        fragment = (Fragment) owner;
        i.e(fragment, "storeOwner");
        androidx.lifecycle.ViewModelStore viewModelStore = fragment.getViewModelStore();
        i.d(viewModelStore, "storeOwner.viewModelStore");
        return new s.b.b.a.a(viewModelStore, fragment);
      }
      case 1: {
        fragment = (Fragment) owner;
        i.e(fragment, "storeOwner");
        androidx.lifecycle.ViewModelStore viewModelStore = fragment.getViewModelStore();
        i.d(viewModelStore, "storeOwner.viewModelStore");
        return new s.b.b.a.a(viewModelStore, fragment);
      }
      default:
        throw null;
    }
  }
}
