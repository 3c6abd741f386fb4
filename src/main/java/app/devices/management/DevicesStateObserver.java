/*
 * Reacts to each devicesState value from the management view model: it updates the list screen's
 * progress indicator and, when devices have loaded, the fragment's controller.
 */
package app.devices.management;

import app.common.livedata.Resource;
import app.ui.list.ListScreen;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class DevicesStateObserver extends j implements l {
    public final ListScreen model;
    public final DeviceManagementFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        i.e(resource, "state");
        // Progress shows only while the state is Idle; Loaded or any other state hides it.
        this.model.showProgress(resource instanceof Resource.Idle);
        if (resource instanceof Resource.Loaded) {
            // Only Loaded replaces the rows; any other state that is not Idle leaves the last list
            // in place.
            this.fragment.controller.setData(((Resource.Loaded) resource).data);
        }
        return p.a;
    }

    public DevicesStateObserver(ListScreen listScreen, DeviceManagementFragment deviceManagementFragment) {
        super(1);
        this.model = listScreen;
        this.fragment = deviceManagementFragment;
    }
}
