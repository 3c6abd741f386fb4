/*
 * Runs the show detail screen: a collapsing header with title, image, favourite and play controls
 * over a tabbed pager of sections. The fragment lazily gets a ShowDetailViewModel from a
 * dependency container, scoped to its own ViewModelStore and fed the "content" argument.
 * bindLayout wires the header buttons, tab and app-bar listeners and observes four view-model
 * streams. ContentObserver rebuilds the pager controller and tabs only when the incoming season
 * content differs from what the controller already holds; otherwise it only pushes the new data. A
 * season choice comes back through onActivityResult with request code 100, and the listeners added
 * in bindLayout are removed again in onDestroyView.
 */
package app.detail.show;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.TypedEpoxyController;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import d0.a.c0_2;
import d0.a.e0_2;
import d0.a.n0;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.cache.downloads.ContentActionDialog.ContentActionListener;
import app.config.FeatureFlags;
import app.detail.ShowDetail;
import app.nova.fade.CollectionUtils;
import app.base.fragment.BasePlayerFragment;
import app.navigation2.ContentNavigator;
import app.navigation2.ContentRouter;
import app.player.presenter.PlayerDialogRouter;
import app.review.ViewUtils;
import app.ui.dsl.TabSelectedListenerAdapter;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;
import app.util.context.ContextUtils;
import app.viewmodel.BaseViewModel2;

import unnamed.ContentActionLambda;
import unnamed.HeaderButtonAction;

import net.zenvatra.voyo.sk.R;
import net.zenvatra.novaplus.base.screens.seasonselection.model.SelectableItem;
import net.zenvatra.novaplus.detail.screens.show.ShowDetailPagerController;
import net.zenvatra.novaplus.detail.screens.show.model.SelectableSeason;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.DownloadInfo;

/**
 * Implements ContentActionListener so the content action dialog can send delete and retry requests
 * back here, where they become view-model tasks.
 */
public final class ShowDetailFragment extends BasePlayerFragment implements ContentActionListener {
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Null until ContentObserver first builds it, and null again after onDestroyView. Its current
     * data decides whether the next emission rebuilds the pager or only refreshes it.
     */
    public ShowDetailPagerController pagerController;
    /**
     * Receives activity results whose request code is not 100. When null, those results go to the
     * superclass instead.
     */
    public PlayerDialogRouter resultDelegate;
    /**
     * Resolved on the first createScreenState call with LazyThreadSafetyMode.NONE, so it has no
     * locking and relies on being first read from the UI thread callbacks that use it.
     */
    public final Lazy viewModel;
    /**
     * Returned as is by hasOwnToolbar and starts as true.
     */
    public boolean initialLoad = true;
    /**
     * Despite its name, this resolves a ContentNavigator; PlayClickAction uses it to open the
     * headline content.
     */
    public final Lazy playerModel;
    /**
     * Despite its name, this resolves a ContentRouter from the container on first access.
     */
    public final Lazy downloadModel;
    /**
     * Fades the collapsed title, app bar and colour overlay in as the header scrolls up; it is
     * added in bindLayout and removed in onDestroyView.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Keeps the pager page, the stored tab index and the bottom button bar in step with the
     * selected tab.
     */
    public final TabSelectedListenerAdapter tabListener;

    @Override
    public void onDelete(final Content content) {
        Intrinsics.checkNotNullParameter(content, "content");
        final ShowDetailViewModel model = createScreenState();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(content, "content");
        final e0_2 scope = model.appCoroutineScope;
        final c0_2 dispatcher = n0.a;
        model.launchWithErrorHandling(scope, d0.a.k2.o.c_3, new DeleteContentTask(model, content, null));
    }

    @Override
    public void onRetry(final Content content) {
        Intrinsics.checkNotNullParameter(content, "content");
        final ShowDetailViewModel model = createScreenState();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(content, "content");
        BaseViewModel2.launch(model, null, null, new RetryContentTask(model, content, null), 3, null);
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(final Context parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final SeasonsHeaderView seasonsHeaderView = new SeasonsHeaderView(parent);
        return seasonsHeaderView;
    }

    @Override
    public boolean hasOwnToolbar() {
        return this.initialLoad;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        SeasonsHeaderView layout = (SeasonsHeaderView) getLayout();
        layout.getAppBarLayout().removeOnOffsetChangedListener(this.offsetListener);
        layout.getTabLayout().removeOnTabSelectedListener(this.tabListener);
        this.pagerController = null;
    }

    @Override
    public ShowDetailViewModel createScreenState() {
        return (ShowDetailViewModel) viewModel.getValue();
    }

    @Override
    public void bindLayout(final a0.a.a.a.b.b.a layout, final Bundle bundle) {
        final SeasonsHeaderView binding = (SeasonsHeaderView) layout;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        CheckBox checkBox = binding.favoriteButton;
        // The favourite box can be absent from the layout, so the listener is attached only when
        // it exists; ContentObserver makes the same check.
        if (checkBox != null) {
            CollectionUtils.onClick(checkBox, 0L, new FavoriteClickAction(this, binding), 1);
        }

        // The integer given to HeaderButtonAction picks which action it runs: 0 for the season
        // button, 1 for the sort button.
        CollectionUtils.onClick(binding.getBtnSeason(), 0L, new HeaderButtonAction(0, this), 1);
        CollectionUtils.onClick(binding.getBtnSort(), 0L, new HeaderButtonAction(1, this), 1);

        binding.getTabLayout().addOnTabSelectedListener(tabListener);

        binding.getAppBarLayout().addOnOffsetChangedListener(offsetListener);

        // Each emission of contentWithDownloads goes to ContentObserver, which fills the header
        // and either rebuilds or refreshes the pager.
        observe(createScreenState().contentWithDownloads, new ContentObserver(this, binding));

        observe(createScreenState().loading, new ProgressVisibilityListener(binding));

        observe(createScreenState().selectedSeasonName, new SeasonTitleBinder(binding));

        // Each seasons emission is handed to SeasonPickerLauncher along with this fragment.
        observe(createScreenState().seasons, new SeasonPickerLauncher(this));
    }

    @Override
    public void configureToolbar(final w.b.c.a host, final Toolbar toolbar) {
        configureActionBar(host);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Request code 100 carries a season choice as a SelectableSeason in the "selected_item"
        // extra.
        if (requestCode == 100) {
            // -1 is Activity.RESULT_OK; a cancelled result or missing intent is ignored without
            // changing the selection.
            if (resultCode == -1 && intent != null) {
                Intrinsics.checkNotNullParameter(intent, "data");
                final SelectableSeason selectableSeason = (SelectableSeason) (SelectableItem) intent.getParcelableExtra("selected_item");
                if (selectableSeason != null) {
                    final ShowDetailViewModel model = createScreenState();
                    Objects.requireNonNull(model);
                    Intrinsics.checkNotNullParameter(selectableSeason, "selectableSeason");
                    final String selectedId = selectableSeason.id;
                    // The season currently marked as selected, if any
                    SelectableSeason currentSeason = null;
                    // Stops at the first season flagged as selected. If none is flagged,
                    // currentSeason stays null.
                    for (SelectableSeason season : model.selectableSeasons) {
                        if (season.isSelected) {
                            currentSeason = season;
                            break;
                        }
                    }
                    // True when the picked id differs from the current one. Example: current "s2"
                    // and picked "s2" gives false, so nothing reloads; with no current season the
                    // comparison is against null, so a pick always reloads.
                    boolean check = !Intrinsics.areEqual(selectedId, currentSeason == null ? null : currentSeason.id);
                    if (check) {
                        Iterable seasons = model.selectableSeasons;
                        // Builds a new list in the same order in which only the season whose id
                        // matches the pick is marked selected. The capacity is the source size, or
                        // 10 when the size cannot be read.
                        final ArrayList<SelectableSeason> updatedSeasons = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(seasons, 10));
                        for (SelectableSeason season : (Iterable<SelectableSeason>) seasons) {
                            final boolean selected = Intrinsics.areEqual(season.id, selectableSeason.id);
                            final String id = season.id;
                            final String name = season.name;
                            Intrinsics.checkNotNullParameter(id, "id");
                            Intrinsics.checkNotNullParameter(name, "name");
                            updatedSeasons.add(new SelectableSeason(id, name, selected));
                        }

                        // The selection flags are stored on the view model before the load for the
                        // picked season is launched.
                        model.updateSelectedSeason(updatedSeasons);
                        final String seasonId = selectableSeason.id;
                        BaseViewModel2.launch(model, null, null, new SelectSeasonTask(model, seasonId, null), 3, null);
                    }
                }
            }
        } else {
            // Results for any other request code go to the delegate when one is set.
            PlayerDialogRouter router = this.resultDelegate;
            if (router != null) {
                router.onActivityResult(requestCode, resultCode, intent);
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }

    }

    /**
     * Only sets up lazies and listeners here. Nothing touches arguments, context or views until
     * the lazies are read or the listeners fire.
     */
    public ShowDetailFragment() {
        super();
        // Supplies the view model's parameters from the "content" parcelable argument.
        // requireArguments throws if the fragment was created without arguments.
        final class ContentArgumentProvider extends Lambda implements Function0 {
            public ContentArgumentProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ViewUtils.parametersOf(ShowDetailFragment.this.requireArguments().getParcelable("content"));
            }
        }
        final ContentArgumentProvider contentArgumentProvider = new ContentArgumentProvider();
        final ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // The owner provider scopes the view model to this fragment's own ViewModelStore, and the
        // argument provider is read only when the view model is first created.
        this.viewModel = CollectionUtils.lazy(LazyThreadSafetyMode.NONE, new ShowDetailViewModelProvider(this, null, null, ownerProvider, contentArgumentProvider));
        // Navigator and router lazies use synchronized initialisation, unlike the view model lazy.
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.playerModel = CollectionUtils.lazy(mode, new ContentNavigatorProvider(this, null, null));
        this.downloadModel = CollectionUtils.lazy(mode, new ContentRouterProvider(this, null, null));
        this.offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(final AppBarLayout appBarLayout, int offset) {
                final ShowDetailFragment fragment = ShowDetailFragment.this;
                final int defaultTab = DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Usable height is the app bar height minus the status bar height.
                int height = appBarLayout.getHeight();
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                height -= ContextUtils.statusBarHeight(context, false, 1);
                ViewGroup toolbar = fragment.getToolbar();
                Intrinsics.checkNotNull(toolbar);
                // Half of what is left once the toolbar and tab row are taken away. Example: app
                // bar 600, status bar 50, toolbar 100, tabs 50 gives (550 - 100 - 50) / 2 = 200.
                int requestedOffset = ((height - toolbar.getHeight()) - ((SeasonsHeaderView) fragment.getLayout()).getTabLayout().getHeight()) / 2;
                toolbar = fragment.getToolbar();
                Intrinsics.checkNotNull(toolbar);
                // AppBarLayout offsets run from 0 down to negative values while collapsing. With
                // requestedOffset 200 and toolbar 100: offset -200 gives 0, offset -250 gives 50,
                // offset -300 gives 100, and offset 0 gives -200, clamped to 0. The fade starts
                // past requestedOffset and finishes one toolbar height later.
                int progressPercent = RangesKt.coerceIn((int) ((float) (-requestedOffset - offset) * 100.0F / (float) (requestedOffset - toolbar.getHeight())), new IntRange(0, 100));
                TextView title = ((SeasonsHeaderView) fragment.getLayout()).toolbarTitle;
                // A missing title view throws an uninitialized-property error instead of skipping
                // the fade.
                if (title == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtTitleCollapsed");
                    throw null;
                }
                // The same percentage sets the alpha for the title (content colour) and for the
                // app bar and overlay (primary colour), so all three fade together.
                int titleColor = CollectionUtils.colorWithAlpha(fragment, R.color.content, progressPercent);
                Intrinsics.checkParameterIsNotNull(title, "receiver$0");
                title.setTextColor(titleColor);
                View appBar = ((SeasonsHeaderView) fragment.getLayout()).getAppBarLayout();
                int appBarColor = CollectionUtils.colorWithAlpha(fragment, R.color.primary, progressPercent);
                Intrinsics.checkParameterIsNotNull(appBar, "receiver$0");
                appBar.setBackgroundColor(appBarColor);
                View overlay = ((SeasonsHeaderView) fragment.getLayout()).collapsingContent;
                if (overlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorOverlay");
                    throw null;
                }
                int overlayColor = CollectionUtils.colorWithAlpha(fragment, R.color.primary, progressPercent);
                Intrinsics.checkParameterIsNotNull(overlay, "receiver$0");
                overlay.setBackgroundColor(overlayColor);
            }
        };
        this.tabListener = new TabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The tab position is stored in the view model's loadAttempts field, and
                // ContentObserver reads it back to reselect the same tab after rebuilding the
                // tabs.
                ShowDetailFragment.this.createScreenState().loadAttempts = tab.getPosition();
                ViewPager2 pager = ((SeasonsHeaderView) ShowDetailFragment.this.getLayout()).getViewPager();
                // Jumps to the page without a scroll animation.
                pager.setCurrentItem(tab.getPosition(), false);
                View buttons = ((SeasonsHeaderView) ShowDetailFragment.this.getLayout()).bottomBar;
                if (buttons != null) {
                    // Tabs tagged "hide_buttons" (the About and Alike tabs built in
                    // ContentObserver) set the bottom bar to GONE (8); all other tabs set it to
                    // VISIBLE (0).
                    buttons.setVisibility(Intrinsics.areEqual(tab.getTag(), "hide_buttons") ? 8 : 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("containerButtons");
                    throw null;
                }
            }
        };
    }

    /**
     * Resolves a ContentNavigator from the container reached through the given callbacks; the
     * qualifier and parameters arguments are not stored.
     */
    public static final class ContentNavigatorProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        @Override
        public final Object invoke() {
            return ViewUtils.getKoin(callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentNavigator.class), null, null);
        }

        public ContentNavigatorProvider(ComponentCallbacks callbacks, s.b.c.l.a qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
        }
    }

    /**
     * Resolves a ContentRouter in the same way as ContentNavigatorProvider, and also drops the
     * qualifier and parameters.
     */
    public static final class ContentRouterProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        @Override
        public final Object invoke() {
            return ViewUtils.getKoin(callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
        }

        public ContentRouterProvider(ComponentCallbacks callbacks, s.b.c.l.a qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
        }
    }

    /**
     * Builds the view-model owner from the fragment's own ViewModelStore, so the view model lives
     * as long as this fragment's store rather than its activity's.
     */
    public static final class ViewModelOwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            Fragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "storeOwner");
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new s.b.b.a.a(viewModelStore, fragment);
        }

        public ViewModelOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Asks the container for a ShowDetailViewModel using the given owner and parameter providers.
     * The qualifier and state arguments are not stored.
     */
    public static final class ShowDetailViewModelProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Function0 ownerProvider;
        public final Function0 parameters;

        @Override
        public Object invoke() {
            Fragment fragment = this.fragment;
            Function0 ownerProvider = this.ownerProvider;
            Function0 parameters = this.parameters;
            return ViewUtils.getViewModel(fragment, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(ShowDetailViewModel.class), parameters);
        }

        public ShowDetailViewModelProvider(Fragment fragment, s.b.c.l.a qualifier, Function0 state, Function0 ownerProvider, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.ownerProvider = ownerProvider;
            this.parameters = parameters;
        }
    }

    /**
     * Sends the favourite box's checked state, as read when the click arrives, to
     * ToggleFavoriteTask on the view model.
     */
    public static final class FavoriteClickAction extends Lambda implements Function1 {
        public final ShowDetailFragment fragment;
        public final SeasonsHeaderView binding;

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            ShowDetailViewModel model = fragment.createScreenState();
            CheckBox favoriteButton = binding.favoriteButton;
            // The box was non-null when bindLayout attached this action, so the not-null check is
            // expected to pass.
            Intrinsics.checkNotNull(favoriteButton);
            boolean checked = favoriteButton.isChecked();
            Objects.requireNonNull(model);
            BaseViewModel2.launch(model, null, null, new ToggleFavoriteTask(checked, model, null), 3, null);
            return Unit.INSTANCE;
        }

        public FavoriteClickAction(ShowDetailFragment fragment, SeasonsHeaderView binding) {
            super(1);
            this.fragment = fragment;
            this.binding = binding;
        }
    }

    /**
     * Opens the headline content, using the play button's id when there is one. Example: headline
     * content id "a" and play button id "b" opens a copy of the content with id "b"; with no play
     * button it keeps "a".
     */
    public static final class PlayClickAction extends Lambda implements Function1 {
        public final ShowDetailViewModel.SeasonContent seasonContent;
        public final ShowDetailFragment fragment;
        public final ShowDetail.PlayButton playButton;

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            ShowDetail.Headline headline = seasonContent.showDetail.headline;
            // With no headline or no headline content, the click does nothing.
            if (headline != null) {
                Content headlineContent = headline.content;
                if (headlineContent != null) {
                    ShowDetailFragment fragment = this.fragment;
                    ShowDetail.PlayButton playButton = this.playButton;
                    ContentNavigator navigator = (ContentNavigator) fragment.playerModel.getValue();
                    String id;
                    if (playButton == null) {
                        id = null;
                    } else {
                        id = playButton.id;
                    }
                    navigator.showContent(fragment,
                            Content.copy$default(headlineContent, id == null ? headlineContent.id : id, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, 8388606));
                }
            }
            return Unit.INSTANCE;
        }

        public PlayClickAction(ShowDetailViewModel.SeasonContent seasonContent, ShowDetailFragment fragment, ShowDetail.PlayButton playButton) {
            super(1);
            this.seasonContent = seasonContent;
            this.fragment = fragment;
            this.playButton = playButton;
        }
    }

    /**
     * Fills the header from each SeasonContentWithDownloads emission, then rebuilds or refreshes
     * the pager and tabs.
     */
    public static final class ContentObserver extends Lambda implements Function1 {
        public final ShowDetailFragment fragment;
        public final SeasonsHeaderView binding;

        @Override
        public Object invoke(Object o) {
            ShowDetailViewModel.SeasonContentWithDownloads data = (ShowDetailViewModel.SeasonContentWithDownloads) o;
            Intrinsics.checkNotNullParameter(data, "it");
            ShowDetailFragment fragment = this.fragment;
            SeasonsHeaderView binding = this.binding;
            int defaultTab = DEFAULT_TAB_INDEX;
            Objects.requireNonNull(fragment);
            ShowDetail showDetail = data.seasonContent.showDetail;
            Content showContent = showDetail.content;
            ShowDetail.Headline headline = showDetail.headline;
            Content headlineContent;
            if (headline == null) {
                headlineContent = null;
            } else {
                headlineContent = headline.content;
            }
            String title;
            if (headlineContent == null) {
                title = null;
            } else {
                title = headlineContent.parentShowTitle;
            }
            // The title prefers the headline content's parentShowTitle and falls back to the
            // show's own title.
            if (title == null) {
                title = showContent.title;
            }
            Boolean favorite = showContent.isFavorite;
            ImageView headerImage = binding.headerImage;
            if (headerImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgHeader");
                throw null;
            }
            String image;
            if (headlineContent == null) {
                image = null;
            } else {
                image = headlineContent.image;
            }
            // Loads the headline image, falling back to the show image, once the header view has
            // been measured.
            ViewExtensionsKt.loadImageWhenMeasured(headerImage, image == null ? showContent.image : image);
            TextView collapsedTitle = binding.toolbarTitle;
            if (collapsedTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtTitleCollapsed");
                throw null;
            }
            collapsedTitle.setText(title);
            TextView expandedTitle = binding.titleText;
            if (expandedTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtTitleExpanded");
                throw null;
            }
            expandedTitle.setText(title);
            TextView expandedTitle1 = binding.titleText;
            if (expandedTitle1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtTitleExpanded");
                throw null;
            }
            // The expanded title is start-aligned when there is no headline content and centred
            // when there is.
            expandedTitle1.setGravity(headlineContent == null ? GravityCompat.START : Gravity.CENTER_HORIZONTAL);
            View favoriteView = binding.favoriteButton;
            int gone = 8;
            if (favoriteView != null) {
                // The favourite box is shown only when the show reports a favourite state; a null
                // state hides it and leaves it unchecked.
                favoriteView.setVisibility(favorite != null ? 0 : 8);
            }
            CheckBox favoriteButton = binding.favoriteButton;
            if (favoriteButton != null) {
                favoriteButton.setChecked(favorite == null ? false : favorite.booleanValue());
            }
            ShowDetailViewModel.SeasonContent seasonContent = data.seasonContent;
            ShowDetail.Headline seasonHeadline = seasonContent.showDetail.headline;
            ShowDetail.PlayButton playButton;
            if (seasonHeadline == null) {
                playButton = null;
            } else {
                playButton = seasonHeadline.playButton;
            }
            TextView infoText = binding.descriptionText;
            if (infoText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtInfo");
                throw null;
            }
            // Each of these texts comes from the play button, and a null play button or null text
            // hides its view.
            ViewExtensionsKt.setTextOrHide(infoText, playButton == null ? null : playButton.description);
            TextView subtitleText = binding.yearText;
            if (subtitleText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtSubtitle");
                throw null;
            }
            ViewExtensionsKt.setTextOrHide(subtitleText, playButton == null ? null : playButton.descriptionSecondary);
            TextView playText = binding.playButton;
            if (playText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnPlay");
                throw null;
            }
            ViewExtensionsKt.setTextOrHide(playText, playButton == null ? null : playButton.buttonText);
            TextView playText1 = binding.playButton;
            if (playText1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnPlay");
                throw null;
            }
            // The click action is replaced on every emission so it always uses the latest season
            // content and play button.
            CollectionUtils.onClick(playText1, 0L, new PlayClickAction(seasonContent, fragment, playButton), 1);
            TypedEpoxyController currentController = fragment.pagerController;
            ShowDetailViewModel.SeasonContentWithDownloads currentData;
            ShowDetailViewModel.SeasonContent currentContent;
            // The data the existing controller holds, or null when there is no controller yet or
            // it has no data.
            if (currentController != null && (currentData = (ShowDetailViewModel.SeasonContentWithDownloads) currentController.getCurrentData()) != null) {
                currentContent = currentData.seasonContent;
            } else {
                currentContent = null;
            }
            // The pager and tabs are rebuilt only when the season content changes; otherwise, for
            // example when only download state changes, the else branch just pushes the new data.
            if (!Intrinsics.areEqual(currentContent, data.seasonContent)) {
                DownloadInfo downloadInfo = data.seasonContent.showDetail.downloadInfo;
                // Downloads are offered only when the show's download info says it is downloadable
                // and the downloadsDisabled feature flag is off.
                boolean downloadable = (downloadInfo != null && downloadInfo.isDownloadable) && !FeatureFlags.downloadsDisabled;
                ContentActionLambda downloadAction = new ContentActionLambda(2, fragment);
                ContentActionLambda secondaryAction = new ContentActionLambda(3, fragment);
                // The integers choose which fragment action each ContentActionLambda calls. The
                // download slot gets null when downloads are not offered.
                fragment.pagerController = new ShowDetailPagerController(new ContentActionLambda(0, fragment), new ContentActionLambda(1, fragment), downloadable ? downloadAction : null, secondaryAction);
                ViewPager2 pager = binding.getViewPager();
                TypedEpoxyController adapterController = fragment.pagerController;
                // A fresh controller means a fresh adapter, so the pager is given the new adapter
                // before the data is set.
                pager.setAdapter(adapterController == null ? null : adapterController.getAdapter());
                TypedEpoxyController dataController = fragment.pagerController;
                if (dataController != null) {
                    dataController.setData(data);
                }
                // The season button is shown only when the show has seasons.
                binding.getBtnSeason().setVisibility(!data.seasonContent.showDetail.seasons.isEmpty() ? 0 : gone);
                TextView seasonsButton = binding.getBtnSeason();
                // With fewer than two seasons there is nothing to choose, so the button is
                // disabled, loses its dropdown icon and gets 14dp end padding instead of 10dp.
                if (data.seasonContent.showDetail.seasons.size() < 2) {
                    seasonsButton.setEnabled(false);
                    CollectionUtils.setIconDrawable(seasonsButton, null);
                    Context context = seasonsButton.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    ViewUtils.setPaddingEnd(seasonsButton, ViewUtils.dpToPx(context, 14));
                } else {
                    seasonsButton.setEnabled(true);
                    CollectionUtils.setIconResource(seasonsButton, R.drawable.ic_arrow_dropdown);
                    Context context = seasonsButton.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    ViewUtils.setPaddingEnd(seasonsButton, ViewUtils.dpToPx(context, 10));
                }
                binding.getBtnSort().setVisibility(0);
                ShowDetail.DefaultSorting sorting = data.seasonContent.sort;
                TextView sortButton = binding.getBtnSort();
                int ordinal = sorting.ordinal();
                int sortText;
                // Ordinal 0 shows the descending label and ordinal 1 the ascending one; any other
                // ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    sortText = R.string.show_detail_sort_asc;
                } else {
                    sortText = R.string.show_detail_sort_desc;
                }
                Intrinsics.checkParameterIsNotNull(sortButton, "receiver$0");
                sortButton.setText(sortText);
                TextView sortIconButton = binding.getBtnSort();
                // A StateListDrawable uses the first state set that matches. The pressed icon is
                // added first, and the empty set added after it matches every other state.
                StateListDrawable drawable = new StateListDrawable();
                int[] pressedState = {android.R.attr.state_pressed};
                Context pressedContext = binding.context;
                int pressedOrdinal = sorting.ordinal();
                int pressedIcon;
                if (pressedOrdinal != 0) {
                    if (pressedOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    pressedIcon = R.drawable.ic_sort_up_pressed;
                } else {
                    pressedIcon = R.drawable.ic_sort_down_pressed;
                }
                drawable.addState(pressedState, ViewExtensionsKt.getContextDrawable(pressedContext, pressedIcon));
                int[] defaultState = new int[0];
                Context defaultContext = binding.context;
                int defaultOrdinal = sorting.ordinal();
                int defaultIcon;
                if (defaultOrdinal != 0) {
                    if (defaultOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    defaultIcon = R.drawable.ic_sort_up;
                } else {
                    defaultIcon = R.drawable.ic_sort_down;
                }
                drawable.addState(defaultState, ViewExtensionsKt.getContextDrawable(defaultContext, defaultIcon));
                CollectionUtils.setIconDrawable(sortIconButton, drawable);
                TabLayout tabLayout = binding.getTabLayout();
                ShowDetail tabsDetail = data.seasonContent.showDetail;
                ArrayList<TabLayout.Tab> tabs = new ArrayList<>();
                // Builds one tab per section, then an About tab, then an Alike tab only when there
                // are alike items. Example: 3 sections with alike items give 5 tabs, with About at
                // index 3 and Alike at 4.
                for (ShowDetail.Section section : tabsDetail.sections) {
                    TabLayout.Tab newTab = tabLayout.newTab();
                    Context context = tabLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    TabLayout.Tab sectionTab = newTab.setCustomView(ViewBuildersKt.tabView(context, section.name));
                    Intrinsics.checkNotNullExpressionValue(sectionTab, "newTab().setCustomView(context.tabView(section.name))");
                    tabs.add(sectionTab);
                }
                TabLayout.Tab aboutNewTab = tabLayout.newTab();
                Context aboutContext = tabLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(aboutContext, "context");
                String aboutTitle = fragment.getString(R.string.show_detail_about);
                Intrinsics.checkNotNullExpressionValue(aboutTitle, "getString(R.string.show_detail_about)");
                // The "hide_buttons" tag makes tabListener hide the bottom bar while this tab is
                // selected.
                TabLayout.Tab aboutTab = aboutNewTab.setCustomView(ViewBuildersKt.tabView(aboutContext, aboutTitle)).setTag("hide_buttons");
                Intrinsics.checkNotNullExpressionValue(aboutTab,
                        "newTab()\n                .setCustomView(context.tabView(getString(R.string.show_detail_about)))\n                .setTag(TAG_HIDE_BUTTONS)");
                tabs.add(aboutTab);
                if (!tabsDetail.alike.isEmpty()) {
                    TabLayout.Tab alikeNewTab = tabLayout.newTab();
                    Context alikeContext = tabLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(alikeContext, "context");
                    String alikeTitle = fragment.getString(R.string.show_detail_alike);
                    Intrinsics.checkNotNullExpressionValue(alikeTitle, "getString(R.string.show_detail_alike)");
                    TabLayout.Tab alikeTab = alikeNewTab.setCustomView(ViewBuildersKt.tabView(alikeContext, alikeTitle)).setTag("hide_buttons");
                    Intrinsics.checkNotNullExpressionValue(alikeTab,
                            "newTab()\n                    .setCustomView(context.tabView(getString(R.string.show_detail_alike)))\n                    .setTag(TAG_HIDE_BUTTONS)");
                    tabs.add(alikeTab);
                }
                // Old tabs are removed only after the full new list is built, then the new tabs
                // are added in order.
                tabLayout.removeAllTabs();
                int index = 0;
                for (TabLayout.Tab tab : tabs) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Only the tab whose index equals the stored loadAttempts is added as
                    // selected, which runs tabListener and moves the pager to that page.
                    tabLayout.addTab(tab, index == fragment.createScreenState().loadAttempts);
                    index = nextIndex;
                }
            } else {
                // Same season content: only the data is replaced, and the adapter, tabs and header
                // buttons stay as they are.
                TypedEpoxyController controller = fragment.pagerController;
                if (controller != null) {
                    controller.setData(data);
                }
            }
            return Unit.INSTANCE;
        }

        public ContentObserver(ShowDetailFragment fragment, SeasonsHeaderView binding) {
            super(1);
            this.fragment = fragment;
            this.binding = binding;
        }
    }
}
