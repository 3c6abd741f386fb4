// Stand-in: cz.ackee.anko_constraint_layout._ConstraintSet under the invented name layout.constraint.dsl.ConstraintBuilder,
// on the tree's copy app.layout.ConstraintBuilder.
package layout.constraint.dsl;

import android.view.View;

public class ConstraintBuilder extends app.layout.ConstraintBuilder {
    public final ConstraintSides topSides = topToTop;
    public final ConstraintSides bottomSides = bottomToBottom;
    public final ConstraintSides startSides = startToStart;
    public final ConstraintSides startEndSides = horizontalMatch;

    public final <T extends View> T connect(T view, Connection... connections) {
        ConstraintRule[] rules = new ConstraintRule[connections.length];
        for (int k = 0; k < connections.length; k++) {
            rules[k] = connections[k].rule();
        }
        return applyConnections(view, rules);
    }

    public class Sides extends ConstraintSides {
        public Sides(int fromSide, int toSide) {
            super(fromSide, toSide);
        }
    }

    public class Connection extends ConstraintRule {
        public Connection(ConstraintSides sides, int targetId) {
            super(sides, targetId);
        }

        ConstraintRule rule() {
            return this;
        }
    }

    public class MarginConnection extends Connection {
        final int margin;

        public MarginConnection(ConstraintSides sides, int targetId, int margin) {
            super(sides, targetId);
            this.margin = margin;
        }

        @Override
        ConstraintRule rule() {
            return new ConstraintMargin(sides, targetId, margin);
        }
    }

    public class ViewConnection extends MarginConnection {
        public ViewConnection(ConstraintSides sides, View view, int margin) {
            super(sides, view.getId(), margin);
        }
    }
}
