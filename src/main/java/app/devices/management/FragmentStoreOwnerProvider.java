/*
 * Wraps a fragment's ViewModelStore, together with the fragment, into the owner object that
 * DeviceViewModelProvider passes to ViewUtils.getViewModel.
 */
package app.devices.management;

import androidx.fragment.app.Fragment;

import app.collections.i;
import app.collections.j;

import w.s.v0;

public final class FragmentStoreOwnerProvider extends j implements c0.x.b.a {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        i.e(fragment, "storeOwner");
        // Read on each invoke. androidx throws if the fragment is detached, so this must run while
        // the fragment is attached.
        androidx.lifecycle.ViewModelStore viewModelStore = fragment.getViewModelStore();
        i.d(viewModelStore, "storeOwner.viewModelStore");
        return new s.b.b.a.a(viewModelStore, fragment);
    }

    public FragmentStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
