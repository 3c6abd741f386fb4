/*
 * Chooses a model callback by which and casts item to match; the title, the description and any
 * which other than 0 share the content path. An unset callback makes the click do nothing rather
 * than raise an error.
 */
package unnamed;

import android.view.View;

import app.home.model.UpcomingShow;
import app.upcoming.epoxy.UpcomingShowsModelBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

/**
 * Clicks on an upcoming-show card: which 0 is the play button (item is the preview's Content,
 * passed to onDetailsClick, the play callback), 1 the title and 2 the description (item is the
 * UpcomingShow; its content goes to onContentClick, which opens the detail).
 */
public final class DetailPlayClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final int which;
    public final UpcomingShowsModelBase model;
    /**
     * Its type must follow which: a Content for 0 and an UpcomingShow otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object item;

    public DetailPlayClickLambda(int which, UpcomingShowsModelBase model, Object item) {
        super(1);
        this.which = which;
        this.model = model;
        this.item = item;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback is read at click time, so a callback set on the model after binding is
        // still used.
        if (which == 0) {
            Function1<? super Content, Unit> onPlay = model.onDetailsClick;
            if (onPlay != null) {
                onPlay.invoke((Content) item);
            }
        } else {
            Function1<? super Content, Unit> onOpen = model.onContentClick;
            if (onOpen != null) {
                onOpen.invoke(((UpcomingShow) item).content);
            }
        }
        return Unit.INSTANCE;
    }
}
