/*
 * Subclass of ViewHelpers that adds forwarding names, a size setter and a constraint builder of
 * the app.constraint type; the private constructor keeps it static-only.
 */
package app.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.constraint.ConstraintBuilder;
import app.helpers.ViewHelpers;

/**
 * The layout helpers under the names the upcoming-show card uses; buildView and applyConstraints
 * come from ViewHelpers.
 */
public final class LayoutHelper extends ViewHelpers {
    private LayoutHelper() {
    }

    /**
     * dimension and marginFor forward to the dp conversion in ViewHelpers.
     */
    public static int dimension(View view, String name, int value) {
        return dimen(view, name, value);
    }

    public static int marginFor(Object sides, String sidesName, View view, String name, int value) {
        return sideMargin(sides, sidesName, view, name, value);
    }

    /** Gives the view new ConstraintLayout params of the given size. */
    public static void setConstraintSize(int width, int height, View view, View target, String name) {
        // Fresh params replace the target's old ones, so any constraints it had are dropped.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
        params.validate();
        target.setLayoutParams(params);
    }

    public static ConstraintBuilder constraintBuilder(ConstraintLayout layout) {
        ConstraintBuilder builder = new ConstraintBuilder();
        // The same steps as ViewHelpers.constraints, for the app.constraint builder type.
        builder.clone(layout);
        return builder;
    }
}
