/*
 * Carries a switch change to the model's onChecked listener. The instance made in
 * SettingsSwitchBaseModel.Y has a null completion and checked false. i creates a fresh instance
 * that holds the new isChecked value and reports that value, while invokeSuspend reports whatever
 * checked the instance holds.
 */
package settings.epoxy;

import android.widget.CompoundButton;

import c0.p;
import c0.x.b.r;

@c0.u.j.a.e(c = "net.zenvatra.novaplus.main.screens.profile.settings.epoxy.SettingsSwitchModel$bind$1", f = "SettingsSwitchModel.kt", l = {}, m = "invokeSuspend")
public final class SettingsSwitchCheckedContinuation extends c0.u.j.a.h implements r {
    // Copied in from isChecked by i. It stays false on the instance created in Y, so invokeSuspend
    // on that instance reports false.
    public boolean checked;
    public final SettingsSwitchBaseModel model;

    @Override
    public Object i(Object scope, Object buttonView, Object isChecked, Object completion) {
        CompoundButton button = (CompoundButton) buttonView;
        // Unboxing means a null isChecked throws NullPointerException here.
        boolean checkedValue = (Boolean) isChecked;
        c0.u.d continuationArg = (c0.u.d) completion;
        SettingsSwitchCheckedContinuation continuation = new SettingsSwitchCheckedContinuation(this.model, continuationArg);
        continuation.checked = checkedValue;
        p unit = p.a;
        x.l.a.n.a.c.A1(unit);
        // i calls onChecked itself instead of going through the new instance's invokeSuspend; both
        // paths would pass the same value.
        this.model.onChecked.invoke(Boolean.valueOf(continuation.checked));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x.l.a.n.a.c.A1(obj);
        this.model.onChecked.invoke(Boolean.valueOf(this.checked));
        return p.a;
    }

    public SettingsSwitchCheckedContinuation(SettingsSwitchBaseModel model, c0.u.d<? super SettingsSwitchCheckedContinuation> completion) {
        super(4, (c0.u.d) completion);
        this.model = model;
    }
}
