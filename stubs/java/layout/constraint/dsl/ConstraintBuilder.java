// Stand-in: cz.ackee.anko_constraint_layout._ConstraintSet under the invented name layout.constraint.dsl.ConstraintBuilder,
// on its R8-named stand-in y.a.a.d.
package layout.constraint.dsl;

import android.view.View;

import y.a.a.d;

public class ConstraintBuilder extends d {
    public final ConstraintSides topSides = topToTop;
    public final ConstraintSides bottomSides = bottomToBottom;
    public final ConstraintSides startSides = startToStart;
    public final ConstraintSides startEndSides = horizontalMatch;

    public final <T extends View> T connect(T view, Connection... connections) {
        return v(view, connections);
    }

    public class Sides extends a {
        public Sides(int fromSide, int toSide) {
            super(fromSide, toSide);
        }
    }

    public class Connection extends c {
        public Connection(ConstraintSides sides, int targetId) {
            super(sides, targetId);
        }

        Connection(ConstraintSides sides, int targetId, int margin) {
            super(sides, targetId, margin);
        }
    }

    public class MarginConnection extends Connection {
        public MarginConnection(ConstraintSides sides, int targetId, int margin) {
            super(sides, targetId, margin);
        }
    }

    public class ViewConnection extends MarginConnection {
        public ViewConnection(ConstraintSides sides, View view, int margin) {
            super(sides, view.getId(), margin);
        }
    }
}
