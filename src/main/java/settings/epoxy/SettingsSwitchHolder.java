/*
 * Builds the view tree for a switch settings row in code. b creates the root layout, adds a title
 * view and then a SwitchCompat, and stores them in txtTitle and switchView.
 * SettingsSwitchBaseModel.Y and SettingsSwitchClickContinuation read these fields, the switch
 * through getSwitch, so b must run before either. The title is laid out as in the dropdown row:
 * 16dp horizontal and 24dp vertical padding, and a weight of 1 so it takes the remaining width.
 */
package settings.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;

import app.collections.i;

import net.zenvatra.voyo.sk.R;

import s.a.a.q;

public final class SettingsSwitchHolder extends a0.a.a.a.b.b.a {
    public TextView txtTitle;

    public SwitchCompat switchView;

    public SettingsSwitchHolder(Context context) {
        super(context);
        i.e(context, "context");
    }

    @Override
    public View b(s.a.a.f<? extends Context> ui) {
        i.e(ui, "ui");
        s.a.a.d ankoDefault = s.a.a.d.d_4;
        View rootView = s.a.a.d.b_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ui), 0));
        q layout = (q) rootView;
        // Full parent width (MATCH_PARENT, -1) and content height (WRAP_CONTENT, -2). With 24dp
        // above and below the title text, the title sets the row height unless the switch is
        // taller.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        layout.setBackground(x.l.a.n.a.c.k(layout, com.dorsalin.sdk.R.attr.selectableItemBackground));
        s.a.a.c viewFactory = s.a.a.c.j_2;
        // Title takes the remaining width of the row
        TextView titleView = (TextView) s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        ViewExtensionsKt.styleDescription(titleView);
        Context context = titleView.getContext();
        i.b(context, "context");
        ViewUtils.setHorizontalPadding(titleView, ViewUtils.dip(context, 16));
        Context context2 = titleView.getContext();
        i.b(context2, "context");
        ViewUtils.setVerticalPadding(titleView, ViewUtils.dip(context2, 24));
        s.a.a.a.a.a(layout, titleView);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        i.e(titleView, "<set-?>");
        this.txtTitle = titleView;
        s.a.a.z.a.a appcompatFactories = s.a.a.z.a.a.b_5;
        View switchResult = s.a.a.z.a.a.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        SwitchCompat switchCompat = (SwitchCompat) switchResult;
        // The thumb tint is built from the switchNormal, switchChecked and switchDisabled colour
        // resources.
        switchCompat.setThumbTintList(x.l.a.n.a.c.B(x.l.a.n.a.c.A(switchCompat, R.color.switchNormal), x.l.a.n.a.c.A(switchCompat, R.color.switchChecked), null, x.l.a.n.a.c.A(switchCompat, R.color.switchDisabled), null, null, 52));
        s.a.a.a.a.a(layout, switchResult);
        SwitchCompat switchCompat2 = (SwitchCompat) switchResult;
        // The switch wraps its own size and keeps a 16dp end margin, matching the title's 16dp
        // start padding.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        Context context3 = layout.getContext();
        i.b(context3, "context");
        layoutParams.setMarginEnd(ViewUtils.dip(context3, 16));
        switchCompat2.setLayoutParams(layoutParams);
        i.e(switchCompat2, "<set-?>");
        this.switchView = switchCompat2;
        s.a.a.a.a.a(ui, rootView);
        return (LinearLayout) rootView;
    }

    /**
     * Returns the switch built by b. Before b runs the field is null, and the call ends in a throw
     * instead of returning null.
     */
    public final SwitchCompat getSwitch() {
        SwitchCompat switchCompat = this.switchView;
        if (switchCompat != null) {
            return switchCompat;
        }
        i.l("switch");
        throw null;
    }
}
