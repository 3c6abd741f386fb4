/*
 * Singleton one-argument function that takes a NestedScrollRecyclerView and passes
 * ViewUtils.dip(context, 16), computed from the view's own context, to ViewUtils.applyEdgeSpacing.
 * It then returns the unit value p.a.
 */
package app.live.overview;

import android.content.Context;

import app.review.ViewUtils;
import app.ui.recycler.NestedScrollRecyclerView;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class MarginSetter extends j implements l {
    public static final MarginSetter INSTANCE = new MarginSetter();

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if the function is invoked with anything other than a
        // NestedScrollRecyclerView.
        NestedScrollRecyclerView recyclerView = (NestedScrollRecyclerView) o;
        i.e(recyclerView, "$this$$receiver");
        Context context = recyclerView.getContext();
        i.b(context, "context");
        ViewUtils.applyEdgeSpacing(recyclerView, ViewUtils.dip(context, 16));
        return p.a;
    }

    public MarginSetter() {
        super(1);
    }
}
