/*
 * On each call, builds a new s.b.b.a.a from the fragment's ViewModelStore and the fragment itself;
 * OverviewFragment passes this provider into its view-model lookup.
 */
package net.zenvatra.novaplus.main.screens.overview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment storeOwner = this.fragment;
        // Fragment.getViewModelStore throws when the fragment is detached, so this must only run
        // while the fragment is attached.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new s.b.b.a.a(viewModelStore, storeOwner);
    }
}
