/*
 * Binds one settings row made of a title and a dropdown button that shows the current download
 * quality. Z creates a SettingsDropdownHolder from the parent's context. Y then fills that
 * holder's txtTitle and btnDropdown fields, which the holder's b method must already have
 * assigned. currentQuality has no default and must be set before Y runs, and a click on the button
 * goes through DropdownClickAction back to onDropdownClicked.
 */
package settings.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.download.DownloadQuality;

import c0.p;
import app.collections.i;

public class SettingsDropdownBaseModel extends a0.a.a.a.c.a {
    public DownloadQuality currentQuality;
    public final c0.x.b.a<p> onDropdownClicked;
    public final int titleRes;

    public SettingsDropdownBaseModel(int titleRes, c0.x.b.a<p> onDropdownClicked) {
        i.e(onDropdownClicked, "onDropdownClicked");
        this.titleRes = titleRes;
        this.onDropdownClicked = onDropdownClicked;
    }

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup parent) {
        i.e(parent, "parent");
        Context context = parent.getContext();
        i.d(context, "parent.context");
        return new SettingsDropdownHolder(context);
    }

    @Override
    public void Y(a0.a.a.a.b.b.a holder) {
        i.e(holder, "<this>");
        SettingsDropdownHolder dropdownHolder = (SettingsDropdownHolder) holder;
        TextView textView = dropdownHolder.txtTitle;

        // Each required value that is missing ends the bind in a throw, checked in the order
        // txtTitle, btnDropdown, currentQuality. The title is written before the later checks, so
        // a bind that fails can still leave the title updated.
        if (textView == null) {
            i.l("txtTitle");
            throw null;
        }
        int titleRes = this.titleRes;
        i.f(textView, "receiver$0");
        textView.setText(titleRes);
        TextView textView2 = dropdownHolder.btnDropdown;
        if (textView2 != null) {
            DownloadQuality downloadQuality = this.currentQuality;
            if (downloadQuality != null) {
                int labelRes = downloadQuality.labelRes;
                i.f(textView2, "receiver$0");
                textView2.setText(labelRes);
                TextView button = dropdownHolder.btnDropdown;
                if (button != null) {
                    x.l.a.n.a.c.Q0(button, 0L, new DropdownClickAction(this), 1);
                } else {
                    i.l("btnDropdown");
                    throw null;
                }
            } else {
                i.l("currentQuality");
                throw null;
            }
        } else {
            i.l("btnDropdown");
            throw null;
        }
    }
}
