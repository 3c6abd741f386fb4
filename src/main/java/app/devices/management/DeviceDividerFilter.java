/*
 * Decides, for each divider the list decoration asks about, whether it is drawn: a() looks up the
 * model at the divider's index in the adapter's model list and answers true only for a horizontal
 * divider whose model is a DeviceItemModel.
 */
package app.devices.management;

import app.devices.management.items.DeviceItemModel;

import app.collections.i;

import java.util.List;

import x.a.a.s_2;
import x.f.a.j;

// Shows a divider only for horizontal dividers that belong to a device row.
public final class DeviceDividerFilter implements x.f.a.t.a {
    public final DeviceManagementFragment fragment;

    @Override
    public final boolean a(x.f.a.f unused, x.f.a.c divider) {
        DeviceManagementFragment deviceManagementFragment = fragment;
        int flags = DeviceManagementFragment.defaultFlags;
        i.e(deviceManagementFragment, "this$0");
        i.e(unused, "$noName_0");
        i.e(divider, "divider");
        boolean visible = true;
        boolean horizontal = divider.d == j.HORIZONTAL;
        // The model list is fetched on every call, so the answer follows whatever data the
        // controller last set.
        List list = deviceManagementFragment.controller.getAdapter().getCopyOfModels();
        i.d(list, "controller.adapter.copyOfModels");
        s_2 model = (s_2) c0.r.e.o(list, divider.c);
        // A null lookup result fails instanceof and gives false. A DevicesHeaderModel_ at that
        // index also gives false, because it does not extend DeviceItemModel, while a DeviceModel_
        // row gives true.
        if (!horizontal || !(model instanceof DeviceItemModel)) {
            visible = false;
        }
        return visible;
    }

    public DeviceDividerFilter(DeviceManagementFragment fragment) {
        this.fragment = fragment;
    }
}
