/*
 * Singleton one-argument Kotlin function that casts its argument to NestedScrollRecyclerView, sets
 * an 8 dp top padding, and returns Unit.
 */
package app.carousel.model;

import android.view.View;

import app.ui.recycler.NestedScrollRecyclerView;
import app.review.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewMarginSetter extends Lambda implements Function1 {
    public static final ViewMarginSetter INSTANCE = new ViewMarginSetter();

    public ViewMarginSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // The cast throws ClassCastException for any other argument type.
        View view = (NestedScrollRecyclerView) it;
        ViewUtils.setPaddingTop(view, ViewUtils.dpToPx(view.getContext(), 8));

        return Unit.INSTANCE;
    }
}
