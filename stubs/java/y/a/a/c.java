// Stand-in: cz.ackee.anko_constraint_layout._ConstraintLayout under its R8 name, on the tree's copy
// app.layout.ConstraintLayoutContainer.
package y.a.a;

import android.content.Context;

import app.layout.ConstraintLayoutContainer;

public class c extends ConstraintLayoutContainer {
    public c(Context ctx) {
        super(ctx);
    }
}
