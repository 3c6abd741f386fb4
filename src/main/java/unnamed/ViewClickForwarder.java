/*
 * Picks the play or info callback by which, treating any value other than 0 as info, and passes it
 * the headline the model holds when clicked.
 */
package unnamed;

import android.view.View;

import app.download.Headline;
import app.home.info.HeadlineModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a headline button: which 0 is the play button (onPlayClick), 1 the info button
 * (onInfoClick). The callback and the headline are read from the model at click time.
 */
public final class ViewClickForwarder extends Lambda<Unit> implements Function1<View, Unit> {
    public final int which;
    public final HeadlineModel model;

    public ViewClickForwarder(int which, HeadlineModel model) {
        super(1);
        this.which = which;
        this.model = model;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super Headline, Unit> callback = which == 0 ? model.onPlayClick : model.onInfoClick;
        // An unset callback throws UninitializedPropertyAccessException with the name of the
        // callback that was chosen, so the error matches the branch taken.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException(which == 0 ? "onPlayClick" : "onInfoClick");
            throw null;
        }
        callback.invoke(model.getHeadline());
        return Unit.INSTANCE;
    }
}
