/*
 * Turns a click into a request for the opposite switch state. c builds a new instance with the
 * same model and holder and runs its invokeSuspend at once. invokeSuspend reads the switch from
 * the holder and passes the negated value to the model's onChecked.
 */
package settings.epoxy;

import android.view.View;

import c0.p;
import c0.x.b.q;

import d0.a.e0_2;

@c0.u.j.a.e(c = "net.zenvatra.novaplus.main.screens.profile.settings.epoxy.SettingsSwitchModel$bind$2", f = "SettingsSwitchModel.kt", l = {}, m = "invokeSuspend")
public final class SettingsSwitchClickContinuation extends c0.u.j.a.h implements q {
    public final SettingsSwitchBaseModel model;
    public final SettingsSwitchHolder holder;

    @Override
    public Object c(Object scope, Object clickedView, Object completion) {
        e0_2 coroutineScope = (e0_2) scope;
        View view = (View) clickedView;
        c0.u.d continuationArg = (c0.u.d) completion;
        SettingsSwitchClickContinuation continuation = new SettingsSwitchClickContinuation(this.model, this.holder, continuationArg);
        p unit = p.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x.l.a.n.a.c.A1(obj);
        // The switch is read at click time, not taken from the model, so a switch showing on
        // yields onChecked(false). The switch is not toggled here, and getSwitch ends in a throw
        // if the holder has no switch yet.
        this.model.onChecked.invoke(Boolean.valueOf(!this.holder.getSwitch().isChecked()));
        return p.a;
    }

    public SettingsSwitchClickContinuation(SettingsSwitchBaseModel model, SettingsSwitchHolder holder, c0.u.d<? super SettingsSwitchClickContinuation> completion) {
        super(3, (c0.u.d) completion);
        this.model = model;
        this.holder = holder;
    }
}
