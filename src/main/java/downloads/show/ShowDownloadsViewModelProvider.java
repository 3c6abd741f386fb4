/*
 * Supplier for ShowDownloadsFragment's viewModel Lazy. It asks ViewUtils.getViewModel for a
 * ShowDownloadsViewModel, using the owner from storeOwnerProvider and the parameters from
 * parametersProvider. Null is passed for qualifier and state.
 */
package downloads.show;

import androidx.fragment.app.Fragment;

import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShowDownloadsViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeOwnerProvider;
    public final Function0 parametersProvider;

    @Override
    public Object invoke() {
        Fragment target = fragment;
        Function0 owner = storeOwnerProvider;
        Function0 parameters = parametersProvider;
        return ViewUtils.getViewModel(target, null, null, owner,
                Reflection.getOrCreateKotlinClass(ShowDownloadsViewModel.class), parameters);
    }

    public ShowDownloadsViewModelProvider(Fragment fragment, s.b.c.l.a qualifier, Function0 state,
            Function0 storeOwnerProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerProvider = storeOwnerProvider;
        this.parametersProvider = parametersProvider;
    }
}
