/*
 * A zero-argument function that, when invoked, calls ViewUtils.resolveViewModel with the held
 * fragment and store owner factory. The lookup is keyed by u.a(UserSubscriptionViewModel.class).
 */
package app.cache.subscription;

import androidx.fragment.app.Fragment;

import app.review.ViewUtils;

import app.collections.j;
import app.collections.u;

/**
 * Lazily resolves the {@link UserSubscriptionViewModel} through the given store owner factory.
 */
public final class ViewModelResolver extends j implements c0.x.b.a {

    public final Fragment fragment;
    public final c0.x.b.a storeOwnerFactory;

    /**
     * Only fragment and storeOwnerFactory are kept; qualifier, parameters and scope are accepted
     * but not stored, and nulls are passed in their places when resolving.
     */
    public ViewModelResolver(Fragment fragment, s.b.c.l.a qualifier, c0.x.b.a parameters,
                             c0.x.b.a storeOwnerFactory, c0.x.b.a scope) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerFactory = storeOwnerFactory;
    }

    @Override
    public Object invoke() {
        return ViewUtils.resolveViewModel(fragment, null, null, storeOwnerFactory,
                u.a(UserSubscriptionViewModel.class), null);
    }
}
