// Stand-in: cz.ackee.anko_constraint_layout._ConstraintSet under its R8 name, on the tree's copy app.layout.ConstraintBuilder.
// l/m/o/p are the TOP/BOTTOM/START/END sides; s/t/u/v the top/bottom/start/end pairs; w/x_3/y the horizontal,
// vertical and all-sides pairs. v(view, rules) applies rules: a = sides, c = rule to an id, b_2 = to a view,
// d_2 = to an id with margin, e = to a view with margin.
package y.a.a;

import android.view.View;

import app.layout.ConstraintBuilder;

public class d extends ConstraintBuilder {
    public final int l = top;
    public final int m = bottom;
    public final int o = start;
    public final int p = end;
    public final a s = new a(top, top);
    public final a t = new a(bottom, bottom);
    public final a u = new a(start, start);
    public final a v = new a(end, end);
    public final a w = new a(-1, -1);
    public final a x_3 = new a(-2, -2);
    public final a y = new a(-3, -3);

    public final <T extends View> T v(T view, c... rules) {
        ConstraintRule[] converted = new ConstraintRule[rules.length];
        for (int k = 0; k < rules.length; k++) {
            converted[k] = rules[k].rule();
        }
        return applyConnections(view, converted);
    }

    /** applyConnections expands the negative pairs only when they are its own instances. */
    private ConstraintSides base(ConstraintSides sides) {
        return sides == w ? horizontalMatch : sides == x_3 ? verticalWrap : sides == y ? allSides : sides;
    }

    public class a extends ConstraintSides {
        public a(int fromSide, int toSide) {
            super(fromSide, toSide);
        }
    }

    /** A rule with a margin becomes the library's ConstraintMargin when applied. */
    public class c extends ConstraintRule {
        final Integer margin;

        public c(ConstraintSides sides, int targetId) {
            this(sides, targetId, null);
        }

        protected c(ConstraintSides sides, int targetId, Integer margin) {
            super(base(sides), targetId);
            this.margin = margin;
        }

        ConstraintRule rule() {
            return margin == null ? this : new ConstraintMargin(sides, targetId, margin);
        }
    }

    public class b_2 extends c {
        public b_2(ConstraintSides sides, View view) {
            super(sides, view.getId());
        }
    }

    public class d_2 extends c {
        public d_2(ConstraintSides sides, int targetId, int margin) {
            super(sides, targetId, margin);
        }
    }

    public class e extends d_2 {
        public e(ConstraintSides sides, View view, int margin) {
            super(sides, view.getId(), margin);
        }
    }
}
