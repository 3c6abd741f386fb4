/*
 * Confirmation dialog for removing a device. It reads the Device parcelable stored under "device"
 * in its arguments, both for the title and for the callback. On onDismissed it passes that device
 * to the parent fragment if the parent implements DeleteDeviceListener, then closes itself.
 */
package app.profile.settings.devices;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseAlertDialog;

import net.zenvatra.novaplus.main.model.Device;
import net.zenvatra.voyo.sk.R;

public final class DeleteDeviceDialog extends BaseAlertDialog {
    @Override
    public String getTitle() {
        // requireArguments throws without a bundle, and the next check throws if "device" is
        // absent. So the dialog can only be shown when it was created with a Device under that
        // key.
        Device device = (Device) requireArguments().getParcelable("device");
        c0.x.c.i.c(device);
        c0.x.c.i.d(device, "requireArguments().getParcelable<Device>(DEVICE_KEY)!!");
        // The device's deviceName fills the placeholder in the title string.
        String string = getString(R.string.settings_delete_device_title, device.deviceName);
        c0.x.c.i.d(string, "getString(R.string.settings_delete_device_title, device.name)");
        return string;
    }

    @Override
    public String getMessage() {
        String string = getString(R.string.settings_delete_device_message);
        c0.x.c.i.d(string, "getString(R.string.settings_delete_device_message)");
        return string;
    }

    @Override
    public String getConfirmText() {
        String string = getString(R.string.settings_delete_device_confirm);
        c0.x.c.i.d(string, "getString(R.string.settings_delete_device_confirm)");
        return string;
    }

    @Override
    public void onDismissed() {
        DeleteDeviceListener deleteDeviceListener;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof DeleteDeviceListener) {
            deleteDeviceListener = (DeleteDeviceListener) parentFragment;
        } else {
            deleteDeviceListener = null;
        }
        if (deleteDeviceListener != null) {
            // Read again from the arguments rather than kept from getTitle. It is read only when a
            // listener exists to receive it.
            Device device = (Device) requireArguments().getParcelable("device");
            c0.x.c.i.c(device);
            c0.x.c.i.d(device, "requireArguments().getParcelable<Device>(DEVICE_KEY)!!");
            deleteDeviceListener.onDeviceDeleteConfirmed(device);
        }
        // Runs whether or not a listener was notified.
        dismiss();
    }

    public interface DeleteDeviceListener {
        void onDeviceDeleteConfirmed(Device device);
    }
}
