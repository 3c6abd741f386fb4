/*
 * Creates the nested list view for the suggestions row. On each bind it refills that view with a
 * title and one chip per suggestion through SuggestionsModelsBuilder, which reads this model's
 * fields.
 */
package app.search.suggestions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.review.ViewUtils;
import app.ui.recycler.ProgressRecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x.a.a.r;
import x.a.a.u;

public class SearchSuggestionsModelBase extends u {
    /**
     * Must be non-null when bound, because the builder iterates it without a check.
     */
    public List<String> suggestions;
    public Function1<? super String, Unit> onSuggestionClick;

    @Override
    public View L(ViewGroup parent) {
        Context context = parent.getContext();
        ProgressRecyclerView recyclerView = new ProgressRecyclerView(context, null, 0, 6);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        Context context0 = recyclerView.getContext();
        layoutParams.topMargin = ViewUtils.dpToPx(context0, 16);
        recyclerView.setLayoutParams(layoutParams);

        Context context2 = recyclerView.getContext();
        ViewUtils.setHorizontalPadding(recyclerView, ViewUtils.dpToPx(context2, 16));

        // Edges fade over 44 dp as content scrolls past the left and right sides.
        recyclerView.setHorizontalFadingEdgeEnabled(true);
        Context context1 = recyclerView.getContext();
        recyclerView.setFadingEdgeLength(ViewUtils.dpToPx(context1, 44));

        // Turned off so the row does not take part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);

        Context context3 = recyclerView.getContext();
        int spacing = ViewUtils.dpToPx(context3, 8);
        recyclerView.addItemDecoration(new r(spacing));
        return recyclerView;
    }

    @Override
    public void I(Object view) {
        ProgressRecyclerView holder = (ProgressRecyclerView) view;
        // A new builder is created on each bind, reading the fields as they are at that moment.
        holder.withModels(new SuggestionsModelsBuilder(this));
    }
}
