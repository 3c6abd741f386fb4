/*
 * Sets 16 dp of horizontal padding on the NestedScrollRecyclerView it receives as its argument.
 * FilterListView passes the shared INSTANCE to the ListScreen constructor.
 */
package app.browseall.browse;

import android.content.Context;

import app.review.ViewUtils;
import app.ui.recycler.NestedScrollRecyclerView;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class ContentPaddingSetter extends j implements l {
    public static final ContentPaddingSetter INSTANCE = new ContentPaddingSetter();

    public ContentPaddingSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException if the argument is any other view type.
        NestedScrollRecyclerView nestedScrollRecyclerView = (NestedScrollRecyclerView) obj;
        i.e(nestedScrollRecyclerView, "$this$null");
        Context context = nestedScrollRecyclerView.getContext();
        i.b(context, "context");
        // The 16 dp value is converted to pixels with the view's own context, so it scales with
        // screen density.
        ViewUtils.setHorizontalPadding(nestedScrollRecyclerView, ViewUtils.dpToPx(context, 16));
        return p.a;
    }
}
