/*
 * Supplies, as a no-argument Kotlin function, a view-model owner object built from an activity's
 * ViewModelStore and the activity itself. RouterActivity passes it as the owner argument of
 * ViewModelFactory.
 */
package net.zenvatra.novaplus.router;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerFactory
extends Lambda
implements Function0 {
    public final ComponentActivity activity;
    public StoreOwnerFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity storeOwner = this.activity;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // ComponentActivity throws if its ViewModelStore is requested before the activity is
        // attached to the application. Here invoke first runs from onCreate through the lazy view
        // model.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new s.b.b.a.a(viewModelStore, storeOwner);
    }
}
