/*
 * Static helpers that start constraint builders from existing layouts.
 */
package lib.dsl.layout.support;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.helpers.ViewHelpers;

import layout.constraint.dsl.ConstraintBuilder;

/**
 * The constraint-set helpers under the names the content card uses; applyConstraints comes from
 * ViewHelpers.
 */
public final class LayoutHelpers extends ViewHelpers {
    /**
     * Private, so the class is used only through its static methods.
     */
    private LayoutHelpers() {
    }

    /**
     * Each call returns a fresh builder cloned from the layout, so two calls never share a
     * builder.
     */
    public static ConstraintBuilder constraintsOf(ConstraintLayout layout) {
        ConstraintBuilder builder = new ConstraintBuilder();
        builder.clone(layout);
        return builder;
    }
}
