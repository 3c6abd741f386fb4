/*
 * A zero-argument function that reads the held fragment's current ViewModelStore each time it is
 * invoked. It returns that store wrapped together with the fragment in an s.b.b.a.a object, and
 * ViewModelResolver receives it as its store owner factory.
 */
package app.cache.subscription;

import androidx.fragment.app.Fragment;

import app.collections.i;
import app.collections.j;

import w.s.v0;

/**
 * Creates the view model owner from the fragment's view model store.
 */
public final class FragmentStoreOwnerFactory extends j implements c0.x.b.a {

    public final Fragment storeOwner;

    public FragmentStoreOwnerFactory(Fragment storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public Object invoke() {
        Fragment fragment = storeOwner;
        i.e(fragment, "storeOwner");
        // getViewModelStore throws IllegalStateException when the fragment is not attached, so
        // invoke must run only after attachment.
        androidx.lifecycle.ViewModelStore viewModelStore = fragment.getViewModelStore();
        i.d(viewModelStore, "storeOwner.viewModelStore");
        return new s.b.b.a.a(viewModelStore, fragment);
    }
}
