// Stand-in: cz.ackee.anko_constraint_layout barrier builder under the invented name dsl.constraint.ConstraintHelpers; hands
// on to the tree's copy app.layout.BarrierKt.
package dsl.constraint;

import android.view.View;

import app.layout.BarrierKt;
import app.layout.ConstraintLayoutContainer;

import c0.x.b.l;

public final class ConstraintHelpers {
    private ConstraintHelpers() {
    }

    public static View createBarrier(ConstraintLayoutContainer layout, View[] views, l init, int flags) {
        return BarrierKt.createBarrier(layout, views, init, flags);
    }
}
