/*
 * Adds an item decoration to the recycler view that ListScreen creates in
 * ShowDownloadsFragment.createLayout. The builder comes from the context captured at construction,
 * while every dp conversion uses the recycler's own context. The decoration is set up with two 16
 * dp values and a 1 dp value before it is attached.
 */
package downloads.show;

import android.content.Context;

import app.review.ViewUtils;

import app.ui.recycler.NestedScrollRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemDecorationInitializer extends Lambda implements Function1 {
    public final Context context;

    @Override
    public Object invoke(Object o) {
        NestedScrollRecyclerView recyclerView = (NestedScrollRecyclerView) o;
        x.f.a.d builder = x.a.b.a.h(context);
        Context startContext = recyclerView.getContext();
        int start = ViewUtils.dip(startContext, 16);
        Context endContext = recyclerView.getContext();
        builder.c(start, ViewUtils.dip(endContext, 16));
        Context sizeContext = recyclerView.getContext();
        x.f.a.d.d(builder, ViewUtils.dip(sizeContext, 1), 0, 2);
        builder.b(x.l.a.n.a.c.Q1(-1, 15));
        recyclerView.addItemDecoration(builder.a());
        return Unit.INSTANCE;
    }

    public ItemDecorationInitializer(Context context) {
        super(1);
        this.context = context;
    }
}
