/*
 * Binds one settings row made of a title and a switch. Z creates a SettingsSwitchHolder. Y sets
 * the title, shows checked on the switch and then attaches two handlers:
 * SettingsSwitchCheckedContinuation reports the switch's new value to onChecked, and
 * SettingsSwitchClickContinuation reports the inverse of the switch's current value when the view
 * from h() is clicked. No code here writes checked, so it only flows from the model to the switch.
 */
package settings.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.review.ViewUtils;

import c0.p;
import c0.x.b.l;
import app.collections.i;

public class SettingsSwitchBaseModel extends a0.a.a.a.c.a {
    public boolean checked;
    public final l<Boolean, p> onChecked;
    public final int titleRes;

    public SettingsSwitchBaseModel(int titleRes, l<? super Boolean, p> onChecked) {
        i.e(onChecked, "onChecked");
        this.titleRes = titleRes;
        // The wildcard listener is stored as l<Boolean, p> through an unchecked cast. It only ever
        // receives Boolean values, so the cast holds at runtime.
        this.onChecked = (l<Boolean, p>) onChecked;
    }

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup parent) {
        i.e(parent, "parent");
        Context context = parent.getContext();
        i.d(context, "parent.context");
        return new SettingsSwitchHolder(context);
    }

    @Override
    public void Y(a0.a.a.a.b.b.a holder) {
        i.e(holder, "<this>");
        SettingsSwitchHolder switchHolder = (SettingsSwitchHolder) holder;
        TextView textView = switchHolder.txtTitle;
        if (textView != null) {
            int titleRes = this.titleRes;
            i.f(textView, "receiver$0");
            textView.setText(titleRes);
            // Detach the listener so setting the state does not report a change
            switchHolder.getSwitch().setOnCheckedChangeListener(null);
            switchHolder.getSwitch().setChecked(this.checked);
            ViewUtils.onCheckedChange(switchHolder.getSwitch(), null, new SettingsSwitchCheckedContinuation(this, null), 1);
            // Clicking the whole row requests the opposite of the current switch state
            ViewUtils.onClick(switchHolder.h(), null, new SettingsSwitchClickContinuation(this, switchHolder, null), 1);
            return;
        }
        // A missing txtTitle ends the bind in a throw before the switch is touched. The switch
        // itself is read through getSwitch, which also ends in a throw when it is unset.
        i.l("txtTitle");
        throw null;
    }
}
