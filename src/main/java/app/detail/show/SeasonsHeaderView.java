/*
 * Builds the app bar of a show detail screen as three stacked sections: a collapsing header with
 * artwork, a centred title block and a pinned toolbar row; a fixed tab strip; and a row holding a
 * season picker button and a sort button. setupToolbar creates every view and stores it in a
 * public field. Other code reads those fields, for example ProgressVisibilityListener and
 * SeasonTitleBinder through getTabLayout and getBtnSeason. Those getters throw until setupToolbar
 * has run, so any binding must come after it. Several views start GONE and stay hidden until other
 * code shows them.
 */
package app.detail.show;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.config.FeatureFlags;
import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.list.PagerScreenUi;
import app.ui.recycler.InsetAwareToolbarLayout;
import app.util.context.ContextUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import net.zenvatra.voyo.sk.R;

public final class SeasonsHeaderView extends PagerScreenUi {
  /**
   * These fields are null until setupToolbar assigns them. Only btnSeason, btnSort and tabLayout
   * are guarded by throwing getters, so direct reads of the others can return null. favoriteButton
   * also stays null whenever FeatureFlags.hideFavorites is true.
   */
  public ImageView headerImage;
  public TextView titleText;
  public TextView toolbarTitle;
  public TextView descriptionText;
  public TextView yearText;
  public TextView playButton;
  public View collapsingContent;
  public View bottomBar;
  public TextView btnSeason;
  public TextView btnSort;
  public TabLayout tabLayout;
  public CheckBox favoriteButton;
  
  public SeasonsHeaderView(Context context)
  {
    super(context, null, 2, null);
  }
  
  /**
   * Fills the given app bar in a fixed order: the collapsing header from HeaderBuilder, then the
   * tab strip, then the season and sort row. Each view is stored in its field as soon as it is
   * built, so this method must run before any getter is called.
   */
  @Override
  public void setupToolbar(s.a.a.a0.b_2 appBarLayout)
  {
    // Builds the collapsing header: artwork, title block and the toolbar row
    final class HeaderBuilder extends Lambda implements Function1 {
      /**
       * Receives the collapsing layout and adds its children in this order: artwork, text frame,
       * transparent overlay, toolbar. The layout is a FrameLayout, so later children draw on top
       * and the toolbar stays above the artwork.
       */
      @Override
      public Object invoke(Object o) {
        CollapsingToolbarLayout layout = (InsetAwareToolbarLayout) o;
        // Zero is a fully transparent colour, so no scrim fades in over the artwork while the
        // header collapses. With the built-in title disabled, the toolbar row's own TextView shows
        // the name.
        layout.setContentScrimColor(0);
        layout.setStatusBarScrimColor(0);
        layout.setTitleEnabled(false);
        SeasonsHeaderView headerView = SeasonsHeaderView.this;
        AppCompatImageView view = ViewBuildersKt.imageView(layout, CenterCropImageInit.INSTANCE);
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(-1, -1);
        // Collapse mode 2 is parallax, so the artwork scrolls more slowly than the rest as the
        // header collapses. The artwork is full size in both directions and covers the whole
        // header.
        params.setCollapseMode(2);
        view.setLayoutParams(params);
        headerView.headerImage = view;
        SeasonsHeaderView headerView2 = SeasonsHeaderView.this;
        // Header height follows the screen size, kept between 185dp and 380dp
        int minHeight = RangesKt.coerceIn((int) ((float) ContextUtils.getScreenWidth(headerView2.context) * 0.55),
            new IntRange(ViewUtils.dpToPx(headerView2.context, 185), ViewUtils.dpToPx(headerView2.context, 380)));
        View frameView = s.a.a.d.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        s.a.a.k headerFrame = (s.a.a.k) frameView;
        headerFrame.setFitsSystemWindows(true);
        // Worked example at 3 pixels per dp: a 1080px-wide screen gives 594px, which lies inside
        // the 555 to 1140 range and is kept; an 800px screen gives 440, which is raised to 555.
        // This sets a floor, and the frame can still grow past it when its column is taller.
        headerFrame.setMinimumHeight(minHeight);
        ViewBuildersKt.gradientOverlay(headerFrame, null, GradientOverlayInit.INSTANCE, 1).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Context context = headerFrame.getContext();
        int statusBarHeight = ContextUtils.getStatusBarHeight(context, false, 1);
        // Worked example at 3 pixels per dp with a 56dp action bar and a 72px status bar: 168 + 72
        // = 240px. contentTop below adds 48px for 288px, which becomes the column's top margin and
        // keeps the text below the pinned toolbar area.
        int toolbarBottom = CollectionUtils.styledDimension(headerFrame, com.dorsalin.sdk.R.attr.actionBarSize) + statusBarHeight;
        Context context1 = headerFrame.getContext();
        int contentTop = ViewUtils.dpToPx(context1, 16) + toolbarBottom;
        View columnView = s.a.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(headerFrame), 0));
        s.a.a.q column = (s.a.a.q) columnView;
        // Gravity 1 is CENTER_HORIZONTAL for the column's children.
        column.setGravity(1);
        Function1<Context, TextView> textViewFactory = s.a.a.c.h_3;
        View titleView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(column), 0));
        ViewExtensionsKt.applyTitleStyle((TextView) titleView);
        s.a.a.a.a.a(column, titleView);
        TextView title = (TextView) titleView;
        title.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        headerView2.titleText = title;
        View descriptionView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(column), 0));
        TextView description = (TextView) descriptionView;
        ViewExtensionsKt.applyBodyStyle(description);
        description.setGravity(1);
        // Description and year both start GONE, so their 24dp and 4dp top margins take effect only
        // once they are shown.
        description.setVisibility(8);
        s.a.a.a.a.a(column, descriptionView);
        TextView addedDescription = (TextView) descriptionView;
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-2, -2);
        Context context2 = column.getContext();
        descriptionParams.topMargin = ViewUtils.dpToPx(context2, 24);
        addedDescription.setLayoutParams(descriptionParams);
        headerView2.descriptionText = addedDescription;
        View yearView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(column), 0));
        TextView year = (TextView) yearView;
        ViewExtensionsKt.applyCaptionStyle(year);
        year.setTextSize(14.0F);
        year.setGravity(1);
        year.setVisibility(8);
        s.a.a.a.a.a(column, yearView);
        TextView addedYear = (TextView) yearView;
        LinearLayout.LayoutParams yearParams = new LinearLayout.LayoutParams(-2, -2);
        Context context3 = column.getContext();
        yearParams.topMargin = ViewUtils.dpToPx(context3, 4);
        addedYear.setLayoutParams(yearParams);
        headerView2.yearText = addedYear;
        TextView play = ViewBuildersKt.primaryButton(column, PrimaryButtonStyler.INSTANCE);
        LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(-2, -2);
        Context context4 = column.getContext();
        playParams.topMargin = ViewUtils.dpToPx(context4, 16);
        play.setLayoutParams(playParams);
        headerView2.playButton = play;
        s.a.a.a.a.a(headerFrame, columnView);
        View addedColumn = (LinearLayout) columnView;
        FrameLayout.LayoutParams columnParams = new FrameLayout.LayoutParams(-1, -2);
        // Gravity 80 is BOTTOM, so the column sits at the bottom of the frame with 16dp side and
        // bottom margins. The contentTop margin keeps it below the toolbar when the text is tall.
        columnParams.gravity = 80;
        Context context5 = headerFrame.getContext();
        int horizontalMargin = ViewUtils.dpToPx(context5, 16);
        columnParams.leftMargin = horizontalMargin;
        columnParams.rightMargin = horizontalMargin;
        columnParams.topMargin = contentTop;
        Context context6 = headerFrame.getContext();
        columnParams.bottomMargin = ViewUtils.dpToPx(context6, 16);
        addedColumn.setLayoutParams(columnParams);
        // The frame is full width and wraps its height, so it is at least minHeight tall and
        // taller when the column plus its margins need more.
        s.a.a.a.a.a(layout, frameView);
        ((FrameLayout) frameView).setLayoutParams(new CollapsingToolbarLayout.LayoutParams(-1, -2));
        SeasonsHeaderView headerView3 = SeasonsHeaderView.this;
        View overlay = s.a.a.c.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        ViewUtils.setBackgroundColor(overlay, 0);
        s.a.a.a.a.a(layout, overlay);
        overlay.setLayoutParams(new CollapsingToolbarLayout.LayoutParams(-1, -1));
        // A transparent, full-size view kept as collapsingContent; it draws above the text frame
        // and below the toolbar.
        headerView3.collapsingContent = overlay;
        SeasonsHeaderView headerView4 = SeasonsHeaderView.this;
        View toolbarView = s.a.a.z.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout),
            R.style.ToolbarTheme));
        ViewGroup toolbar = (s.a.a.z.a.k) toolbarView;
        toolbar.setId(R.id.toolbar);
        View rowView = s.a.a.d.b_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(toolbar), 0));
        s.a.a.q row = (s.a.a.q) rowView;
        row.setGravity(16);
        View toolbarTitleView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(row), 0));
        TextView toolbarTitleText = (TextView) toolbarTitleView;
        toolbarTitleText.setId(R.id.TvShow_Title);
        ViewUtils.setTextColorRes(toolbarTitleText, R.color.content);
        toolbarTitleText.setTextSize(20.0F);
        toolbarTitleText.setTypeface(ViewExtensionsKt.titleTypeface(toolbarTitleText));
        // This transparent colour replaces the content colour set above, so the toolbar title
        // starts invisible over the expanded header.
        toolbarTitleText.setTextColor(0);
        s.a.a.a.a.a(row, toolbarTitleView);
        TextView addedToolbarTitle = (TextView) toolbarTitleView;
        // Zero width with weight 1 lets the title take all the row space left after the favourite
        // checkbox's own width.
        addedToolbarTitle.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        headerView4.toolbarTitle = addedToolbarTitle;
        if (!FeatureFlags.hideFavorites) {
          View favoriteView = s.a.a.c.c_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(row), 0));
          CheckBox box = (CheckBox) favoriteView;
          box.setId(R.id.TvShow_FavoriteButton);
          StateListDrawable drawable = new StateListDrawable();
          // The checked state must be added before the empty state set. A StateListDrawable uses
          // the first matching entry, and an empty set matches every state.
          drawable.addState(new int[]{android.R.attr.state_checked},
              CollectionUtils.drawable(box, R.drawable.ic_favorite_checked));
          drawable.addState(new int[0], CollectionUtils.drawable(box, R.drawable.ic_favorite));
          CollectionUtils.setBackground(box, drawable);
          // With the button drawable removed, only the state background shows, padded 12dp on each
          // side; the checkbox starts GONE.
          box.setButtonDrawable(null);
          Context context7 = box.getContext();
          int padding = ViewUtils.dpToPx(context7, 12);
          box.setPadding(padding, padding, padding, padding);
          box.setVisibility(8);
          s.a.a.a.a.a(row, favoriteView);
          CheckBox addedBox = (CheckBox) favoriteView;
          LinearLayout.LayoutParams favoriteParams = new LinearLayout.LayoutParams(-2, -2);
          Context context8 = row.getContext();
          favoriteParams.setMarginEnd(ViewUtils.dpToPx(context8, 12));
          addedBox.setLayoutParams(favoriteParams);
          headerView4.favoriteButton = addedBox;
        }
        s.a.a.a.a.a(toolbar, rowView);
        ((LinearLayout) rowView).setLayoutParams(new Toolbar.LayoutParams(-1, -1));
        s.a.a.a.a.a(layout, toolbarView);
        View addedToolbar = (Toolbar) toolbarView;
        int toolbarHeight = CollectionUtils.styledDimension(layout, com.dorsalin.sdk.R.attr.actionBarSize);
        CollapsingToolbarLayout.LayoutParams toolbarParams = new CollapsingToolbarLayout.LayoutParams(-1, toolbarHeight);
        // Collapse mode 1 pins the toolbar, one action bar tall, to the top while the header
        // beneath it collapses.
        toolbarParams.setCollapseMode(1);
        addedToolbar.setLayoutParams(toolbarParams);
        return Unit.INSTANCE;
      }

      public HeaderBuilder() {
        super(1);
      }
    }
    View header = ViewBuildersKt.fixedCollapsingToolbarLayout(appBarLayout, new HeaderBuilder());
    AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(-1, -2);
    // Scroll flags 3 combine SCROLL and EXIT_UNTIL_COLLAPSED: the header scrolls off with the
    // content until only its collapsed height, the pinned toolbar, remains.
    params.setScrollFlags(3);
    header.setLayoutParams(params);
    TabLayout layout = ViewBuildersKt.tabLayout(appBarLayout, null, 1);
    Context context = appBarLayout.getContext();
    int tabHeight = ViewUtils.dpToPx(context, 48);
    AppBarLayout.LayoutParams tabParams = new AppBarLayout.LayoutParams(-2, tabHeight);
    // Flag 0 means the tab strip does not scroll with the content and stays below the collapsed
    // header. It is 48dp tall and only as wide as its tabs.
    tabParams.setScrollFlags(0);
    layout.setLayoutParams(tabParams);
    this.tabLayout = layout;
    // Row below the tabs with the season picker and the sort button
    View rowView = s.a.a.d.b_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(appBarLayout), 0));
    s.a.a.q row = (s.a.a.q) rowView;
    // The season and sort row starts GONE and is kept in bottomBar, the reference through which it
    // can later be shown.
    row.setVisibility(8);
    Context context1 = row.getContext();
    ViewUtils.setPaddingTop(row, ViewUtils.dpToPx(context1, 8));
    Context context2 = row.getContext();
    ViewUtils.setPaddingStart(row, ViewUtils.dpToPx(context2, 16));
    Context context3 = row.getContext();
    ViewUtils.setPaddingEnd(row, ViewUtils.dpToPx(context3, 8));
    row.setGravity(16);
    View frameView = s.a.a.d.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(row), 0));
    s.a.a.k frame = (s.a.a.k) frameView;
    Function1<Context, TextView> textViewFactory = s.a.a.c.h_3;
    View seasonView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(frame), 0));
    TextView seasonButton = (TextView) seasonView;
    seasonButton.setId(R.id.TvShow_SeasonPickerButton);
    ViewExtensionsKt.applyButtonStyle(seasonButton);
    ViewUtils.setTextColorRes(seasonButton, R.color.content);
    Context context4 = seasonButton.getContext();
    seasonButton.setBackground(ViewBuildersKt.roundedBackground(seasonButton, R.color.actionButtonSecondary,
        R.color.actionButtonPrimary, 0, 0, 0, ViewUtils.dpToPx(context4, 16), null, true, 92));
    Context context5 = seasonButton.getContext();
    seasonButton.setCompoundDrawablePadding(ViewUtils.dpToPx(context5, 8));
    Context context6 = seasonButton.getContext();
    ViewUtils.setPaddingStart(seasonButton, ViewUtils.dpToPx(context6, 12));
    // One line with an end ellipsis stops a long season name from wrapping, and the weighted frame
    // below lets the sort button keep its own width.
    seasonButton.setMaxLines(1);
    seasonButton.setEllipsize(TextUtils.TruncateAt.END);
    seasonButton.setGravity(16);
    s.a.a.a.a.a(frame, seasonView);
    TextView addedSeasonButton = (TextView) seasonView;
    Context context7 = frame.getContext();
    int seasonButtonHeight = ViewUtils.dpToPx(context7, 32);
    addedSeasonButton.setLayoutParams(new FrameLayout.LayoutParams(-2, seasonButtonHeight));
    this.btnSeason = addedSeasonButton;
    s.a.a.a.a.a(row, frameView);
    View addedFrame = (FrameLayout) frameView;
    Context context8 = row.getContext();
    // Zero width with weight 1 gives the frame all the space left after the sort button's wrapped
    // width.
    int frameWidth = ViewUtils.dpToPx(context8, 0);
    addedFrame.setLayoutParams(new LinearLayout.LayoutParams(frameWidth, -2, 1.0F));
    View sortView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(row), 0));
    TextView sortButton = (TextView) sortView;
    sortButton.setId(R.id.TvShow_SortingButton);
    ViewExtensionsKt.applyBodyStyle(sortButton);
    Context context9 = sortButton.getContext();
    ViewUtils.setPaddingHorizontal(sortButton, ViewUtils.dpToPx(context9, 8));
    Context context10 = sortButton.getContext();
    ViewUtils.setPaddingTop(sortButton, ViewUtils.dpToPx(context10, 4));
    sortButton.setGravity(16);
    Context context11 = sortButton.getContext();
    sortButton.setCompoundDrawablePadding(ViewUtils.dpToPx(context11, 8));
    s.a.a.a.a.a(row, sortView);
    TextView addedSortButton = (TextView) sortView;
    addedSortButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
    this.btnSort = addedSortButton;
    s.a.a.a.a.a(appBarLayout, rowView);
    View addedRow = (LinearLayout) rowView;
    AppBarLayout.LayoutParams rowParams = new AppBarLayout.LayoutParams(-1, -2);
    // Flag 0 keeps this row fixed, like the tab strip.
    rowParams.setScrollFlags(0);
    addedRow.setLayoutParams(rowParams);
    this.bottomBar = addedRow;
  }
  
  /**
   * Returns the season picker button, or throws UninitializedPropertyAccessException naming
   * btnSeason if setupToolbar has not assigned it; the throw null after it is never reached.
   */
  public final TextView getBtnSeason()
  {
    TextView result = this.btnSeason;
    if (result != null)
      return result;
    else
      Intrinsics.throwUninitializedPropertyAccessException("btnSeason");
    throw null;
  }
  
  /**
   * Same guard as getBtnSeason, applied to the sort button.
   */
  public final TextView getBtnSort()
  {
    TextView result = this.btnSort;
    if (result != null)
      return result;
    else
      Intrinsics.throwUninitializedPropertyAccessException("btnSort");
    throw null;
  }
  
  /**
   * Same guard, applied to the tab strip; ProgressVisibilityListener relies on it to clear the
   * tabs.
   */
  public final TabLayout getTabLayout()
  {
    TabLayout result = this.tabLayout;
    if (result != null)
      return result;
    else
      Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
    throw null;
  }
}
