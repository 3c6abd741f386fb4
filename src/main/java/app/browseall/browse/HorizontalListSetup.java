/*
 * Makes an EpoxyRecyclerView a horizontal strip: a horizontal LinearLayoutManager, 14 dp top and
 * bottom padding, and 8 dp start and end padding. FilterListView passes the shared INSTANCE when
 * it builds the filter row.
 */
package app.browseall.browse;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.review.ViewUtils;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class HorizontalListSetup extends j implements l {
    public static final HorizontalListSetup INSTANCE = new HorizontalListSetup();

    public HorizontalListSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) obj;
        i.e(epoxyRecyclerView, "$this$epoxyRecyclerView");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal rather
        // than reversed order.
        epoxyRecyclerView.setLayoutManager(new LinearLayoutManager(epoxyRecyclerView.getContext(), 0, false));
        Context context = epoxyRecyclerView.getContext();
        i.b(context, "context");
        // 14 dp above and below the items, converted to pixels with the view's context.
        ViewUtils.setVerticalPadding(epoxyRecyclerView, ViewUtils.dpToPx(context, 14));
        Context context2 = epoxyRecyclerView.getContext();
        i.b(context2, "context");
        // 8 dp at the start and end; this is set separately from the vertical padding, so neither
        // call overwrites the other.
        ViewUtils.setHorizontalPadding(epoxyRecyclerView, ViewUtils.dpToPx(context2, 8));
        return p.a;
    }
}
