/*
 * A Function0 that pairs a fragment's ViewModelStore with the fragment itself, which
 * ViewModelProvider passes on when the view model is created.
 */
package net.zenvatra.novaplus.main.screens.live;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $storeOwner;

    public ViewModelStoreProvider(Fragment storeOwner) {
        super(0);
        this.$storeOwner = storeOwner;
    }

    @Override
    public Object invoke() {
        Fragment storeOwner = this.$storeOwner;
        Intrinsics.e(storeOwner, "storeOwner");
        // AndroidX throws IllegalStateException here if the fragment is not attached, so invoke
        // may only run once the fragment is attached.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.d(viewModelStore, "storeOwner.viewModelStore");
        return new s.b.b.a.a(viewModelStore, storeOwner);
    }
}
