/*
 * Static helpers for views built in code. They resolve colours, drawables and dp sizes against a
 * view's context, attach debounced clicks, and tint a start drawable. They also build themed views
 * and clone and apply constraint sets. LayoutHelper extends the class to reuse them under other
 * names.
 */
package app.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;

import dsl.constraint.ConstraintBuilder;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * View helpers used by the Anko-built item views: colours and drawables from resources, dp
 * sizes, debounced clicks and the constraint-set builder of a ConstraintLayout.
 */
public class ViewHelpers {
    /**
     * Protected so that LayoutHelper can subclass it; the class holds only static methods.
     */
    protected ViewHelpers() {
    }

    /** Colour of a colour resource, resolved against the view's context. */
    public static int etxR(View view, int colorRes) {
        return CollectionUtils.getColorCompat(view, colorRes);
    }

    /** Drawable of a theme attribute, e.g. ?selectableItemBackground. */
    public static Drawable ta(View view, int attr) {
        return CollectionUtils.getAttrDrawable(view, attr);
    }

    /** Debounced click listener; mask bit 0 leaves the interval at its default. */
    public static void clicked(View view, long interval, Function1<? super View, ?> action, int mask) {
        CollectionUtils.onClick(view, interval, action, mask);
    }

    /** Puts the drawable at the start of the text, tinted with the text colours. */
    public static void setDrawableTinted(TextView view, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (drawable != null) {
            // Calls mutate first so the tint stays on this copy and not on other drawables loaded
            // from the same resource.
            drawable = DrawableCompat.wrap(drawable.mutate());
            // Because the tint uses the text's colour state list, the icon follows the text
            // through enabled, pressed and other states.
            DrawableCompat.setTintList(drawable, view.getTextColors());
        }
        // A missing drawable passes null and clears the start drawable; in RTL layouts the
        // relative start is the right side.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /** Builds (does not add) a view from an Anko factory in the parent's context and theme. */
    public static <T extends View> T buildView(ViewManager parent, int theme, Function1<? super Context, ? extends T> factory) {
        // The factory receives the parent's context, wrapped in the given theme when one is set.
        return factory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(parent), theme));
    }

    /** dp to px; the name argument is the receiver's parameter name and is not used. */
    public static int dimen(View view, String name, int value) {
        // Example: 16 dp on a display of density 2 gives 32 px.
        return ViewUtils.dip(view.getContext(), value);
    }

    /** A margin for the given sides in dp, converted to px. */
    public static int sideMargin(Object sides, String sidesName, View view, String name, int value) {
        return ViewUtils.dip(view.getContext(), value);
    }

    /** A constraint set that starts from the constraints the layout already has. */
    public static ConstraintBuilder constraints(ConstraintLayout layout) {
        ConstraintBuilder builder = new ConstraintBuilder();
        // Cloning first keeps every constraint the layout already has, so later edits change only
        // what they touch.
        builder.clone(layout);
        return builder;
    }

    /** Applies the set to the layout and clears the layout's own set, as ConstraintSet.applyTo does. */
    public static void applyConstraints(app.layout.ConstraintBuilder builder, ConstraintLayout layout, boolean applyPostLayout, Object unused) {
        builder.applyTo(layout);
        layout.setConstraintSet(null);
        // requestLayout makes the next layout pass measure with the new constraints.
        layout.requestLayout();
    }
}
