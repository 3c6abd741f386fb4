/*
 * Acts as the owner producer for the search view model. On invoke it takes the fragment's
 * ViewModelStore and wraps it, together with the fragment, in an s.b.b.a.a object, which
 * SearchViewModelFactory receives.
 */
package net.zenvatra.novaplus.main.screens.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "storeOwner");
        // Fragment.getViewModelStore throws IllegalStateException when the fragment is not
        // attached, so invoke must run only after attach; SearchFragment delays it through its
        // Lazy view model.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new s.b.b.a.a(viewModelStore, fragment);
    }

    public ViewModelStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
