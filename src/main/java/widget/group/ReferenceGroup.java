/*
 * Adds no behaviour to w.g.c.g; its single constructor passes the Context straight to the parent.
 */
package widget.group;

import android.content.Context;

/**
 * A ConstraintLayout Group (w.g.c.g) whose referenced views are shown or hidden together.
 */
public class ReferenceGroup extends w.g.c.g {
    public ReferenceGroup(Context context) {
        super(context);
    }
}
