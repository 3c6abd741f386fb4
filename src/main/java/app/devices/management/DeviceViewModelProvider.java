/*
 * Supplies the DeviceManagementViewModel for a fragment: invoke asks ViewUtils.getViewModel for
 * that class, passing the fragment and the store-owner supplier it was given.
 */
package app.devices.management;

import androidx.fragment.app.Fragment;

import app.review.ViewUtils;

import app.collections.j;
import app.collections.u;

public final class DeviceViewModelProvider extends j implements c0.x.b.a {
    public final Fragment fragment;
    public final c0.x.b.a ownerProvider;

    @Override
    public Object invoke() {
        return ViewUtils.getViewModel(fragment, null, null, ownerProvider, u.a(DeviceManagementViewModel.class), null);
    }

    /**
     * Only fragment and ownerProvider are stored. qualifier, stateProvider and parametersProvider
     * are accepted but not kept, and invoke passes null in their places.
     */
    public DeviceViewModelProvider(Fragment fragment, s.b.c.l.a qualifier, c0.x.b.a stateProvider, c0.x.b.a ownerProvider, c0.x.b.a parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }
}
