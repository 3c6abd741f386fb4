// Stand-in: cz.ackee.anko_constraint_layout barrier builder under the invented name app.constraint.ConstraintChain; hands
// on to the tree's copy app.layout.BarrierKt.
package app.constraint;

import android.view.View;

import app.layout.BarrierKt;
import app.layout.ConstraintLayoutContainer;

import c0.x.b.l;

public final class ConstraintChain {
    private ConstraintChain() {
    }

    public static View createChain(ConstraintLayoutContainer layout, View[] views, l init, int flags) {
        return BarrierKt.createBarrier(layout, views, init, flags);
    }
}
