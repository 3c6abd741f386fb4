// Stand-in: androidx.constraintlayout.widget.ConstraintSet under its R8 name, with the R8 members its subclass
// app.layout.ConstraintBuilder and the callers use: g/h = connect, j = horizontal chain, l(id).e = a view's layout
// values, b = applyTo.
package w.g.c;

import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class d extends ConstraintSet {
    private final SparseArray<a> pending = new SparseArray<>();

    public final void g(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide);
    }

    public final void h(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }

    /** The chain helper behind createHorizontalChain (left/right = LEFT, RIGHT) and its Rtl form (START, END). */
    public final void j(int leftId, int leftSide, int rightId, int rightSide, int[] chainIds, float[] weights,
            int style, int left, int right) {
        if (left == START) {
            createHorizontalChainRtl(leftId, leftSide, rightId, rightSide, chainIds, weights, style);
        } else {
            createHorizontalChain(leftId, leftSide, rightId, rightSide, chainIds, weights, style);
        }
    }

    /**
     * The constraint of a view. Its layout fields are kept here and written to the set on applyTo, since the real
     * ConstraintSet.Layout fields have other names.
     */
    public final a l(int id) {
        // Values set through this object reach the set only when applyTo runs, unlike
        // ConstraintSet's Layout, which takes effect at once.
        a constraint = pending.get(id);
        if (constraint == null) {
            constraint = new a();
            pending.put(id, constraint);
        }
        return constraint;
    }

    public final void b(ConstraintLayout layout) {
        applyTo(layout);
    }

    @Override
    public void applyTo(ConstraintLayout layout) {
        for (int k = 0; k < pending.size(); k++) {
            int id = pending.keyAt(k);
            b values = pending.valueAt(k).e;
            if (!Float.isNaN(values.y)) setHorizontalBias(id, values.y);
            if (!Float.isNaN(values.V)) setVerticalWeight(id, values.V);
            if (values.Y != Integer.MIN_VALUE) setVerticalChainStyle(id, values.Y);
            if (!Float.isNaN(values.f0)) constrainPercentWidth(id, values.f0);
        }
        // After this, objects that l returned earlier are detached, and later writes to them are
        // lost.
        pending.clear();
        super.applyTo(layout);
    }

    /** ConstraintSet.Constraint under its R8 name. */
    public static final class a {
        public final b e = new b();
    }

    /** ConstraintSet.Layout under its R8 name: y = horizontalBias, V = verticalWeight, Y = verticalChainStyle, f0 = widthPercent. */
    public static final class b {
        /**
         * Until it is set, y reads NaN here, not ConstraintSet.Layout's 0.5 default.
         */
        public float y = Float.NaN;
        public float V = Float.NaN;
        public int Y = Integer.MIN_VALUE;
        public float f0 = Float.NaN;
    }
}
