/*
 * Builds the collapsing header of a movie detail screen in code and keeps references to the views
 * it creates. setupToolbar derives an image height from the context. A nested builder then fills
 * one collapsing toolbar layout with a header image, a spacer with a background filler and a play
 * button. It also adds a constrained block of tabs, rental label, genres, subtitle and title, a
 * scrim view, and a toolbar whose title row depends on FeatureFlags. The getters return those
 * views and throw NullPointerException while setupToolbar has not yet assigned them, and the
 * constraint step relies on that.
 */
package app.detail.movie;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.dsl.ViewBuildersKt;

import app.ui.extensions.ViewExtensionsKt;

import app.ui.list.PagerScreenUi;

import app.ui.recycler.DownloadButtonView;

import app.ui.recycler.InsetAwareToolbarLayout;

import app.review.ViewUtils;

import app.config.FeatureFlags;

import c0.p;

import c0.a0.f;

import c0.a0.g;

import c0.x.b.l;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import s.a.a.q;

import unnamed.ImageViewConfigLambda;

/**
 * Fields are filled only by setupToolbar and are null until then. txtTitle, favoriteCheckBox and
 * extraView can stay null for good when the feature flags skip building them.
 */
public final class MovieHeaderView extends PagerScreenUi {

    public ImageView headerImage;

    public FlexboxLayout layoutGenres;

    public TextView txtTitleExpanded;

    public TextView txtSubtitle;

    public TextView txtTitle;

    public CheckBox favoriteCheckBox;

    /**
     * Stays null unless hideToolbarContent is false and downloadsEnabled is true.
     */
    public DownloadButtonView extraView;

    public TextView txtRented;

    /**
     * Sized to a0.a.a.a.a.a.i(context, false, 1) plus the theme's actionBarSize attribute.
     */
    public View toolbarScrim;
    public View playButton;

    public TabLayout tabLayout;

    public MovieHeaderView(Context context) {
        super(context, null, 2, null);
    }

    @Override
    public void setupToolbar(final s.a.a.a0.b_2 ui) {
        Object range;
        c0.x.c.i.e(ui, "<this>");
        Context context = ui.getContext();
        c0.x.c.i.d(context, "context");
        // Half of a0.a.a.a.a.a.g(context), divided as floats and truncated to int: a return of
        // 1921 gives 960.
        final int screenHeight = (int) (((float) a0.a.a.a.a.a.g(context)) / ((float) 2));
        range = f.e;
        Context context2 = ui.getContext();
        c0.x.c.i.b(context2, "context");
        // m and the 388 dp value are the two arguments of f, which g.c combines with screenHeight
        // to give imageHeight.
        int m = ViewUtils.dp(context2, 256);
        Context context3 = ui.getContext();
        c0.x.c.i.b(context3, "context");
        final int imageHeight = g.c(screenHeight, new f(m, ViewUtils.dp(context3, 388)));
        Context context4 = ui.getContext();
        c0.x.c.i.b(context4, "context");
        // imageHeight less 32 dp: with imageHeight 700 and 32 dp converting to 84 px, this is 616.
        final int tabTopMargin = imageHeight - ViewUtils.dp(context4, 32);
        Context context5 = ui.getContext();
        c0.x.c.i.d(context5, "context");
        // Subtracts a0.a.a.a.a.a.i(context, false, 1) from tabTopMargin; continuing the example, a
        // return of 72 gives 544. The result is the constrained block's top margin and, halved,
        // the play button's top margin.
        final int statusBarScrimHeight = tabTopMargin - a0.a.a.a.a.a.i(context5, false, 1);
        // Captures imageHeight and statusBarScrimHeight, which is why those locals are final.
        // invoke receives the InsetAwareToolbarLayout and adds its children in the order written
        // below.
        final class CollapsingToolbarBuilder extends c0.x.c.j implements l {
            @Override
            public Object invoke(Object o) {
                InsetAwareToolbarLayout toolbarLayout = (InsetAwareToolbarLayout) o;
                c0.x.c.i.e(toolbarLayout, "$this$fixedCollapsingToolbarLayout");
                // Both scrim colors are set to 0 and the layout's own title is disabled.
                toolbarLayout.setContentScrimColor(0);
                toolbarLayout.setStatusBarScrimColor(0);
                toolbarLayout.setTitleEnabled(false);

                MovieHeaderView.this.headerImage = ViewBuildersKt.imageView(toolbarLayout, ImageViewConfigLambda.fitsSystemWindowsConfig);
                // The image is imageHeight tall; the spacer below uses the same value, so inside
                // the linear layout the background-colored filler begins at that offset.
                CollapsingToolbarLayout.LayoutParams layoutParams2 = new CollapsingToolbarLayout.LayoutParams(-1, imageHeight);
                layoutParams2.setCollapseMode(2);
                MovieHeaderView.this.headerImage.setLayoutParams(layoutParams2);

                View invoke = s.a.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(toolbarLayout), 0));
                LinearLayout linearLayout = (q) invoke;
                linearLayout.setFitsSystemWindows(true);

                ViewBuildersKt.spacer(linearLayout, null, null, 3).setLayoutParams(new LinearLayout.LayoutParams(-1, imageHeight));

                View invoke2 = s.a.a.c.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(linearLayout), 0));
                // The filler view placed after the spacer takes the background color resource.
                ViewUtils.setBackgroundColorRes(invoke2, net.zenvatra.voyo.sk.R.color.background);
                s.a.a.a.a.a(linearLayout, invoke2);
                invoke2.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                s.a.a.a.a.a(toolbarLayout, invoke);
                ((LinearLayout) invoke).setLayoutParams(new CollapsingToolbarLayout.LayoutParams(-1, -1));
                MovieHeaderView.this.playButton = ViewBuildersKt.imageButton(toolbarLayout, net.zenvatra.voyo.sk.R.drawable.ic_play, ImageViewConfigLambda.playButtonIdConfig);
                CollapsingToolbarLayout.LayoutParams layoutParams3 = new CollapsingToolbarLayout.LayoutParams(ViewUtils.dp(toolbarLayout.getContext(), 48), ViewUtils.dp(toolbarLayout.getContext(), 48));
                // Integer division: a statusBarScrimHeight of 544 gives a 272 px top margin for
                // the fixed 48 by 48 dp button.
                layoutParams3.topMargin = statusBarScrimHeight / 2;
                layoutParams3.gravity = 1;
                MovieHeaderView.this.playButton.setLayoutParams(layoutParams3);

                // Each view built into this container is stored in a field before the constraint
                // step further down. That step reads them back through the getters, which throw
                // NullPointerException on a null field.
                final y.a.a.c constraintLayoutContainer = new y.a.a.c(s.a.a.a.a.d(s.a.a.a.a.b(toolbarLayout), 0));
                TabLayout tabs = ViewBuildersKt.tabLayout(constraintLayoutContainer, CustomTabLayoutConfigurer.INSTANCE);
                // Width comes from the container's getWrapContent and height is 48 dp.
                ConstraintLayout.LayoutParams aVar = new ConstraintLayout.LayoutParams(constraintLayoutContainer.getWrapContent(), x.b.b.a.a.e0(constraintLayoutContainer, "context", 48));
                aVar.validate();
                tabs.setLayoutParams(aVar);
                c0.x.c.i.e(tabs, "<set-?>");
                MovieHeaderView.this.tabLayout = tabs;

                View invoke4 = (View) x.b.b.a.a.k(constraintLayoutContainer, 0, s.a.a.c.h_3);
                TextView textView2 = (TextView) invoke4;
                ViewUtils.setTextColorRes(textView2, net.zenvatra.voyo.sk.R.color.content);
                textView2.setTextSize(16.0f);
                textView2.setTypeface(ViewExtensionsKt.getRegularTypeface(textView2));
                int A = x.l.a.n.a.c.A(textView2, net.zenvatra.voyo.sk.R.color.primary);
                Context context6 = textView2.getContext();
                c0.x.c.i.b(context6, "context");
                textView2.setBackground(x.l.a.n.a.c.l(A, false, 0, 0, 0, 0, null, ViewUtils.dp(context6, 8), 0, 0, null, null, null, null, 16254));
                Context context7 = textView2.getContext();
                c0.x.c.i.b(context7, "context");
                ViewUtils.setHorizontalPadding(textView2, ViewUtils.dp(context7, 16));
                Context context8 = textView2.getContext();
                c0.x.c.i.b(context8, "context");
                ViewUtils.setVerticalPadding(textView2, ViewUtils.dp(context8, 8));
                Context context9 = textView2.getContext();
                c0.x.c.i.b(context9, "context");
                textView2.setCompoundDrawablePadding(ViewUtils.dp(context9, 8));
                x.l.a.n.a.c.i1(textView2, net.zenvatra.voyo.sk.R.drawable.ic_expiration_big);
                textView2.setGravity(16);
                // The rental label starts with setVisibility(8); nothing in this method changes
                // that.
                textView2.setVisibility(8);
                s.a.a.a.a.a(constraintLayoutContainer, invoke4);
                TextView textView3 = (TextView) invoke4;
                ConstraintLayout.LayoutParams aVar2 = new ConstraintLayout.LayoutParams(-2, -2);
                Context context10 = constraintLayoutContainer.getContext();
                c0.x.c.i.b(context10, "context");
                // One 16 dp value serves as both the left and right margin.
                int m = ViewUtils.dp(context10, 16);
                c0.x.c.i.f(aVar2, "receiver$0");
                aVar2.leftMargin = m;
                aVar2.rightMargin = m;
                aVar2.validate();
                textView3.setLayoutParams(aVar2);
                c0.x.c.i.e(textView3, "<set-?>");
                MovieHeaderView.this.txtRented = textView3;

                FlexboxLayout n = ViewBuildersKt.flexboxLayout(constraintLayoutContainer, FlexboxLayoutConfigurer.INSTANCE);
                ConstraintLayout.LayoutParams aVar3 = new ConstraintLayout.LayoutParams(constraintLayoutContainer.getMatchConstraint(), -2);
                // ConstraintLayout uses goneTopMargin in place of the normal top margin when the
                // view this one is anchored to has visibility GONE. The constraint step anchors
                // the genres to txtRented, which starts with setVisibility(8).
                aVar3.goneTopMargin = x.b.b.a.a.e0(constraintLayoutContainer, "context", 32);
                aVar3.validate();
                n.setLayoutParams(aVar3);
                c0.x.c.i.e(n, "<set-?>");
                MovieHeaderView.this.layoutGenres = n;

                View invoke6 = (View) x.b.b.a.a.k(constraintLayoutContainer, 0, s.a.a.c.h_3);
                TextView textView4 = (TextView) invoke6;
                textView4.setId(net.zenvatra.voyo.sk.R.id.Movie_Subtitle);
                ViewExtensionsKt.styleDescription(textView4);
                textView4.setGravity(8388611);
                // The accent color, passed through x.l.a.n.a.c.C with 90, replaces any text color
                // styleDescription set.
                int C = x.l.a.n.a.c.C(textView4, net.zenvatra.voyo.sk.R.color.accent, 90);
                c0.x.c.i.f(textView4, "receiver$0");
                textView4.setTextColor(C);
                s.a.a.a.a.a(constraintLayoutContainer, invoke6);
                TextView textView5 = (TextView) invoke6;
                x.b.b.a.a.d0(0, -2, textView5, textView5, "<set-?>");
                MovieHeaderView.this.txtSubtitle = textView5;

                View invoke7 = (View) x.b.b.a.a.k(constraintLayoutContainer, 0, s.a.a.c.h_3);
                TextView textView6 = (TextView) invoke7;
                textView6.setId(net.zenvatra.voyo.sk.R.id.Movie_Title);
                ViewExtensionsKt.styleHeadline(textView6);
                textView6.setGravity(8388611);
                s.a.a.a.a.a(constraintLayoutContainer, invoke7);
                TextView textView7 = (TextView) invoke7;
                x.b.b.a.a.d0(0, -2, textView7, textView7, "<set-?>");
                MovieHeaderView.this.txtTitleExpanded = textView7;
                // Constraints form a chain in which each view takes the previous one as its
                // anchor. txtRented sits 32 dp from the tabs, genres 12 dp from txtRented, the
                // subtitle 12 dp from genres and the expanded title 8 dp from the subtitle.
                // Assigning any of these fields after this point makes its getter throw.
                y.a.a.d constraintBuilderView = x.b.b.a.a.j(constraintLayoutContainer);
                TabLayout tabsRef = MovieHeaderView.this.getTabLayout();
                y.a.a.d.c[] cs = new y.a.a.d.c[2];
                y.a.a.d.a sidesTop = constraintBuilderView.u;
                cs[0] = constraintBuilderView.new c(sidesTop, 0);
                cs[1] = constraintBuilderView.new c(constraintBuilderView.t, 0);
                // The tabs take only side constraints with zero margin and no anchor view, so they
                // start the chain.
                constraintBuilderView.v(tabsRef, cs);
                TextView rentedRef = MovieHeaderView.this.getTxtRented();
                y.a.a.d.c[] cs1 = new y.a.a.d.c[2];
                y.a.a.d.a u1 = constraintBuilderView.u;
                cs1[0] = constraintBuilderView.new c(u1, 0);
                int m6 = constraintBuilderView.m;
                int l1 = constraintBuilderView.l;
                // sides1 combines the builder's m and l values; the same pair is rebuilt for each
                // later anchored constraint.
                y.a.a.d.a sides1 = constraintBuilderView.new a(m6, l1);
                View rentedAnchor = MovieHeaderView.this.getTabLayout();
                c0.x.c.i.f(sides1, "sides");
                c0.x.c.i.f(rentedAnchor, "view");
                rentedAnchor.getId();
                int margin1 = x.b.b.a.a.e0(constraintLayoutContainer, "context", 32);
                cs1[1] = constraintBuilderView.new e(sides1, rentedAnchor, margin1);
                constraintBuilderView.v(rentedRef, cs1);
                FlexboxLayout layout4 = MovieHeaderView.this.getLayoutGenres();
                y.a.a.d.c[] cs2 = new y.a.a.d.c[2];
                y.a.a.d.a w = constraintBuilderView.w;
                // Genres, subtitle and title each also take the w sides with a 16 dp margin
                // obtained from x.b.b.a.a.m0.
                int m0 = x.b.b.a.a.m0(w, "sides", constraintLayoutContainer, "context", 16);
                cs2[0] = constraintBuilderView.new d_2(w, 0, m0);
                int m7 = constraintBuilderView.m;
                int l2 = constraintBuilderView.l;
                y.a.a.d.a sides2 = constraintBuilderView.new a(m7, l2);
                View genresAnchor = MovieHeaderView.this.getTxtRented();
                c0.x.c.i.f(sides2, "sides");
                c0.x.c.i.f(genresAnchor, "view");
                genresAnchor.getId();
                int margin2 = x.b.b.a.a.e0(constraintLayoutContainer, "context", 12);
                cs2[1] = constraintBuilderView.new e(sides2, genresAnchor, margin2);
                constraintBuilderView.v(layout4, cs2);
                TextView subtitleTarget = MovieHeaderView.this.getTxtSubtitle();
                y.a.a.d.c[] cs3 = new y.a.a.d.c[2];
                y.a.a.d.a w1 = constraintBuilderView.w;
                int m01 = x.b.b.a.a.m0(w1, "sides", constraintLayoutContainer, "context", 16);
                cs3[0] = constraintBuilderView.new d_2(w1, 0, m01);
                int m8 = constraintBuilderView.m;
                int l3 = constraintBuilderView.l;
                y.a.a.d.a sides3 = constraintBuilderView.new a(m8, l3);
                View subtitleAnchor = MovieHeaderView.this.getLayoutGenres();
                c0.x.c.i.f(sides3, "sides");
                c0.x.c.i.f(subtitleAnchor, "view");
                subtitleAnchor.getId();
                int margin3 = x.b.b.a.a.e0(constraintLayoutContainer, "context", 12);
                cs3[1] = constraintBuilderView.new e(sides3, subtitleAnchor, margin3);
                constraintBuilderView.v(subtitleTarget, cs3);
                TextView titleTarget = MovieHeaderView.this.getTxtTitleExpanded();
                y.a.a.d.c[] cs4 = new y.a.a.d.c[2];
                y.a.a.d.a w2 = constraintBuilderView.w;
                int m02 = x.b.b.a.a.m0(w2, "sides", constraintLayoutContainer, "context", 16);
                cs4[0] = constraintBuilderView.new d_2(w2, 0, m02);
                int m9 = constraintBuilderView.m;
                int l4 = constraintBuilderView.l;
                y.a.a.d.a sides4 = constraintBuilderView.new a(m9, l4);
                View titleAnchor = MovieHeaderView.this.getTxtSubtitle();
                c0.x.c.i.f(sides4, "sides");
                c0.x.c.i.f(titleAnchor, "view");
                titleAnchor.getId();
                int margin4 = x.b.b.a.a.e0(constraintLayoutContainer, "context", 8);
                cs4[1] = constraintBuilderView.new e(sides4, titleAnchor, margin4);
                constraintBuilderView.v(titleTarget, cs4);
                // Called after all five v calls, so it receives the full set of declared
                // constraints.
                x.b.b.a.a.h0(constraintBuilderView, constraintLayoutContainer, true, null);
                s.a.a.a.a.a(toolbarLayout, constraintLayoutContainer);
                CollapsingToolbarLayout.LayoutParams layoutParams4 = new CollapsingToolbarLayout.LayoutParams(-1, -2);
                layoutParams4.gravity = 80;
                // statusBarScrimHeight as top margin puts the block's start 544 px down in the
                // running example.
                layoutParams4.topMargin = statusBarScrimHeight;
                constraintLayoutContainer.setLayoutParams(layoutParams4);

                MovieHeaderView.this.toolbarScrim = s.a.a.c.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(toolbarLayout), 0));
                View view = MovieHeaderView.this.toolbarScrim;
                view.setFitsSystemWindows(true);
                c0.x.c.i.f(view, "receiver$0");
                view.setBackgroundColor(0);
                s.a.a.a.a.a(toolbarLayout, view);
                // Uses the same a0.a.a.a.a.a.i value as statusBarScrimHeight plus the
                // actionBarSize attribute: 72 plus 147 gives 219 px.
                CollapsingToolbarLayout.LayoutParams layoutParams5 = new CollapsingToolbarLayout.LayoutParams(-1, a0.a.a.a.a.a.i(toolbarLayout.getContext(), false, 1) + x.l.a.n.a.c.j(toolbarLayout, com.dorsalin.sdk.R.attr.actionBarSize));
                layoutParams5.setCollapseMode(1);
                view.setLayoutParams(layoutParams5);

                // The toolbar is created with the ToolbarTheme style, given the toolbar id and a
                // background color of 0.
                View invoke8 = s.a.a.z.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(toolbarLayout), net.zenvatra.voyo.sk.R.style.ToolbarTheme));
                s.a.a.z.a.k kVar = (s.a.a.z.a.k) invoke8;
                kVar.setId(net.zenvatra.voyo.sk.R.id.toolbar);
                c0.x.c.i.f(kVar, "receiver$0");
                kVar.setBackgroundColor(0);
                // When hideToolbarContent is set, the toolbar gets no inner row, and txtTitle,
                // favoriteCheckBox and extraView remain null.
                if (!FeatureFlags.hideToolbarContent) {
                    View invoke9 = s.a.a.d.b_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(kVar), 0));
                    LinearLayout linearLayout2 = (q) invoke9;
                    linearLayout2.setGravity(16);
                    View invoke10 = s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(linearLayout2), 0));
                    TextView textView8 = (TextView) invoke10;
                    textView8.setId(net.zenvatra.voyo.sk.R.id.TvShow_Title);
                    c0.x.c.i.e(textView8, "<this>");
                    ViewUtils.setTextColorRes(textView8, net.zenvatra.voyo.sk.R.color.content);
                    textView8.setTextSize(20.0f);
                    textView8.setTypeface(ViewExtensionsKt.getMediumTypeface(textView8));
                    c0.x.c.i.f(textView8, "receiver$0");
                    // This later call replaces the content color set above, so the title starts
                    // with text color value 0.
                    textView8.setTextColor(0);
                    s.a.a.a.a.a(linearLayout2, invoke10);
                    ((TextView) invoke10).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                    MovieHeaderView.this.txtTitle = (TextView) invoke10;
                    View invoke11 = s.a.a.c.c_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(linearLayout2), 0));
                    CheckBox checkBox = (CheckBox) invoke11;
                    checkBox.setId(net.zenvatra.voyo.sk.R.id.Movie_FavoriteButton);
                    // The first entry maps the given state set to ic_favorite_checked. The empty
                    // set, added second, matches any state, and StateListDrawable uses the first
                    // matching entry, so reversing the order would always show ic_favorite.
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    stateListDrawable.addState(new int[]{16842912}, x.l.a.n.a.c.T(checkBox, net.zenvatra.voyo.sk.R.drawable.ic_favorite_checked));
                    stateListDrawable.addState(new int[0], x.l.a.n.a.c.T(checkBox, net.zenvatra.voyo.sk.R.drawable.ic_favorite));
                    x.l.a.n.a.c.h1(checkBox, stateListDrawable);
                    checkBox.setButtonDrawable(null);
                    checkBox.setBackground(x.l.a.n.a.c.k(checkBox, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
                    int m2 = ViewUtils.dp(checkBox.getContext(), 8);
                    checkBox.setPadding(m2, m2, m2, m2);
                    // Like txtRented, the checkbox starts with setVisibility(8).
                    checkBox.setVisibility(8);
                    s.a.a.a.a.a(linearLayout2, invoke11);
                    MovieHeaderView.this.favoriteCheckBox = (CheckBox) invoke11;
                    if (FeatureFlags.downloadsEnabled) {
                        MovieHeaderView.this.extraView = ViewExtensionsKt.createCustomView(linearLayout2, null, 1);
                    }
                    s.a.a.a.a.a(kVar, invoke9);
                    View view2 = (LinearLayout) invoke9;
                    Toolbar.LayoutParams eVar = new Toolbar.LayoutParams(-1, -1);
                    Context context11 = kVar.getContext();
                    c0.x.c.i.b(context11, "context");
                    // The row gets a 12 dp end margin inside the toolbar.
                    eVar.setMarginEnd(ViewUtils.dp(context11, 12));
                    view2.setLayoutParams(eVar);
                }
                // The toolbar is added after every other child of toolbarLayout, whether or not
                // the row was built.
                s.a.a.a.a.a(toolbarLayout, invoke8);
                View view3 = (Toolbar) invoke8;
                // Toolbar height is the actionBarSize attribute alone, without the a0.a.a.a.a.a.i
                // value the scrim adds.
                int j = x.l.a.n.a.c.j(toolbarLayout, com.dorsalin.sdk.R.attr.actionBarSize);
                CollapsingToolbarLayout.LayoutParams layoutParams6 = new CollapsingToolbarLayout.LayoutParams(-1, j);
                layoutParams6.setCollapseMode(1);
                view3.setLayoutParams(layoutParams6);
                return p.a;
            }

            public CollapsingToolbarBuilder() {
                super(1);
            }
        }
        // The builder runs inside fixedCollapsingToolbarLayout; the returned view then gets
        // app-bar layout params with scroll flags 3.
        View invoke = ViewBuildersKt.fixedCollapsingToolbarLayout(ui, new CollapsingToolbarBuilder());
        AppBarLayout.LayoutParams layoutParams2 = new AppBarLayout.LayoutParams(-1, -2);
        layoutParams2.setScrollFlags(3);
        invoke.setLayoutParams(layoutParams2);
    }

    /**
     * Returns the field set by setupToolbar. While it is still null, c0.x.c.i.l is called with the
     * field name, and throw null raises NullPointerException.
     */
    public final FlexboxLayout getLayoutGenres() {
        FlexboxLayout n = this.layoutGenres;
        if (n != null) {
            return n;
        }
        c0.x.c.i.l("layoutGenres");
        throw null;
    }

    /**
     * Read during the constraint step both as a target and as txtRented's anchor, so tabLayout
     * must be assigned first.
     */
    public final TabLayout getTabLayout() {
        TabLayout q1 = tabLayout;
        if (q1 != null) {
            return q1;
        }
        c0.x.c.i.l("tabLayout");
        throw null;
    }

    /**
     * Read as a target and then as the genres' anchor; same null behavior as getLayoutGenres.
     */
    public final TextView getTxtRented() {
        TextView o = this.txtRented;
        if (o != null) {
            return o;
        }
        c0.x.c.i.l("txtRented");
        throw null;
    }

    /**
     * Read as a target and then as the expanded title's anchor; throws NullPointerException before
     * assignment.
     */
    public final TextView getTxtSubtitle() {
        TextView m1 = this.txtSubtitle;
        if (m1 != null) {
            return m1;
        }
        c0.x.c.i.l("txtSubtitle");
        throw null;
    }

    /**
     * Read only for the last constraint in the chain; throws NullPointerException while
     * txtTitleExpanded is null.
     */
    public final TextView getTxtTitleExpanded() {
        TextView k1 = this.txtTitleExpanded;
        if (k1 != null) {
            return k1;
        }
        c0.x.c.i.l("txtTitleExpanded");
        throw null;
    }
}
