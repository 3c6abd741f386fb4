/*
 * Returns a new object built from the fragment's ViewModelStore and the fragment itself;
 * ShowDownloadsViewModelProvider passes it to getViewModel as the owner.
 */
package downloads.show;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Fragment storeOwner = fragment;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new s.b.b.a.a(viewModelStore, storeOwner);
    }

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
