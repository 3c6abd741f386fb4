/*
 * Model for the list header: Z creates a DevicesHeaderHolder from the parent's context, and Y
 * binds nothing, because the header's texts are set when its view is built.
 */
package app.devices.management.items;

import android.content.Context;
import android.view.ViewGroup;

import app.collections.i;

public class DevicesHeaderModelBase extends a0.a.a.a.c.a {
    @Override
    public void Y(a0.a.a.a.b.b.a layout) {
        // There is no state to apply, so every header binds the same way.
        i.e((DevicesHeaderHolder) layout, "<this>");
    }

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup viewGroup) {
        i.e(viewGroup, "parent");
        Context context = viewGroup.getContext();
        i.d(context, "parent.context");
        return new DevicesHeaderHolder(context);
    }
}
