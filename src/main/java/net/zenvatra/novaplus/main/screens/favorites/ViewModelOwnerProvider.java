/*
 * Builds the owner object for the favorites view model from the fragment's ViewModelStore and the
 * fragment itself, each time invoke is called. Fragment.getViewModelStore throws
 * IllegalStateException on a fragment that is not attached, so invoke must only run while it is
 * attached.
 */
package net.zenvatra.novaplus.main.screens.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public Object invoke() {
        Fragment storeOwner = this.fragment;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new s.b.b.a.a(viewModelStore, storeOwner);
    }

    /**
     * FavoritesFragment passes itself, so the store used is that fragment's own.
     */
    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
