/*
 * Runs the search screen: it builds a list or grid of results, turns text typed into the search
 * field into searches, and binds the view model's results back into the layout. The view model and
 * two navigation services sit in Lazy fields and are created on first use. The results controller
 * gets two ContentSelectionHandler callbacks for content clicks and one for suggestions.
 * bindLayout attaches the shared scroll listener and onDestroyView detaches it, and both cast the
 * layout from createLayout to SearchLayout.
 */
package net.zenvatra.novaplus.main.screens.search;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.FeatureFlags;
import app.search.ClearSearchContinuation;
import app.search.SaveRecentSearchSuspend;
import app.search.SearchLayout;
import app.search.SearchQueryContinuation;
import app.search.SearchStateBinder;
import app.search.SearchTextVisibilityContinuation;
import app.search.SearchViewModel;
import app.search.SectionDividerRule;
import app.ui.extensions.ViewExtensionsKt;
import app.base.fragment.BaseFragment;
import app.base.fragment.BasePlayerFragment;
import app.review.ViewUtils;

import d0.a.j2.h0.n;
import d0.a.j2.r;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.main.screens.search.epoxy.SearchResultsController;

import app.nova.fade.c;

public final class SearchFragment extends BaseFragment {
    public static final int initialPosition;
    /**
     * Built with LazyThreadSafetyMode.NONE, so it must only be read from a single thread.
     */
    public final Lazy viewModel;
    /**
     * Resolved as a ContentRouter by AnalyticsProvider and used by ContentSelectionHandler variant
     * 0 to open content.
     */
    public final Lazy analyticsTracker;
    /**
     * Resolved as a ContentNavigator by TrackerProvider and used by variant 1 to show content.
     */
    public final Lazy contentTracker;
    /**
     * One instance for the fragment's life, so the object added in bindLayout is the same one
     * removed in onDestroyView.
     */
    public final RecyclerView.OnScrollListener scrollListener;
    public final SearchResultsController resultsController;

    static {
        initialPosition = 0;
    }

    public SearchFragment() {
        // The store factory becomes the owner producer, so the search view model comes from this
        // fragment's own ViewModelStore.
        ViewModelStoreFactory storeFactory = new ViewModelStoreFactory(this);
        viewModel = c.I0(LazyThreadSafetyMode.NONE, new SearchViewModelFactory(this, null, null, storeFactory, null));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        analyticsTracker = c.I0(mode, new AnalyticsProvider(this, null, null));
        contentTracker = c.I0(mode, new TrackerProvider(this, null, null));
        // Hides the keyboard as soon as the results are scrolled down.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // A positive dy means the list moved down. Upward scrolls, and the zero-offset
                // calls RecyclerView makes after a layout pass, leave the keyboard as it is.
                if (dy > 0) {
                    BaseFragment fragment = SearchFragment.this;
                    int position = SearchFragment.initialPosition;
                    fragment.hideKeyboard();
                }
            }
        };
        final class SuggestionClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                String suggestion = (String) o1;
                Intrinsics.checkNotNullParameter(suggestion, "suggestion");
                BaseFragment fragment = SearchFragment.this;
                int position = SearchFragment.initialPosition;
                ((SearchLayout) fragment.getLayout()).getEditSearch().setText(suggestion);
                SearchFragment.this.hideKeyboard();
                return Unit.INSTANCE;
            }

            public SuggestionClickListener() {
                super(1);
            }
        }
        // The variant 0 handler, which opens content, goes first and the variant 1 handler, which
        // shows content, goes second.
        resultsController = new SearchResultsController(new ContentSelectionHandler(0, this), new ContentSelectionHandler(1, this), new SuggestionClickListener());
    }

    /**
     * Starts SaveRecentSearchSuspend with the typed phrase and the clicked content's id, but only
     * on the old search UI; with USE_NEW_SEARCH_UI on it does nothing.
     */
    public static final void sendSearchClickEvent(SearchFragment fragment, String id) {
        Objects.requireNonNull(fragment);
        if (!FeatureFlags.USE_NEW_SEARCH_UI) {
            SearchViewModel viewModel = fragment.getViewModel();
            // The phrase is read here, before the save work is launched, so later edits to the
            // field do not change what is saved.
            String phrase = ((SearchLayout) fragment.getLayout()).getEditSearch().getText().toString();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(phrase, "usedSearchPhrase");
            Intrinsics.checkNotNullParameter(id, "id");
            c.G0(w.p.a.a(viewModel), null, null, new SaveRecentSearchSuspend(phrase, id, viewModel, null), 3, null);
        }
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchResultsController controller = resultsController;
        boolean newSearchUi = FeatureFlags.USE_NEW_SEARCH_UI;
        // A single column on the new search UI, otherwise a grid of at least three columns.
        LinearLayoutManager manager;
        if (newSearchUi) {
            manager = new LinearLayoutManager(parent);
        } else {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            int columnWidth = ViewUtils.dpToPx(activity, 152);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The division truncates and the result never drops below 3. If h gives 1824 and the
            // column width is 456, that is 4 columns, while 900 / 456 = 1 still yields 3.
            int columnCount = Math.max(3, (int) ((float) a0.a.a.a.a.a.h(context) / columnWidth));
            // GridLayoutManager is a subclass of LinearLayoutManager, which is why one variable
            // can hold either.
            manager = new GridLayoutManager(parent, columnCount);
        }
        RecyclerView.ItemDecoration decoration;
        if (newSearchUi) {
            // The new UI takes its decoration from createSpacingDecoration with the results
            // controller. The grid is decorated by the builder below, set up with a 16 dp value
            // and SectionDividerRule.
            decoration = ViewExtensionsKt.createSpacingDecoration(parent, resultsController);
        } else {
            Intrinsics.checkNotNullParameter(parent, "context");
            x.f.a.d builder = x.a.b.a.h(parent);
            builder.g = true;
            x.f.a.d.d(builder, ViewUtils.dpToPx(parent, 16), 0, 2);
            builder.e(SectionDividerRule.instance);
            builder.a_5 = true;
            decoration = builder.a();
        }
        return new SearchLayout(parent, controller, manager, decoration);
    }

    /**
     * Undoes the addOnScrollListener from bindLayout, so the listener does not stay registered on
     * the old RecyclerView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((SearchLayout) getLayout()).getListLayout().getRecyclerView().removeOnScrollListener(scrollListener);
    }

    /**
     * Wires the scroll listener, the clear button, the debounced text-to-search flow and the
     * results observer. presenter must be the SearchLayout from createLayout, or the cast fails.
     */
    @Override
    public void bindLayout(a0.a.a.a.b.b.a presenter, Bundle savedInstanceState) {
        SearchLayout layout = (SearchLayout) presenter;
        Intrinsics.checkNotNullParameter(layout, "<this>");
        layout.getListLayout().getRecyclerView().addOnScrollListener(scrollListener);
        ImageView btnClear = layout.btnClear;
        // An unset btnClear throws here, so neither the clear handling, the text flow nor the
        // results observer gets wired.
        if (btnClear == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
            throw null;
        }
        ViewUtils.clicks(btnClear, null, new ClearSearchContinuation(layout, null), 1);
        // Typed text updates the clear button right away and starts a search after a 500 ms pause.
        EditText editSearch = layout.getEditSearch();
        Intrinsics.checkParameterIsNotNull(editSearch, "$this$textChanges");
        g0.a.a.b.a textChangesBlock = new g0.a.a.b.a(editSearch, null);
        d0.a.j2.c textChanges = new d0.a.j2.c<>(textChangesBlock, null, 0, null, 14);
        g0.a.a.b.b_2 currentValue = new g0.a.a.b.b_2(editSearch);
        Intrinsics.checkParameterIsNotNull(textChanges, "$this$startWithCurrentValue");
        Intrinsics.checkParameterIsNotNull(currentValue, "block");
        d0.a.j2.e textFlow = c.G(textChanges);
        SearchTextVisibilityContinuation visibilityAction = new SearchTextVisibilityContinuation(layout, null);
        // The visibility step comes before the debounce, so it runs on every text change.
        r withVisibility = new r(textFlow, visibilityAction);
        d0.a.j2.j debounceTimeout = new d0.a.j2.j(500L);
        // After the 500 ms debounce, only the last text of a burst reaches
        // SearchQueryContinuation. Typing three letters with gaps under 500 ms leads to one search
        // for all three.
        d0.a.j2.k debounced = new d0.a.j2.k(debounceTimeout, withVisibility, null);
        n debouncedFlow = new n(debounced);
        SearchQueryContinuation searchAction = new SearchQueryContinuation(this, null);
        c.H0(new r(debouncedFlow, searchAction), w.s.p.b(this));
        // Each state from searchResults is applied to the layout by SearchStateBinder.
        observe(getViewModel().searchResults, new SearchStateBinder(layout, this));
    }

    public SearchViewModel getViewModel() {
        // The first call creates the view model through SearchViewModelFactory, and later calls
        // return that same instance.
        return (SearchViewModel) viewModel.getValue();
    }
}
