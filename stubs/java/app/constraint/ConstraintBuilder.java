// Stand-in: cz.ackee.anko_constraint_layout._ConstraintSet under the invented name app.constraint.ConstraintBuilder, on the
// tree's copy app.layout.ConstraintBuilder (its ConstraintRule and ConstraintSides are used directly).
package app.constraint;

import android.view.View;

public class ConstraintBuilder extends app.layout.ConstraintBuilder {
    public final ConstraintSides horizontalSides = horizontalMatch;
    public final ConstraintSides verticalSides = verticalWrap;
    public final ConstraintSides topSides = topToTop;
    public final ConstraintSides bottomSides = bottomToBottom;
    public final ConstraintSides startSides = startToStart;
    public final ConstraintSides endSides = endToEnd;
    public final int topSide = top;
    public final int bottomSide = bottom;
    public final int startSide = start;
    public final int endSide = end;

    public final <T extends View> T applyRules(T view, ConstraintRule... rules) {
        return applyConnections(view, rules);
    }

    public class TargetRule extends ViewConnection {
        public TargetRule(ConstraintSides sides, View view) {
            super(sides, view);
        }
    }

    public class SpacingRule extends ConstraintMargin {
        public SpacingRule(ConstraintSides sides, int targetId, int margin) {
            super(sides, targetId, margin);
        }
    }

    public class OffsetRule extends ConstraintAlign {
        public OffsetRule(ConstraintSides sides, View view, int margin) {
            super(sides, view, margin);
        }
    }
}
