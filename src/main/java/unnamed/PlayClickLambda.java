/*
 * Reads both the listener and the channel from the model when the click happens, so rebinding the
 * model to another channel changes what later clicks send.
 */
package unnamed;

import android.view.View;

import app.download.LiveChannel;
import app.live.overview.item.LiveChannelBaseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a live channel row: which 0 is the current-show card, 1 the play button. Both hand the
 * model's channel to its click listener.
 */
public final class PlayClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final int which;
    public final LiveChannelBaseModel model;

    public PlayClickLambda(int which, LiveChannelBaseModel model) {
        super(1);
        this.which = which;
        this.model = model;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super LiveChannel, ? extends Object> listener = model.clickListener;
        // An unset listener throws UninitializedPropertyAccessException naming clickListener; the
        // throw null after it only marks the branch as ending.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickListener");
            throw null;
        }
        // The listener's result is discarded, and the click always returns Unit.
        listener.invoke(model.getLiveChannel());
        return Unit.INSTANCE;
    }
}
