/*
 * Hosts the device management screen: it builds a list screen driven by DeviceManagementController
 * and observes the view model's devicesState to feed that controller. When a row's delete is
 * tapped, it opens a confirmation dialog. The view model sits behind viewModel, built in the
 * constructor from DeviceViewModelProvider and FragmentStoreOwnerProvider, and createScreenState
 * reads it back on each use. onDeviceDeleteConfirmed, the DeleteDeviceListener callback, launches
 * deletion on that same view model, the one whose state bindLayout observes.
 */
package app.devices.management;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BasePlayerFragment;
import app.profile.settings.devices.DeleteDeviceDialog;
import app.profile.settings.devices.DeleteDeviceDialog.DeleteDeviceListener;
import app.review.ViewUtils;
import app.ui.list.ListScreen;
import app.util.SuspendBlocks;
import app.viewmodel.BaseViewModel2;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import java.util.Objects;

import net.zenvatra.novaplus.main.model.Device;
import net.zenvatra.novaplus.main.screens.profile.settings.devicemanagement.DeviceManagementController;

public final class DeviceManagementFragment extends BasePlayerFragment implements DeleteDeviceListener {
    public static final int defaultFlags;
    /**
     * Returned by hasOwnToolbar; it starts true and nothing in this class writes it again.
     */
    public boolean dividersEnabled = true;
    /**
     * Holds the view model supplier built in the constructor; createScreenState reads it with
     * getValue() and casts the result.
     */
    public final c0.e viewModel;
    public final DeviceManagementController controller;

    static {
        defaultFlags = 0;
    }

    public DeviceManagementFragment() {
        // Hands over this fragment's own ViewModelStore, so the view model is kept in the
        // fragment's store rather than the activity's.
        FragmentStoreOwnerProvider storeOwnerProvider = new FragmentStoreOwnerProvider(this);
        viewModel = x.l.a.n.a.c.I0(c0.f.NONE, new DeviceViewModelProvider(this, null, null, storeOwnerProvider, null));
        // Row callback given to the controller: it receives the Device whose delete was tapped and
        // opens a confirmation dialog for it.
        final class DeviceSelectedListener extends j implements l {
            @Override
            public Object invoke(Object obj) {
                Device device = (Device) obj;
                i.e(device, "device");
                i.e(device, "device");
                DeleteDeviceDialog deleteDeviceDialog = new DeleteDeviceDialog();
                // The device is passed to the dialog under the "device" key.
                ViewUtils.withArguments(deleteDeviceDialog, new c0.i<>("device", device));
                // Shown through the child fragment manager, tagged with the dialog's class name.
                deleteDeviceDialog.show(DeviceManagementFragment.this.getChildFragmentManager(), DeleteDeviceDialog.class.getName());
                return p.a;
            }

            public DeviceSelectedListener() {
                super(1);
            }
        }
        // Created once per fragment instance; createLayout and DevicesStateObserver both work with
        // this same controller.
        controller = new DeviceManagementController(new DeviceSelectedListener());
    }

    @Override
    public void onDeviceDeleteConfirmed(Device device) {
        i.e(device, "device");
        // createScreenState returns the view model held in viewModel, so deletion runs on the
        // instance whose devicesState the list observes.
        DeviceManagementViewModel deviceViewModel = createScreenState();
        String deviceId = device.deviceId;
        Objects.requireNonNull(deviceViewModel);
        i.e(deviceId, "deviceId");
        // Only the device id reaches DeleteDeviceCoroutine; its execute method is wrapped by
        // SuspendBlocks.of and run through launchWithErrorHandling.
        BaseViewModel2.launchWithErrorHandling(deviceViewModel, null, null, SuspendBlocks.of(new DeleteDeviceCoroutine(deviceViewModel, deviceId)::execute), 3, null);
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context context) {
        i.e(context, "parent");
        DeviceManagementController controller = this.controller;
        // Two 16 dp values, a 2 dp value, the Q1 result and a DeviceDividerFilter are passed to
        // the builder in turn; a() then yields the decoration given to ListScreen.
        x.f.a.d builder = x.a.b.a.h(context);
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        i.b(activity, "requireActivity()");
        int padding = ViewUtils.dpToPx(activity, 16);
        androidx.fragment.app.FragmentActivity activity2 = requireActivity();
        i.b(activity2, "requireActivity()");
        builder.c(padding, ViewUtils.dpToPx(activity2, 16));
        androidx.fragment.app.FragmentActivity activity3 = requireActivity();
        i.b(activity3, "requireActivity()");
        x.f.a.d.d(builder, ViewUtils.dpToPx(activity3, 2), 0, 2);
        builder.b(x.l.a.n.a.c.Q1(-1, 10));
        // With this filter, a divider at the index of a header model is not drawn.
        builder.e(new DeviceDividerFilter(this));
        x.f.a.a decoration = builder.a();
        return new ListScreen(context, true, controller, null, decoration, null, null, null, false, null, 1000, null);
    }

    @Override
    public boolean hasOwnToolbar() {
        return dividersEnabled;
    }

    @Override
    public String getTitle() {
        String string = getString(net.zenvatra.voyo.sk.R.string.profile_device_management);
        i.d(string, "getString(R.string.profile_device_management)");
        return string;
    }

    @Override
    public void configureToolbar(w.b.c.a actionBar, Toolbar toolbar) {
        // Only the action bar is configured; the toolbar argument is not used.
        configureActionBar(actionBar);
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle bundle) {
        ListScreen listScreen = (ListScreen) layout;
        i.e(listScreen, "<this>");
        // Each devicesState update toggles the list's progress indicator and, once the devices are
        // loaded, replaces the controller's data.
        observe(createScreenState().devicesState, new DevicesStateObserver(listScreen, this));
    }

    @Override
    public DeviceManagementViewModel createScreenState() {
        // Both bindLayout and onDeviceDeleteConfirmed go through this method to reach the view
        // model.
        return (DeviceManagementViewModel) viewModel.getValue();
    }
}
