/*
 * Coroutine lambda that passes a favorite checkbox change from an upcoming-show row to the owner's
 * onWatchlistChange callback. invoke takes the checked flag as its third argument and a
 * Continuation as its fourth. It builds a fresh instance bound to the same owner and item, stores
 * the flag in checked, and runs invokeSuspend at once with Unit. invokeSuspend reads checked and
 * calls the callback with the flag and item.content, so checked must be set before it runs. It
 * never suspends and returns Unit.
 */
package app.upcoming.epoxy;

import app.home.model.UpcomingShow;
import app.nova.fade.CollectionUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: UpcomingShowsModel.kt */
@DebugMetadata(c =
    "net.zenvatra.novaplus.main.screens.upcoming.epoxy.UpcomingShowsModel$bind$1$2",
        f = "UpcomingShowsModel.kt",
        l = {},
        m = "invokeSuspend")
public final class FavoriteToggleContinuation extends SuspendLambda
implements Function4<Object, Object, Object, Object, Object> {
    // Written by invoke on the fresh copy just before invokeSuspend reads it; an instance that
    // skips that step reports false.
    public boolean checked;

    public final UpcomingShow item;

    public final UpcomingShowsModelBase owner;

    @Override
    public Object invoke(Object p1, Object p2, Object p3,
                         Object p4) {
        boolean isChecked = (Boolean) p3;
        Continuation continuation = (Continuation) p4;
        FavoriteToggleContinuation toggle = new FavoriteToggleContinuation(
                owner, item, continuation);

        toggle.checked = isChecked;
        Unit unit = Unit.INSTANCE;
        toggle.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionUtils.throwOnFailure(result);

        boolean isChecked = checked;
        Function2 onWatchlistChange = owner.onWatchlistChange;
        // The callback is a late-set property on the owner, so an unassigned one throws here with
        // the name given rather than failing later inside invoke.
        if (onWatchlistChange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onToggleFavoriteClick");
        }
        onWatchlistChange.invoke(isChecked, item.content);

        return Unit.INSTANCE;
    }

    public FavoriteToggleContinuation(UpcomingShowsModelBase owner,
                                      UpcomingShow item,
                                      Continuation<?
                                              super
                                                      FavoriteToggleContinuation> continuation) {
        super(4, (Continuation) continuation);
        this.owner = owner;
        this.item = item;
    }
}
