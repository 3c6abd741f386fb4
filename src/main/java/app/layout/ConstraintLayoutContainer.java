/*
 * A ConstraintLayout that, while generateIds is true (the default), gives each added child still
 * lacking an id (-1) a fresh one from ViewIds. It also exposes size values: 0 for match
 * constraint, -1 for match parent and -2 for wrap content.
 */
package app.layout;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.collections.i;

public class ConstraintLayoutContainer extends ConstraintLayout {

    public final int matchParent;
    public final int wrapContent;
    public boolean generateIds;

    public final boolean getGenerateIds() {
        return this.generateIds;
    }

    public final void setGenerateIds(boolean generateIds) {
        this.generateIds = generateIds;
    }

    public ConstraintLayoutContainer(Context ctx) {
        super(ctx);
        i.f(ctx, "ctx");
        matchParent = -1;
        wrapContent = -2;
        generateIds = true;
    }


    public final int getMatchConstraint() {
        return 0;
    }

    public final int getMatchParent() {
        return matchParent;
    }

    public final int getWrapContent() {
        return wrapContent;
    }

    @Override
    public void onViewAdded(View view) {
        i.f(view, "view");
        // The id is assigned before super.onViewAdded runs, so the superclass already sees the new
        // id; children that already have an id keep it.
        if (generateIds && view.getId() == -1) {
            view.setId(ViewIds.INSTANCE.generateId());
        }
        super.onViewAdded(view);
    }
}
