/*
 * On each invoke, builds a holder pairing the fragment's current ViewModelStore with the fragment
 * itself, so the store is read when the view model is looked up rather than when this object is
 * constructed.
 */
package net.zenvatra.novaplus.main.screens.upcoming;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        return new s.b.b.a.a(viewModelStore, this.fragment);
    }
}
