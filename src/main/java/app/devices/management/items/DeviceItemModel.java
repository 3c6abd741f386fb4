/*
 * Binds one Device to a DeviceItemHolder row. Y writes the device name, then sets the "this
 * device" label and the delete icon to opposite visibilities depending on whether the device is
 * current. It also attaches a DeleteClickListener that passes this model's device to
 * onDeleteClick. Z creates the holder from the parent's context. device must be assigned before
 * binding, and onDeleteClick before a click; otherwise getDevice or the listener ends in an
 * exception.
 */
package app.devices.management.items;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c0.p;
import c0.x.b.l;
import app.collections.i;

import net.zenvatra.novaplus.main.model.Device;

public class DeviceItemModel extends a0.a.a.a.c.a {
    /**
     * Receives the device whose delete icon was tapped; it is read only when the click happens.
     */
    public l<? super Device, p> onDeleteClick;
    public Device device;

    @Override
    public void Y(a0.a.a.a.b.b.a layout) {
        DeviceItemHolder holder = (DeviceItemHolder) layout;
        i.e(holder, "<this>");
        TextView textView = holder.titleView;
        if (textView == null) {
            i.l("txtName");
            throw null;
        }
        textView.setText(getDevice().deviceName);
        TextView textView2 = holder.thisDeviceView;
        if (textView2 == null) {
            i.l("txtThisDevice");
            throw null;
        }
        int deleteVisibility = 8;
        // Example: isCurrent true gives the label 0 (VISIBLE) and the delete icon 8 (GONE); false
        // gives the reverse, so the current device never offers deletion.
        textView2.setVisibility(getDevice().isCurrent ? 0 : 8);
        ImageView imageView = holder.deleteButton;
        if (imageView == null) {
            i.l("btnDelete");
            throw null;
        } else if (!getDevice().isCurrent) {
            deleteVisibility = 0;
        }
        imageView.setVisibility(deleteVisibility);
        ImageView imageView2 = holder.deleteButton;
        if (imageView2 != null) {
            // A new DeleteClickListener tied to this model is attached on every bind.
            x.l.a.n.a.c.Q0(imageView2, 0L, new DeleteClickListener(this), 1);
        } else {
            i.l("btnDelete");
            throw null;
        }
    }

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup viewGroup) {
        i.e(viewGroup, "parent");
        Context context = viewGroup.getContext();
        i.d(context, "parent.context");
        return new DeviceItemHolder(context);
    }

    /**
     * Returns the assigned device, or ends in an exception when none was set.
     */
    public final Device getDevice() {
        Device device = this.device;
        if (device != null) {
            return device;
        }
        i.l("device");
        throw null;
    }
}
