/*
 * Pairs a fragment with its view model store when asked: each invoke reads the fragment's current
 * ViewModelStore and wraps it, together with the fragment, in a new s.b.b.a.a object.
 * TelekomLoginFragment passes this to KoinViewModelResolver as the owner producer.
 */
package net.zenvatra.novaplus.login.screens.telekom;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public ViewModelOwnerProvider(final Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        final Fragment storeOwner = this.owner;
        // Fragment.getViewModelStore throws IllegalStateException when the fragment is detached,
        // so invoke must run while the fragment is attached.
        final ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new s.b.b.a.a(viewModelStore, storeOwner);
    }
}
