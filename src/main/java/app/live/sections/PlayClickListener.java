/*
 * Click handler for a live channel thumbnail. It passes its model's channel to that model's
 * onPlayClick callback. Both fields are read at click time, so it throws if either is unset then.
 * The clicked View argument is not used.
 */
package app.live.sections;

import android.view.View;

import app.download.LiveChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final LiveItemModel model;

    public PlayClickListener(LiveItemModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(View it) {
        LiveItemModel model = this.model;
        Function1<? super LiveChannel, Unit> onPlayClick = model.onPlayClick;
        if (onPlayClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPlayClick");
        }
        onPlayClick.invoke(model.getChannel());
        return Unit.INSTANCE;
    }
}
