/*
 * Runs the overview screen. It builds an OverviewHeader layout and ties the app bar to the
 * recycler list, so that scrolling the list moves and tints the bar, and it feeds view-model data
 * into the header. Routers and the navigator are resolved lazily from the dependency container.
 * The view model is also created lazily, with deeplink parameters taken from the fragment
 * arguments. The listeners live in fields: bindLayout adds them and onDestroyView removes them, so
 * each view registers them once.
 */
package net.zenvatra.novaplus.main.screens.overview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.extensions.ViewExtensionsKt;
import app.base.fragment.BasePlayerFragment;
import app.ui.recycler.NestedScrollRecyclerView;
import app.viewmodel.BaseViewModel2;
import app.core.lib.common.dsl.BehaviorFactory;
import app.core.lib.common.dsl.ScrollBehavior;
import app.config.FeatureFlags;
import app.overview.AppBarOffsetListener;
import app.overview.CategoryTabsBinder;
import app.overview.OverviewHeader;
import app.overview.OverviewStateObserver;
import app.overview.OverviewViewModel;
import app.overview.ProfileClickAction;
import app.overview.RemoveFromWatchingCoroutine;
import app.overview.ResetCategoryAction;
import app.core.lib.ui.screens.overview.list.listeners.ContentRemover;
import app.review.ViewUtils;

import com.google.android.material.appbar.AppBarLayout;

import app.nova.fade.CollectionUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.voyo.sk.R;

import app.util.context.ContextUtils;

public final class OverviewFragment extends BasePlayerFragment implements ContentRemover {
    /**
     * Must be set before removeContent runs, because it is dereferenced there without a null
     * check.
     */
    public OverviewController controller;
    public final Lazy dataService;
    public final AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    public final Lazy monitor;
    /**
     * Tracked app bar offset in pixels, clamped to between 0 and the bar's total scroll range. It
     * is null after construction or resetScroll, and null is read as 0.
     */
    public Integer scrollOffset;
    public final RecyclerView.OnScrollListener scrollListener;
    public final Lazy viewModel;
    public final Lazy filterRouter;
    public final Lazy settingsRouter;
    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
    }

    public OverviewFragment() {
        // The four dependency lookups use synchronized lazies, so each one is resolved at most
        // once, even if it is first read from several threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.dataService = CollectionUtils.lazy(mode, new ContentRouterProvider(this, null, null));
        this.monitor = CollectionUtils.lazy(mode, new ContentNavigatorProvider(this, null, null));
        this.filterRouter = CollectionUtils.lazy(mode, new FilterRouterProvider(this, null, null));
        this.settingsRouter = CollectionUtils.lazy(mode, new SettingsRouterProvider(this, null, null));
        // NONE adds no locking, so the view model lazy must only be initialised from one thread at
        // a time.
        LazyThreadSafetyMode mode3 = LazyThreadSafetyMode.NONE;

        Function0 deeplinkParams = new DeeplinkParamsProvider();
        Function0 ownerProvider = new ViewModelOwnerProvider(this);
        // The owner provider and the deeplink function are handed to OverviewViewModelProvider,
        // which forwards them to getViewModel on first read.
        this.viewModel = CollectionUtils.lazy(mode3, new OverviewViewModelProvider(this, null, null, ownerProvider, deeplinkParams));

        this.offsetChangedListener = new AppBarOffsetListener(this);
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                OverviewHeader layout;
                super.onScrolled(recyclerView, dx, dy);
                OverviewFragment fragment = OverviewFragment.this;
                int defaultOffset = OverviewFragment.DEFAULT_OFFSET;
                layout = (OverviewHeader) fragment.getLayout();
                int scrollRange = layout.getAppBar().getTotalScrollRange();
                Integer offset = fragment.scrollOffset;
                // Adds this scroll's dy to the tracked offset and clamps the sum. Example with a
                // scroll range of 200: a null offset and dy 30 give 30; a later dy of -50 gives
                // -20, which is clamped to 0.
                int newOffset = RangesKt.coerceIn(dy + (offset != null ? offset.intValue() : 0), 0, scrollRange);
                fragment.scrollOffset = Integer.valueOf(newOffset);
                AppBarLayout appBar = layout.getAppBar();

                // Applies the negated, clamped offset to the app bar through a new ScrollBehavior
                // on each scroll event.
                ViewExtensionsKt.configureAppBarBehavior(
                        appBar,
                        new ScrollBehavior(-newOffset)
                );
                OverviewFragment fragment2 = OverviewFragment.this;
                OverviewHeader header = (OverviewHeader) fragment2.getLayout();
                // Opacity comes from the list's own scroll position, not from the clamped
                // scrollOffset above.
                int offset2 = fragment2.getRecyclerView().computeVerticalScrollOffset();
                int totalScrollRange = header.getAppBar().getTotalScrollRange();
                // Fade the app bar background in while the list scrolls under it.
                int scrollPercentage = 100;
                // Past the bar's scroll range the percentage stays at 100. Otherwise it is the
                // offset times 100, divided by the bar height minus the status bar and, outside
                // simple mode, minus the tab row. Example: offset 50, height 300, status bar 24
                // and tabs 56 give 5000 / 220 = 22 with integer division.
                if (offset2 <= totalScrollRange) {
                    int absoluteOffset = Math.abs(offset2) * 100;
                    int height = header.getAppBar().getHeight();
                    Context requireContext = fragment2.requireContext();
                    scrollPercentage = absoluteOffset / (height - ContextUtils.statusBarHeight(requireContext, false, 1) - (FeatureFlags.simpleMode ? 0 : header.getTabLayout().getHeight()));
                }
                View view = header.getAppBar();
                int backgroundColor = CollectionUtils.colorWithOpacity(fragment2, R.color.primary, scrollPercentage);
                view.setBackgroundColor(backgroundColor);
            }
        };
    }

    /**
     * Returns the list and app bar to their starting state: it scrolls to the first item and
     * clears the tracked offset, so the next scroll counts from 0. It also resets the bar's
     * behaviour offset to 0 and drops the tinted background.
     */
    public static final void resetScroll(OverviewFragment fragment) {
        fragment.getRecyclerView().scrollToPosition(0);
        fragment.scrollOffset = null;
        AppBarLayout appBar = ((OverviewHeader) fragment.getLayout()).getAppBar();
        ViewExtensionsKt.configureAppBarBehavior(
                appBar,
                new ScrollBehavior(0)
        );
        ((OverviewHeader) fragment.getLayout()).getAppBar().setBackground(null);
    }

    @Override
    public void removeContent(Content content) {
        // The controller is told first, before the view model's removal coroutine for the same id
        // is launched through the base view model's error-handling launcher.
        OverviewController ctr = controller;
        ctr.removeFromWatching(content.id);
        OverviewViewModel vm = createScreenState();
        String contentId = content.id;
        BaseViewModel2.launchWithErrorHandling$default(vm, null, null, new RemoveFromWatchingCoroutine(vm, contentId, null), 3, null);
    }

    @Override
    public OverviewViewModel createScreenState() {
        return (OverviewViewModel) this.viewModel.getValue();
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context parent) {
        Object companion = OverviewHeader.Companion;
        Context ctx = requireContext();
        ResetCategoryAction action = new ResetCategoryAction(this);
        return new OverviewHeader(ctx, action);
    }

    @Override
    public void onDestroyView() {
        // Both listeners are fragment fields reused across view recreations, so they are detached
        // here, and bindLayout attaches them to the next view.
        super.onDestroyView();
        ((OverviewHeader) getLayout()).getAppBar().removeOnOffsetChangedListener(this.offsetChangedListener);
        getRecyclerView().removeOnScrollListener(this.scrollListener);
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle bundle) {
        OverviewHeader model = (OverviewHeader) layout;

        ImageView imageView = model.profileButton;
        ProfileClickAction profileAction = new ProfileClickAction(this);
        CollectionUtils.setOnDebouncedClick(imageView, 0L, profileAction, 1);
        model.getAppBar().addOnOffsetChangedListener(this.offsetChangedListener);
        AppBarLayout appBar = model.getAppBar();
        // Starts from the default behaviour; the scroll listener then replaces it with
        // offset-based behaviours as the list moves.
        ViewExtensionsKt.configureAppBarBehavior(
                appBar,
                BehaviorFactory.DEFAULT
        );
        getRecyclerView().addOnScrollListener(this.scrollListener);
        Object companion = OverviewHeader.Companion;
        // The refresh spinner starts below the full header height plus 16 dp and ends 36 dp lower.
        // For example, a 100 dp header gives a start of 116 dp and an end of 152 dp, each
        // converted to pixels.
        int totalHeight = OverviewHeader.fullHeight + 16;
        FragmentActivity requireActivity = requireActivity();
        int statusBarPadding = ViewUtils.dpToPx(requireActivity, totalHeight);
        SwipeRefreshLayout config = model.getListLayout().getSwipeRefreshLayout();
        FragmentActivity requireActivity2 = requireActivity();
        int contentTopMargin = statusBarPadding + ViewUtils.dpToPx(requireActivity2, 36);
        config.setProgressViewOffset(false, statusBarPadding, contentTopMargin);

        // Category tabs are bound only outside simple mode; the fade calculation likewise leaves
        // out the tab height in simple mode.
        if (!FeatureFlags.simpleMode) {
            observe(createScreenState().categories, new CategoryTabsBinder(model, this));
        }
        observe(
                createScreenState().overviewState, new OverviewStateObserver(model, this)
        );
    }

    /**
     * Casts the current layout to OverviewHeader on every call and returns its list's recycler
     * view.
     */
    public final NestedScrollRecyclerView getRecyclerView() {
        return ((OverviewHeader) getLayout()).getListLayout().getRecyclerView();
    }

    /**
     * Supplies the view model's parameters: the "deeplink" parcelable from the fragment arguments,
     * or null when there are no arguments, wrapped by ViewUtils.parametersOf.
     */
    private final class DeeplinkParamsProvider extends Lambda implements Function0 {
        DeeplinkParamsProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = OverviewFragment.this.getArguments();
            return ViewUtils.parametersOf(new Object[]{arguments == null ? null : arguments.getParcelable("deeplink")});
        }
    }
}
