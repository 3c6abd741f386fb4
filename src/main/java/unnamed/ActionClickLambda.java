/*
 * Routes a click on one card element to one of three callbacks held on the model, always passing
 * the content of the model's watching item. A which of 1 or 2, and any value other than 0 or 3,
 * takes the play path.
 */
package unnamed;

import android.view.View;

import app.watching.section.WatchingItemBaseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

/**
 * Clicks on a "continue watching" card: which 0 is the card of content with a detail (opens the
 * detail), 1 its thumbnail and 2 the card of content without one (both play), 3 the remove button.
 */
public final class ActionClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final int which;
    public final WatchingItemBaseModel model;

    public ActionClickLambda(int which, WatchingItemBaseModel model) {
        super(1);
        this.which = which;
        this.model = model;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super Content, Unit> action;
        String name;
        if (which == 0) {
            action = model.onDetailClick;
            name = "onDetailClick";
        } else if (which == 3) {
            action = model.onRemoveClick;
            name = "onRemoveClick";
        } else {
            action = model.onPlayClick;
            name = "onPlayClick";
        }
        // A callback the model never set ends the click with UninitializedPropertyAccessException
        // naming that callback. The throw after it is unreachable and only tells the compiler that
        // the branch ends.
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException(name);
            throw null;
        }
        action.invoke(model.getWatchingItem().content);
        return Unit.INSTANCE;
    }
}
