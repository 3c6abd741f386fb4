/*
 * Click handler for a row's delete icon; it forwards the row's device to the model's onDeleteClick
 * callback.
 */
package app.devices.management.items;

import android.view.View;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class DeleteClickListener extends j implements l {
    public final DeviceItemModel model;

    @Override
    public Object invoke(Object obj) {
        i.e((View) obj, "it");
        DeviceItemModel deviceItemModel = this.model;
        // Read when the click happens, so whatever callback the model holds at that moment is the
        // one used.
        l onDeleteClick = deviceItemModel.onDeleteClick;
        if (onDeleteClick != null) {
            onDeleteClick.invoke(deviceItemModel.getDevice());
            return p.a;
        }
        // With no callback set, the click ends in an exception instead of returning.
        i.l("onDeleteClick");
        throw null;
    }

    public DeleteClickListener(DeviceItemModel deviceItemModel) {
        super(1);
        this.model = deviceItemModel;
    }
}
