/*
 * Reacts to a click on the dropdown button that SettingsDropdownBaseModel.Y attaches: invoke
 * passes the clicked view to i.e, then calls the model's onDropdownClicked and returns p.a.
 */
package settings.epoxy;

import android.view.View;

import c0.p;
import c0.x.b.l;
import app.collections.j;

public final class DropdownClickAction extends j implements l {
    public final SettingsDropdownBaseModel model;

    @Override
    public Object invoke(Object obj) {
        c0.x.c.i.e((View) obj, "it");
        this.model.onDropdownClicked.invoke();
        return p.a;
    }

    public DropdownClickAction(SettingsDropdownBaseModel model) {
        super(1);
        this.model = model;
    }
}
