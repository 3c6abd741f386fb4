// Stand-in: cz.ackee.anko_constraint_layout._ConstraintSet under the invented name dsl.constraint.ConstraintBuilder, on its
// R8-named stand-in y.a.a.d. top/bottom/start/end here are side pairs; the sides are topSide etc.
package dsl.constraint;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import y.a.a.d;

public class ConstraintBuilder extends d {
    public final ConstraintSides horizontal = horizontalMatch;
    public final ConstraintSides vertical = verticalWrap;
    public final ConstraintSides top = topToTop;
    public final ConstraintSides bottom = bottomToBottom;
    public final ConstraintSides start = startToStart;
    public final ConstraintSides end = endToEnd;
    public final int topSide = super.top;
    public final int bottomSide = super.bottom;
    public final int startSide = super.start;
    public final int endSide = super.end;
    public final int chainStyle = chainPacked;

    public final <T extends View> T connect(T view, Connection... connections) {
        return v(view, connections);
    }

    public final int[] horizontalChain(int[] ids, ChainEnd begin, ChainEnd end, int chainStyle, float[] weights) {
        return createChain(ids, begin, end, chainStyle, weights);
    }

    public final void applyToInternal(ConstraintLayout layout, boolean applyPostLayout) {
        applyTo(layout);
    }

    public class Connection extends c {
        public Connection(ConstraintSides sides, int targetId) {
            super(sides, targetId);
        }

        Connection(ConstraintSides sides, int targetId, int margin) {
            super(sides, targetId, margin);
        }
    }

    public class ViewConnection extends Connection {
        public ViewConnection(ConstraintSides sides, View view) {
            super(sides, view.getId());
        }
    }

    public class MarginConnection extends Connection {
        public MarginConnection(ConstraintSides sides, int targetId, int margin) {
            super(sides, targetId, margin);
        }
    }

    public class MarginViewConnection extends MarginConnection {
        public MarginViewConnection(ConstraintSides sides, View view, int margin) {
            super(sides, view.getId(), margin);
        }
    }
}
