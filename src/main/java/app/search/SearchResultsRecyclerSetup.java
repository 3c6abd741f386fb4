/*
 * Shared setup step for the search results list. It pads the NestedScrollRecyclerView by 8 dp
 * through ViewUtils.applyPadding and removes its item animator.
 */
package app.search;

import android.content.Context;

import app.review.ViewUtils;
import app.ui.recycler.NestedScrollRecyclerView;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class SearchResultsRecyclerSetup extends j implements l {
    public static final SearchResultsRecyclerSetup instance = new SearchResultsRecyclerSetup();

    public SearchResultsRecyclerSetup() {
        super(1);
    }


    @Override
    public Object invoke(Object obj) {
        NestedScrollRecyclerView nestedScrollRecyclerView = (NestedScrollRecyclerView) obj;
        i.e(nestedScrollRecyclerView, "$this$null");
        Context recycler = nestedScrollRecyclerView.getContext();
        i.b(recycler, "context");

        ViewUtils.applyPadding(nestedScrollRecyclerView, ViewUtils.dpToPx(recycler, 8));
        // With no item animator, new results replace old ones without change animations.
        nestedScrollRecyclerView.setItemAnimator(null);
        return p.a;
    }
}
