/*
 * Builds the featured overview block in code: a cover image with two gradient overlays, and an
 * inner constraint container holding the title, a genre row, info and subtitle text, a favorite
 * toggle, a play button and an info icon. createView creates each view, stores it in a public
 * field, lays out the inner container, and then constrains the outer container in one of two ways,
 * for tablet or phone layouts. The get methods return those fields and throw Kotlin's
 * uninitialized-property exception if called before createView has assigned them. createView calls
 * each getter only after it has assigned that field.
 */
package app.home.info;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.overview.OverviewHeader;

import app.ui.extensions.ViewExtensionsKt;

import app.ui.dsl.ViewBuildersKt;

import app.review.ViewUtils;

import com.google.android.flexbox.FlexboxLayout;

import app.util.context.ContextUtils;


import dsl.constraint.ConstraintBuilder;
import dsl.constraint.ConstraintHelpers;
import dsl.constraint.ConstraintIds;
import app.layout.ConstraintLayoutContainer;

import dsl.views.ViewFactory;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

import app.helpers.ViewHelpers;

import support.res.ResourceHelpers;

import widget.group.ReferenceGroup;

import widget.text.AppTextView;

/**
 * View holder whose fields are filled only by createView, so they stay null until that method has
 * run.
 */
public final class OverviewFeaturedView extends a0.a.a.a.b.b.a {

    /**
     * Cover artwork; its constraints are set late in createView and depend on the layout type.
     */
    public ImageView imgCover;
    /**
     * Shown only in the tablet layout; the phone branch sets it to GONE.
     */
    public View horizontalGradientOverlay;
    public TextView txtTitle;
    /**
     * Inner container that holds all text and action views, placed over or beside the cover.
     */
    public ConstraintLayout layoutInfo;
    public FlexboxLayout layoutInfoWithGenres;
    /**
     * Groups txtInfo and txtSubtitle by their ids.
     */
    public ReferenceGroup infoGroup;
    public TextView txtInfo;
    public TextView txtSubtitle;
    public TextView btnPlay;
    public CheckBox checkFavorite;
    public ImageView btnInfo;

    public OverviewFeaturedView(Context context) {
        super(context);
    }

    /**
     * Builds the whole hierarchy and attaches it to ui. Inner views must be constrained before the
     * inner container is constrained in the outer one. Later steps read fields assigned earlier in
     * this method, so the order of steps matters.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // Context for the outer container, taken from the Anko UI and wrapped with theme 0.
        final Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        ConstraintLayoutContainer _ConstraintLayout = new ConstraintLayoutContainer(context);
        _ConstraintLayout.setId(R.id.Overview_Featured);
        _ConstraintLayout.setLayoutParams(new ViewGroup.LayoutParams(_ConstraintLayout.getMatchParent(), _ConstraintLayout.getWrapContent()));
        // CenterCropInit makes the cover center-crop its image and clip to its outline.
        AppCompatImageView imageView = ViewBuildersKt.imageView(_ConstraintLayout, CenterCropInit.INSTANCE);
        Context context2 = _ConstraintLayout.getContext();
        int screenHeight = ContextUtils.screenHeight(context2);
        int matchConstraint = _ConstraintLayout.getMatchConstraint();
        int matchConstraint2 = _ConstraintLayout.getMatchConstraint();
        ConstraintLayout.LayoutParams aVar = new ConstraintLayout.LayoutParams(matchConstraint, matchConstraint2);
        // Caps the cover at 70% of the screen height, so a 2000 px tall screen allows at most 1400
        // px; the image never takes up the whole screen.
        aVar.matchConstraintMaxHeight = (int) (screenHeight * 0.7d);
        aVar.validate();
        imageView.setLayoutParams(aVar);
        this.imgCover = imageView;
        // Vertical gradient over the cover; it is later constrained to the cover on all sides.
        View gradient = (View) ViewHelpers.buildView(_ConstraintLayout, 0, ViewFactory.VIEW);
        gradient.setBackground(ResourceHelpers.drawable(gradient, R.drawable.overview_gradient));
        AnkoInternals.addView(_ConstraintLayout, gradient);
        int matchConstraint3 = _ConstraintLayout.getMatchConstraint();
        int matchConstraint4 = _ConstraintLayout.getMatchConstraint();
        ConstraintLayout.LayoutParams aVar2 = new ConstraintLayout.LayoutParams(matchConstraint3, matchConstraint4);
        aVar2.validate();
        gradient.setLayoutParams(aVar2);
        Function1<Context, View> lVar = ViewFactory.VIEW;
        // The horizontal gradient is built by calling the view factory directly with a wrapped
        // context, then added by hand.
        View horizontalGradient = lVar.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(_ConstraintLayout), 0));
        horizontalGradient.setBackground(ResourceHelpers.drawable(horizontalGradient, R.drawable.overview_gradient_horizontal));
        AnkoInternals.addView(_ConstraintLayout, horizontalGradient);
        int matchConstraint5 = _ConstraintLayout.getMatchConstraint();
        int matchConstraint6 = _ConstraintLayout.getMatchConstraint();
        ConstraintLayout.LayoutParams aVar3 = new ConstraintLayout.LayoutParams(matchConstraint5, matchConstraint6);
        aVar3.validate();
        horizontalGradient.setLayoutParams(aVar3);
        this.horizontalGradientOverlay = horizontalGradient;
        Context context3 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(_ConstraintLayout), 0);
        // Inner container; its children are constrained by infoConstraints, separately from the
        // outer layout.
        ConstraintLayoutContainer constraintLayoutContainer2 = new ConstraintLayoutContainer(context3);
        FeaturedTitleStyle titleStyle = FeaturedTitleStyle.INSTANCE;
        Context context4 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayoutContainer2), 0);
        AppTextView titleView = new AppTextView(context4);
        titleStyle.invoke(titleView);
        AnkoInternals.addView(constraintLayoutContainer2, titleView);
        int matchConstraint7 = constraintLayoutContainer2.getMatchConstraint();
        // Title height comes from ViewHelpers.dimen with 50 as its input.
        int titleHeight = ViewHelpers.dimen(constraintLayoutContainer2, "context", 50);
        ConstraintLayout.LayoutParams aVar4 = new ConstraintLayout.LayoutParams(matchConstraint7, titleHeight);
        aVar4.validate();
        titleView.setLayoutParams(aVar4);
        this.txtTitle = titleView;
        FlexboxLayout flexGroup = ViewBuildersKt.flexboxLayout(constraintLayoutContainer2, FlexboxTagsStyle.INSTANCE);
        // This value is reused below for the inner container's height and for the second
        // guideline's size.
        int i = -2;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(i, i);
        // constrainedWidth makes the wrap-content genre row respect its horizontal constraints
        // instead of growing past them.
        layoutParams.constrainedWidth = true;
        layoutParams.validate();
        flexGroup.setLayoutParams(layoutParams);
        this.layoutInfoWithGenres = flexGroup;
        Function1<Context, TextView> textViewFactory = ViewFactory.TEXT_VIEW;
        View infoView = (View) ViewHelpers.buildView(constraintLayoutContainer2, 0, textViewFactory);
        TextView textView = (TextView) infoView;
        ViewExtensionsKt.setInfoTextStyle(textView);
        // Gravity value 1 is passed as given.
        textView.setGravity(1);
        AnkoInternals.addView(constraintLayoutContainer2, infoView);
        int matchConstraintInfo = constraintLayoutContainer2.getMatchConstraint();
        ConstraintLayout.LayoutParams infoParams = new ConstraintLayout.LayoutParams(matchConstraintInfo, -2);
        infoParams.validate();
        textView.setLayoutParams(infoParams);
        this.txtInfo = textView;
        View subtitleView = (View) ViewHelpers.buildView(constraintLayoutContainer2, 0, textViewFactory);
        TextView textView2 = (TextView) subtitleView;
        ViewExtensionsKt.setSubtitleTextStyle(textView2);
        // The subtitle keeps the subtitle style but has its text size overridden to 14.
        textView2.setTextSize(14.0f);
        textView2.setGravity(1);
        AnkoInternals.addView(constraintLayoutContainer2, subtitleView);
        int matchConstraintSubtitle = constraintLayoutContainer2.getMatchConstraint();
        ConstraintLayout.LayoutParams subtitleParams = new ConstraintLayout.LayoutParams(matchConstraintSubtitle, -2);
        subtitleParams.validate();
        textView2.setLayoutParams(subtitleParams);
        this.txtSubtitle = textView2;
        // Reads the ids of txtInfo and txtSubtitle into an int array and hands it to a new
        // ReferenceGroup added to the inner container. The ids are read at this point, after both
        // views exist.
        View[] groupViews = new View[]{this.txtInfo, textView2};
        View[] groupViewsCopy = Arrays.copyOf(groupViews, 2);
        ArrayList<Integer> groupIds = new ArrayList<>(groupViewsCopy.length);
        for (View groupView : groupViewsCopy) {
            groupIds.add(groupView.getId());
        }
        int[] intArray = CollectionsKt.toIntArray(groupIds);
        int[] referencedIds = Arrays.copyOf(intArray, intArray.length);
        ReferenceGroup group = new ReferenceGroup(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayoutContainer2), 0));
        group.setReferencedIds(referencedIds);
        AnkoInternals.addView(constraintLayoutContainer2, group);
        this.infoGroup = group;
        View favoriteView = (View) ViewHelpers.buildView(constraintLayoutContainer2, 0, ViewFactory.CHECK_BOX);
        CheckBox checkFavorite = (CheckBox) favoriteView;
        // StateListDrawable uses the first entry whose state set matches, and an empty set matches
        // any state. So the checked icon must be added before the plain fallback.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842912}, ResourceHelpers.drawable(checkFavorite, R.drawable.ic_favorite_small_checked));
        stateListDrawable.addState(new int[0], ResourceHelpers.drawable(checkFavorite, R.drawable.ic_favorite_small));
        ResourceHelpers.setCompoundDrawable(checkFavorite, stateListDrawable);
        // Clears the background and the button drawable so that only the compound state drawable
        // shows the favorite state.
        checkFavorite.setBackground(null);
        checkFavorite.setButtonDrawable(null);
        Context context5 = checkFavorite.getContext();
        // 8 dp of padding on every side enlarges the touch area around the small icon.
        int m = ViewUtils.dip(context5, 8);
        checkFavorite.setPadding(m, m, m, m);
        checkFavorite.setAlpha(0.8f);
        AnkoInternals.addView(constraintLayoutContainer2, favoriteView);
        this.checkFavorite = checkFavorite;
        TextView primaryButton = ViewBuildersKt.primaryButton(constraintLayoutContainer2, PrimaryButtonStyle.INSTANCE);
        ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(-2, -2);
        layoutParams2.constrainedWidth = true;
        layoutParams2.validate();
        primaryButton.setLayoutParams(layoutParams2);
        this.btnPlay = primaryButton;
        ImageView imageView2 = ViewBuildersKt.imageView(constraintLayoutContainer2, R.drawable.ic_info_small, ImageStyle.INSTANCE);
        this.btnInfo = imageView2;
        // Barrier over the genre row and the subtitle; the play button is tied below it, so the
        // button clears whichever of the two ends lower.
        View barrier = ConstraintHelpers.createBarrier(constraintLayoutContainer2, new View[]{this.layoutInfoWithGenres, this.txtSubtitle}, null, 2);
        ConstraintBuilder infoConstraints = ViewHelpers.constraints(constraintLayoutContainer2);
        // The title spans the container horizontally and is pinned to its top.
        infoConstraints.connect(getTxtTitle(), new ConstraintBuilder.Connection[]{
                infoConstraints.new Connection(infoConstraints.horizontal, 0),
                infoConstraints.new Connection(infoConstraints.top, 0)});
        // The genre row and txtInfo get the same constraints, 16 below the title and spanning
        // horizontally, so they share one slot.
        infoConstraints.connect(this.layoutInfoWithGenres, new ConstraintBuilder.Connection[]{
                infoConstraints.new Connection(infoConstraints.horizontal, 0),
                infoConstraints.new MarginViewConnection(infoConstraints.new ConstraintSides(infoConstraints.topSide, infoConstraints.bottomSide), getTxtTitle(), ViewHelpers.dimen(constraintLayoutContainer2, "context", 16))});
        infoConstraints.connect(this.txtInfo, new ConstraintBuilder.Connection[]{
                infoConstraints.new Connection(infoConstraints.horizontal, 0),
                infoConstraints.new MarginViewConnection(infoConstraints.new ConstraintSides(infoConstraints.topSide, infoConstraints.bottomSide), getTxtTitle(), ViewHelpers.dimen(constraintLayoutContainer2, "context", 16))});
        Context context6 = constraintLayoutContainer2.getContext();
        // The subtitle follows txtInfo's horizontal edges and sits 4 dp below it.
        infoConstraints.connect(this.txtSubtitle, new ConstraintBuilder.Connection[]{
                infoConstraints.new ViewConnection(infoConstraints.horizontal, this.txtInfo),
                infoConstraints.new MarginViewConnection(infoConstraints.new ConstraintSides(infoConstraints.topSide, infoConstraints.bottomSide), this.txtInfo, ViewUtils.dip(context6, 4))});
        // The play button's top is 24 below the barrier's bottom, as ViewHelpers.dimen gives it.
        infoConstraints.connect(getBtnPlay(), new ConstraintBuilder.Connection[]{
                infoConstraints.new MarginViewConnection(infoConstraints.new ConstraintSides(infoConstraints.topSide, infoConstraints.bottomSide), barrier, ViewHelpers.dimen(constraintLayoutContainer2, "context", 24))});
        // The favorite toggle sits at the start and is aligned vertically with the play button;
        // the info icon mirrors this at the end.
        infoConstraints.connect(getCheckFavorite(), new ConstraintBuilder.Connection[]{
                infoConstraints.new Connection(infoConstraints.start, 0),
                infoConstraints.new ViewConnection(infoConstraints.vertical, getBtnPlay())});
        infoConstraints.connect(getBtnInfo(), new ConstraintBuilder.Connection[]{
                infoConstraints.new ViewConnection(infoConstraints.vertical, getBtnPlay()),
                infoConstraints.new Connection(infoConstraints.end, 0)});
        Context context7 = constraintLayoutContainer2.getContext();
        // Compares the screen width with what ViewHelpers.dimen returns for 720. A wide screen
        // chains the three action views across the container with 40 spacing around play; a
        // narrower one keeps them apart from play by 8 only.
        if (ContextUtils.screenWidth(context7) >= ViewHelpers.dimen(constraintLayoutContainer2, "context", 720)) {
            // Wide screens: the action buttons form a horizontal chain across the parent
            View[] chainViews = {getCheckFavorite(), getBtnPlay(), getBtnInfo()};
            ConstraintBuilder.ChainEnd chainStart = infoConstraints.new ChainEnd(infoConstraints.startSide, 0);
            ConstraintBuilder.ChainEnd chainEnd = infoConstraints.new ChainEnd(infoConstraints.endSide, 0);
            int chainStyle = infoConstraints.chainStyle;
            ArrayList<Integer> chainIds = new ArrayList<>(3);
            // Collects the ids in visual order, favorite, play, info, because the chain is built
            // from this array order.
            for (int index = 0; index < 3; index++) {
                chainIds.add(chainViews[index].getId());
            }
            infoConstraints.horizontalChain(CollectionsKt.toIntArray(chainIds), chainStart, chainEnd, chainStyle, null);
            // Re-links play to both neighbours with 40 margins; the chain alone sets the order but
            // not these gaps.
            infoConstraints.connect(getBtnPlay(), new ConstraintBuilder.Connection[]{
                    infoConstraints.new MarginViewConnection(infoConstraints.new ConstraintSides(infoConstraints.startSide, infoConstraints.endSide), getCheckFavorite(), ViewHelpers.dimen(constraintLayoutContainer2, "context", 40)),
                    infoConstraints.new MarginViewConnection(infoConstraints.new ConstraintSides(infoConstraints.endSide, infoConstraints.startSide), getBtnInfo(), ViewHelpers.dimen(constraintLayoutContainer2, "context", 40))});
        } else {
            infoConstraints.connect(getBtnPlay(), new ConstraintBuilder.Connection[]{
                    infoConstraints.new MarginViewConnection(infoConstraints.new ConstraintSides(infoConstraints.startSide, infoConstraints.endSide), getCheckFavorite(), ViewHelpers.dimen(constraintLayoutContainer2, "context", 8)),
                    infoConstraints.new MarginViewConnection(infoConstraints.new ConstraintSides(infoConstraints.endSide, infoConstraints.startSide), getBtnInfo(), ViewHelpers.dimen(constraintLayoutContainer2, "context", 8))});
        }
        // Commits every inner constraint to the inner container before the container itself is
        // added and constrained in the outer layout.
        ViewHelpers.applyConstraints(infoConstraints, constraintLayoutContainer2, true, null);

        _ConstraintLayout.addView(constraintLayoutContainer2);
        int matchConstraint8 = _ConstraintLayout.getMatchConstraint();
        // The inner container takes the match-constraint width and the wrap size reused from
        // above, so its height follows its content.
        ConstraintLayout.LayoutParams aVar5 = new ConstraintLayout.LayoutParams(matchConstraint8, i);
        aVar5.validate();
        constraintLayoutContainer2.setLayoutParams(aVar5);
        this.layoutInfo = constraintLayoutContainer2;
        // Both gradient overlays are tied to the cover on all sides, so they stay exactly over the
        // image whatever size the cover gets.
        ConstraintBuilder coverConstraints = ViewHelpers.constraints(_ConstraintLayout);
        coverConstraints.connect(gradient, new ConstraintBuilder.Connection[]{
                coverConstraints.new ViewConnection(coverConstraints.allSides, getImgCover())});
        View view2 = this.horizontalGradientOverlay;
        // The field was assigned above, so this Kotlin-style null check passes here; it matches
        // the generated getters.
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("horizontalGradientOverlay");
            throw null;
        }
        coverConstraints.connect(view2, new ConstraintBuilder.Connection[]{
                coverConstraints.new ViewConnection(coverConstraints.allSides, getImgCover())});
        // Applies the overlay constraints, clears the stored constraint set and asks for a new
        // layout pass before the layout-specific constraints below are cloned from the live
        // layout.
        coverConstraints.applyToInternal(_ConstraintLayout, true);
        _ConstraintLayout.setConstraintSet(null);
        _ConstraintLayout.requestLayout();
        Context ctx = _ConstraintLayout.getContext();
        // Tablet: shows the horizontal gradient and adds two vertical guidelines at 50% and 40% of
        // the width. On a 1000 px wide parent the cover starts at 400 and the info panel ends at
        // 500, so the panel overlaps the cover by 100 px.
        if (ViewExtensionsKt.isTabletLayout(ctx)) {
            View view3 = this.horizontalGradientOverlay;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("horizontalGradientOverlay");
                throw null;
            }
            view3.setVisibility(View.VISIBLE);
            int generateId = ConstraintIds.INSTANCE.generateId();
            Context context8 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(_ConstraintLayout), 0);
            Guideline guideline = new Guideline(context8);
            guideline.setId(generateId);
            AnkoInternals.addView(_ConstraintLayout, guideline);
            ConstraintLayout.LayoutParams aVar6 = new ConstraintLayout.LayoutParams(-2, -2);
            // Orientation value 1 is passed as given.
            aVar6.orientation = 1;
            aVar6.guidePercent = 0.5f;
            aVar6.validate();
            guideline.setLayoutParams(aVar6);
            int generateId2 = ConstraintIds.INSTANCE.generateId();
            Context context9 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(_ConstraintLayout), 0);
            Guideline guideline2;
            guideline2 = new Guideline(context9);
            guideline2.setId(generateId2);
            AnkoInternals.addView(_ConstraintLayout, guideline2);
            ConstraintLayout.LayoutParams aVar7 = new ConstraintLayout.LayoutParams(i, i);
            aVar7.orientation = 1;
            aVar7.guidePercent = 0.4f;
            aVar7.validate();
            guideline2.setLayoutParams(aVar7);
            ConstraintBuilder tabletConstraints = new ConstraintBuilder();
            // clone copies the constraints already applied, so the gradient-to-cover links survive
            // when only the cover and info panel are changed here.
            tabletConstraints.clone(_ConstraintLayout);
            // The cover runs from the 40% guideline to the parent end and spans the full height.
            tabletConstraints.connect(getImgCover(), new ConstraintBuilder.Connection[]{
                    tabletConstraints.new ViewConnection(tabletConstraints.new ConstraintSides(tabletConstraints.startSide, tabletConstraints.endSide), guideline2),
                    tabletConstraints.new Connection(tabletConstraints.vertical, 0),
                    tabletConstraints.new Connection(tabletConstraints.end, 0)});
            View view4 = this.layoutInfo;
            if (view4 != null) {
                // The info panel runs from the start margin to the 50% guideline. Its top margin
                // is the header's full height plus 24, passed through dimen, and its bottom margin
                // comes from sideMargin.
                tabletConstraints.connect(view4, new ConstraintBuilder.Connection[]{
                        tabletConstraints.new MarginConnection(tabletConstraints.start, 0, ViewHelpers.sideMargin(tabletConstraints.start, "sides", _ConstraintLayout, "context", 32)),
                        tabletConstraints.new MarginConnection(tabletConstraints.top, 0, ViewHelpers.dimen(_ConstraintLayout, "context", OverviewHeader.fullHeight + 24)),
                        tabletConstraints.new ViewConnection(tabletConstraints.new ConstraintSides(tabletConstraints.endSide, tabletConstraints.startSide), guideline),
                        tabletConstraints.new MarginConnection(tabletConstraints.bottom, 0, ViewHelpers.sideMargin(tabletConstraints.bottom, "sides", _ConstraintLayout, "context", 24))});
                // A horizontal bias of 0.4 moves the panel toward the start when it is narrower
                // than the space between its anchors.
                tabletConstraints.getConstraint(view4.getId()).layout.horizontalBias = 0.4f;
                tabletConstraints.applyTo(_ConstraintLayout);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
                throw null;
            }
        } else {
            // Phone: the horizontal gradient is GONE, the cover fills the parent on every side,
            // and the info panel overlays it.
            View view5 = this.horizontalGradientOverlay;
            if (view5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("horizontalGradientOverlay");
                throw null;
            }
            view5.setVisibility(View.GONE);
            ConstraintBuilder phoneConstraints = new ConstraintBuilder();
            phoneConstraints.clone(_ConstraintLayout);
            phoneConstraints.connect(getImgCover(), new ConstraintBuilder.Connection[]{
                    phoneConstraints.new Connection(phoneConstraints.allSides, 0)});
            View view6 = this.layoutInfo;
            if (view6 != null) {
                // Horizontal margins come from sideMargin with 32. The top clears the header's
                // full height plus 24, and the bottom margin comes from sideMargin with 24.
                phoneConstraints.connect(view6, new ConstraintBuilder.Connection[]{
                        phoneConstraints.new MarginConnection(phoneConstraints.horizontal, 0, ViewHelpers.sideMargin(phoneConstraints.horizontal, "sides", _ConstraintLayout, "context", 32)),
                        phoneConstraints.new MarginConnection(phoneConstraints.top, 0, ViewHelpers.dimen(_ConstraintLayout, "context", OverviewHeader.fullHeight + 24)),
                        phoneConstraints.new MarginConnection(phoneConstraints.bottom, 0, ViewHelpers.sideMargin(phoneConstraints.bottom, "sides", _ConstraintLayout, "context", 24))});
                // A bias of 1.0 pushes a narrower panel fully toward the end.
                phoneConstraints.getConstraint(view6.getId()).layout.horizontalBias = 1.0f;
                phoneConstraints.applyTo(_ConstraintLayout);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
                throw null;
            }
        }
        // If the Anko context is itself a ViewGroup, the root is added to it directly; otherwise
        // it goes through AnkoContext.addView with null layout params.
        if (ui instanceof ViewGroup) {
            ((ViewGroup) ui).addView(_ConstraintLayout);
        } else {
            ui.addView(_ConstraintLayout, null);
        }
        return _ConstraintLayout;
    }

    /**
     * Like the getters below, returns the field that createView assigned, or throws
     * UninitializedPropertyAccessException naming the field when called before createView.
     */
    public final ImageView getBtnInfo() {
        ImageView imageView = this.btnInfo;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnInfo");
        throw null;
    }

    public final TextView getBtnPlay() {
        TextView textView = this.btnPlay;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnPlay");
        throw null;
    }

    public final CheckBox getCheckFavorite() {
        CheckBox checkBox = this.checkFavorite;
        if (checkBox != null) {
            return checkBox;
        }
        Intrinsics.throwUninitializedPropertyAccessException("checkFavorite");
        throw null;
    }

    public final ImageView getImgCover() {
        ImageView imageView = this.imgCover;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgCover");
        throw null;
    }

    public final TextView getTxtTitle() {
        TextView textView = this.txtTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
        throw null;
    }
}
