/*
 * Forwards a change of the favorite checkbox to the model's onCheckedChanged callback, passing the
 * new checked flag and the model's headline. Calling i builds a fresh instance tied to the same
 * model, stores the flag on it and runs invokeSuspend right away, so each event carries its own
 * flag and the instance handed over at bind time is never changed.
 */
package app.home.info;

import app.nova.fade.CollectionUtils;

import c0.x.b.r;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import c0.u.j.a.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.zenvatra.novaplus.main.screens.overview.epoxy.headline.HeadlineModel$bind$1$2", f = "HeadlineModel.kt", l = {}, m = "invokeSuspend")
public final class HeadlineCheckedAction extends SuspendLambda implements r {
    public boolean checked;
    public final HeadlineModel model;

    // Only the third argument is read; scope and button are ignored, and a non-Boolean there
    // throws ClassCastException.
    @Override
    public Object i(Object scope, Object button, Object checkedArg, Object continuation) {
        boolean isChecked = (Boolean) checkedArg;
        Continuation completion = (Continuation) continuation;
        HeadlineCheckedAction action = new HeadlineCheckedAction(this.model, completion);
        action.checked = isChecked;
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionUtils.throwOnFailure(result);
        boolean isChecked = this.checked;
        Function2 callback = this.model.onCheckedChanged;
        // With no callback set, the change is dropped silently.
        if (callback != null) {
            callback.invoke(isChecked, this.model.getHeadline());
        }

        return Unit.INSTANCE;
    }

    public HeadlineCheckedAction(HeadlineModel model, Continuation<? super HeadlineCheckedAction> continuation) {
        super(4, (Continuation) continuation);
        this.model = model;
    }
}
