/*
 * Builds, in code, the card for one upcoming show: a header image with a play button over it, a
 * teaser label, a title with a row of toggle checkboxes beside it, a type label, a vertical
 * separator and a genre flexbox in one chain, and a description. createView creates each child
 * inside a ConstraintLayoutContainer and stores it in a field. It then positions all of the
 * children in one pass with a ConstraintBuilder and wraps the container in a CardContainer. The
 * getters throw while their field is still null, so they can be read only after createView has
 * run.
 */
package app.upcoming.epoxy;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.constraint.ConstraintBuilder;
import app.layout.ConstraintBuilder.ConstraintRule;
import app.layout.ConstraintBuilder.ConstraintSides;
import app.constraint.ConstraintBuilder.OffsetRule;
import app.constraint.ConstraintBuilder.SpacingRule;
import app.constraint.ConstraintBuilder.TargetRule;
import app.constraint.ConstraintChain;
import app.layout.ConstraintLayoutContainer;
import app.layout.LayoutHelper;
import app.review.ViewUtils;
import app.nova.fade.CollectionUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;
import app.widget.card.CardContainer;
import app.widget.display.DisplayUtils;

import com.google.android.flexbox.FlexboxLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import net.zenvatra.voyo.sk.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class UpcomingShowView extends a0.a.a.a.b.b.a {
    /**
     * Each view field stays null until createView assigns it; its getter throws on null instead of
     * returning it.
     */
    public ImageView headerImage;
    public View playButton;
    public TextView titleText;
    public TextView descriptionText;
    public TextView teaserText;
    public TextView typeText;
    public View verticalSeparator;
    /**
     * Reachable only through this public field, since there is no getter for it; it carries the id
     * Movie_FavoriteButton.
     */
    public CheckBox favoriteButton;
    /**
     * Holds both checkboxes; the title's end is constrained to this row's start, so the title ends
     * where the toggles begin.
     */
    public LinearLayout togglesLayout;
    public FlexboxLayout genresLayout;

    public UpcomingShowView(Context context) {
        super(context);
    }

    /**
     * Returns the card, which is also added to ui. Every child is created and stored before the
     * constraint pass starts, because the rules read the children back through getters that would
     * throw on an unset field.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // half the screen height, kept between 124 and 212
        int heroLayoutHeight = RangesKt.coerceIn(
                (int) ((float) DisplayUtils.screenHeight(context) / 2),
                new IntRange(
                    ViewUtils.dimen(ui.getCtx(), 124),
                    ViewUtils.dimen(ui.getCtx(), 212)
                )
        );

        //region UI
        CardContainer card = new CardContainer(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the card's
        // height comes from its content.
        card.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        card.setCardBackgroundColor
                (CollectionUtils.colorOf(card, R.color.background));
        ConstraintLayoutContainer container = new ConstraintLayoutContainer(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0));

        // region Header image

        AppCompatImageView headerView = ViewBuildersKt.appCompatImageView(container, null, 1);
        // The width is the match-constraint size, so the horizontal rules applied later give the
        // real width. For example, when half the screen height is larger than dimen(212), the
        // header is dimen(212) tall; when it lies between the two bounds, it is used unchanged.
        ConstraintLayout.LayoutParams headerParams = new ConstraintLayout.LayoutParams
                (
                        container.getMatchConstraint(),
                        heroLayoutHeight
                );
        View spacer = ViewBuildersKt.spacerView(container, null, null, 3);
        // The spacer gets the same match-constraint width and the same clamped height as the
        // header image.
        ConstraintLayout.LayoutParams spacerParams = new ConstraintLayout.LayoutParams
                (
                        container.getMatchConstraint(),
                        heroLayoutHeight
                );
        spacerParams.validate();
        spacer.setLayoutParams(spacerParams);

        headerParams.validate();
        headerView.setLayoutParams(headerParams);
        this.headerImage = headerView;

        //endregion

        View playView = ViewBuildersKt.imageResourceView(
                container, R.drawable.ic_play, PlayButtonSetup.INSTANCE
                );
        // A 48 by 48 square for the play icon, sized through LayoutHelper.dimension.
        ConstraintLayout.LayoutParams
                playParams = new ConstraintLayout.LayoutParams(
                        LayoutHelper.dimension(container, "context", 48),
                        LayoutHelper.dimension(container, "context", 48)
        );
        playParams.validate();
        playView.setLayoutParams(playParams);
        this.playButton = playView;

        // This one factory builds the teaser, title, type and description labels; each label gets
        // its own styling after it is built.
        Function1<Context, TextView> textViewFactory = s.a.a.c.h_3;
        View teaserView = (View) LayoutHelper.buildView(container, 0, textViewFactory);

        //region txtShowTeaserText
        TextView teaser = (TextView) teaserView;
        ViewExtensionsKt.styleSmallLabel(teaser);
        teaser.setBackground
                (CollectionUtils
                        .roundedBackground
                                (CollectionUtils
                                        .colorOf(teaser, R.color.selection),
                                        false,
                                        0,
                                        0,
                                        0,
                                        0,
                                        null,
                                        ViewUtils.dimen(teaser.getContext(), 4),
                                        0,
                                        0,
                                        null,
                                        null,
                                        null,
                                        null,
                                        16254));
        // The start padding of 8 against the end padding of 4 leaves more room on the leading side
        // of the label text.
        ViewUtils.setPaddingStart
                (teaser,
                        ViewUtils
                                .dimen(teaser.getContext(), 8));
        ViewUtils.setPaddingEnd
                (teaser,
                        ViewUtils
                                .dimen(teaser.getContext(), 4));
        // One line, ellipsized at the end, so a long teaser never makes the label taller.
        teaser.setMaxLines(1);
        teaser.setEllipsize(TextUtils.TruncateAt.END);
        //endregion

        AnkoInternals.addView(container, teaserView);
        TextView teaserTextView = (TextView) teaserView;
        ConstraintLayout.LayoutParams
                teaserParams = new ConstraintLayout.LayoutParams(-2, -2);
        // constrainedWidth makes the wrap-content width still respect the 24 side margins applied
        // later, so a long teaser is cut at the margins instead of spilling past the card.
        teaserParams.constrainedWidth = true;
        teaserParams.validate();
        teaserTextView.setLayoutParams(teaserParams);
        this.teaserText = teaserTextView;

        View titleView = (View) LayoutHelper.buildView(container, 0, textViewFactory);

        //region txtShowTitle
        TextView title = (TextView) titleView;
        ViewUtils.setTextColorRes(title, R.color.content);
        title.setTextSize(28.0F);
        title.setTypeface
                (ViewExtensionsKt.getBoldTypeface(title));
        // At most two lines with an end ellipsis; gravity 16 is CENTER_VERTICAL.
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(16);
        //endregion

        AnkoInternals.addView(container, titleView);
        TextView titleTextView = (TextView) titleView;
        // Gives the title a match-constraint width and a wrap-content height, so its width runs
        // from the start margin up to the toggles row.
        LayoutHelper.setConstraintSize
                (container.getMatchConstraint(), -2, titleTextView, titleTextView, "<set-?>");
        this.titleText = titleTextView;

        // region notificationPanel
        View togglesView = (View) LayoutHelper.buildView(container, 0, s.a.a.d.b_5);
        _LinearLayout toggles = (_LinearLayout) togglesView;

        // The same checkbox factory builds both the alerts toggle and the favorite toggle.
        Function1<Context, CheckBox> checkBoxFactory = s.a.a.c.c_3;
        View alertsView = checkBoxFactory.invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toggles), 0));
        CheckBox alertsToggle = (CheckBox) alertsView;
        // A state list returns the first entry that matches. The empty state array matches every
        // state, so it has to be added after the state_checked entry or the checked icon would
        // never show.
        StateListDrawable alertsDrawable = new StateListDrawable();

        alertsDrawable.addState(
                new int[] { android.R.attr.state_checked },
                CollectionUtils
                        .drawableOf(alertsToggle, R.drawable.ic_upcoming_notification_checked)
                );
        alertsDrawable.addState(
                new int[0],
                CollectionUtils.drawableOf(
                        alertsToggle,
                        R.drawable.ic_upcoming_notification
                )
        );

        CollectionUtils.applyStateDrawable(alertsToggle, alertsDrawable);
        // Drops the default check mark so only the state drawable applied just above is drawn.
        alertsToggle.setButtonDrawable(null);
        alertsToggle.setBackground
                (CollectionUtils.selectableBackground(alertsToggle, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
        // 8 is View.GONE: the alerts toggle sits in the row but takes no space, so only the
        // favorite toggle shows.
        alertsToggle.setVisibility(8);
        //endregion

        AnkoInternals.addView(toggles, alertsView);
        View alertsToggleView = (CheckBox) alertsView;
        LinearLayout.LayoutParams
                alertsParams = new LinearLayout.LayoutParams(-2, -2);
        // A 20 end margin keeps the alerts toggle apart from the favorite toggle whenever both
        // take space.
        alertsParams.setMarginEnd(ViewUtils.dimen(toggles.getContext(), 20));
        alertsToggleView.setLayoutParams(alertsParams);

        View favoriteView = checkBoxFactory.invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toggles), 0));

        //region FavoriteButton
        CheckBox favorite = (CheckBox) favoriteView;
        favorite.setId(R.id.Movie_FavoriteButton);
        // Same checked-first ordering as the alerts drawable, using the small favorite icons.
        StateListDrawable favoriteDrawable = new StateListDrawable();

        favoriteDrawable.addState(
                new int[] { android.R.attr.state_checked },
                CollectionUtils.drawableOf(favorite, R.drawable.ic_favorite_small_checked)
        );
        favoriteDrawable.addState(
                new int[0],
                CollectionUtils
                        .drawableOf(favorite, R.drawable.ic_favorite_small)
        );
        CollectionUtils.applyStateDrawable(favorite, favoriteDrawable);
        favorite.setButtonDrawable(null);
        favorite.setBackground
                (CollectionUtils.selectableBackground(favorite, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
        //endregion

        AnkoInternals.addView(toggles, favoriteView);
        this.favoriteButton = (CheckBox) favoriteView;
        AnkoInternals.addView(container, togglesView);
        LinearLayout togglesLinearLayout = (LinearLayout) togglesView;
        // Wrap-content on both axes, so the row is only as wide as its visible toggles and the
        // title takes the rest.
        ConstraintLayout.LayoutParams togglesParams = new ConstraintLayout.LayoutParams
                (
                        container.getWrapContent(),
                        container.getWrapContent()
                );
        togglesParams.validate();
        togglesLinearLayout.setLayoutParams(togglesParams);
        this.togglesLayout = togglesLinearLayout;

        View typeView = (View) LayoutHelper.buildView(container, 0, textViewFactory);

        //region txtShowType
        TextView type = (TextView) typeView;
        // Accent color, which the separator also uses, so the type label and the separator share
        // one color.
        ViewUtils.setTextColorRes(type, R.color.accent);
        type.setTextSize(14.0F);
        type.setTypeface
                (ViewExtensionsKt.getMediumTypeface(type));
        ViewUtils
            .setPaddingEnd(
                    type,
                    ViewUtils.dimen(type.getContext(), 4)
                );
        //endregion

        AnkoInternals.addView(container, typeView);
        this.typeText = (TextView) typeView;

        // Built with a different factory from the labels, as a plain view used only as a colored
        // line.
        View separator = (View) LayoutHelper.buildView(container, 0, s.a.a.c.a_5);

        //region verticalSeparator
        ViewUtils.setBackgroundColorRes(separator, R.color.accent);
        //endregion

        AnkoInternals.addView(container, separator);
        // One unit wide with a match-constraint height, so its height comes from the vertical rule
        // that insets it by 3 from the type label's top and bottom.
        ConstraintLayout.LayoutParams separatorParams = new ConstraintLayout.LayoutParams
                (
                        ViewUtils.dimen(container.getContext(), 1),
                        container.getMatchConstraint()
                );
        separatorParams.validate();
        separator.setLayoutParams(separatorParams);
        this.verticalSeparator = separator;

        // region layoutGenres

        FlexboxLayout genres = ViewBuildersKt
                .flexboxLayout(container, GenresLayoutSetup.INSTANCE);
        // The width is match-constraint, so the genres fill the space between the separator and
        // the 24 end margin.
        ConstraintLayout.LayoutParams
                genresParams = new ConstraintLayout.LayoutParams
                (
                        container.getMatchConstraint(),
                        -2
                );
        genresParams.validate();
        genres.setLayoutParams(genresParams);

        this.genresLayout = genres;

        //endregion

        View descriptionView = (View) LayoutHelper.buildView(container, 0, textViewFactory);

        //region txtShowDescription
        TextView description = (TextView) descriptionView;
        ViewExtensionsKt.styleCaption(description);
        ViewUtils.setTextColorRes(description, R.color.content);
        // Up to three lines with an end ellipsis, so a long description never pushes the card past
        // three lines of text.
        description.setMaxLines(3);
        description.setEllipsize(TextUtils.TruncateAt.END);
        description.setGravity(16);
        //endregion

        AnkoInternals.addView(container, descriptionView);
        TextView descriptionTextView = (TextView) descriptionView;
        // Match-constraint width between the 24 side margins and a wrap-content height, in the
        // same way as the title.
        LayoutHelper.setConstraintSize
                (container.getMatchConstraint(), -2, descriptionTextView, descriptionTextView, "<set-?>");
        this.descriptionText = descriptionTextView;
        // Type, separator and genres are joined into one horizontal chain; the view this returns
        // is the anchor the description sits 20 below.
        View[] chainViews = new View[]
                {getTypeText(), getVerticalSeparator(), this.genresLayout};
        View chain = ConstraintChain
                .createChain(container, chainViews, null, 2);

        // position the views inside the card
        ConstraintBuilder constraints = LayoutHelper
                .constraintBuilder(container);
        // The header is tied to the container's start, end and top with zero margin, so it spans
        // the full card width at the very top.
        ConstraintRule[] headerRules = new ConstraintRule[] {
                constraints.new ConstraintRule(constraints.horizontalSides, 0),
                constraints.new ConstraintRule(constraints.topSides, 0)
        };
        constraints.applyRules(getHeaderImage(), headerRules);

        View playTarget = getPlayButton();
        // The play button's four sides are all tied to the header image, which places it inside
        // the header's bounds.
        ConstraintRule[] playRules = new ConstraintRule[] {
                constraints.new TargetRule(constraints.allSides, getHeaderImage())
        };
        constraints.applyRules(playTarget, playRules);

        View teaserTarget = getTeaserText();
        // The teaser keeps a 24 margin on both sides, and its top is set 16 below the header's
        // bottom.
        ConstraintRule[] teaserRules = new ConstraintRule[] {
                constraints.new SpacingRule(constraints.horizontalSides, 0,
                        LayoutHelper.marginFor(constraints.horizontalSides, "sides", container, "context", 24)),
                constraints.new OffsetRule(constraints.new ConstraintSides(constraints.topSide, constraints.bottomSide),
                        getHeaderImage(), LayoutHelper.dimension(container, "context", 16))
        };
        constraints.applyRules(teaserTarget, teaserRules);
        // zero the teaser text's constraint bias
        constraints.l(teaserTarget.getId()).e.y = 0.0F;

        TextView titleTarget = getTitleText();
        // The title gets a 24 start margin, its end tied to the toggles' start, and its top set 12
        // below the teaser.
        ConstraintRule[] titleRules = new ConstraintRule[] {
                constraints.new SpacingRule(constraints.startSides, 0,
                        LayoutHelper.marginFor(constraints.startSides, "sides", container, "context", 24)),
                constraints.new TargetRule(constraints.new ConstraintSides(constraints.endSide, constraints.startSide),
                        this.togglesLayout),
                constraints.new OffsetRule(constraints.new ConstraintSides(constraints.topSide, constraints.bottomSide),
                        getTeaserText(), LayoutHelper.dimension(container, "context", 12))
        };
        constraints.applyRules(titleTarget, titleRules);

        // The toggles get a 24 end margin and share the title's top edge, so they line up with the
        // first line of the title.
        ConstraintRule[] togglesRules = new ConstraintRule[] {
                constraints.new SpacingRule(constraints.endSides, 0,
                        LayoutHelper.marginFor(constraints.endSides, "sides", container, "context", 24)),
                constraints.new TargetRule(constraints.topSides, getTitleText())
        };
        constraints.applyRules(this.togglesLayout, togglesRules);

        TextView typeTarget = getTypeText();
        // The type label gets a 24 start margin and sits 16 below the title; it heads the chain.
        ConstraintRule[] typeRules = new ConstraintRule[] {
                constraints.new SpacingRule(constraints.startSides, 0,
                        LayoutHelper.marginFor(constraints.startSides, "sides", container, "context", 24)),
                constraints.new OffsetRule(constraints.new ConstraintSides(constraints.topSide, constraints.bottomSide),
                        getTitleText(), LayoutHelper.dimension(container, "context", 16))
        };
        constraints.applyRules(typeTarget, typeRules);

        View separatorTarget = getVerticalSeparator();
        // The separator starts 8 after the type label's end and is inset by 3 from the type label
        // vertically.
        ConstraintRule[] separatorRules = new ConstraintRule[] {
                constraints.new OffsetRule(constraints.new ConstraintSides(constraints.startSide, constraints.endSide),
                        getTypeText(), LayoutHelper.dimension(container, "context", 8)),
                constraints.new OffsetRule(constraints.verticalSides,
                        getTypeText(), LayoutHelper.dimension(container, "context", 3))
        };
        constraints.applyRules(separatorTarget, separatorRules);

        // The genres start 8 after the separator, stop at the 24 end margin and share the type
        // label's top and bottom.
        ConstraintRule[] genresRules = new ConstraintRule[] {
                constraints.new OffsetRule(constraints.new ConstraintSides(constraints.startSide, constraints.endSide),
                        getVerticalSeparator(), LayoutHelper.dimension(container, "context", 8)),
                constraints.new SpacingRule(constraints.endSides, 0,
                        LayoutHelper.marginFor(constraints.endSides, "sides", container, "context", 24)),
                constraints.new TargetRule(constraints.verticalSides, getTypeText())
        };
        constraints.applyRules(this.genresLayout, genresRules);

        TextView descriptionTarget = getDescriptionText();
        // The description keeps 24 on both sides, sits 20 below the chain and ends 48 above the
        // bottom. It is the only child tied to the container's bottom, so it closes the vertical
        // stack of the wrap-content card.
        ConstraintRule[] descriptionRules = new ConstraintRule[] {
                constraints.new SpacingRule(constraints.horizontalSides, 0,
                        LayoutHelper.marginFor(constraints.horizontalSides, "sides", container, "context", 24)),
                constraints.new OffsetRule(constraints.new ConstraintSides(constraints.topSide, constraints.bottomSide),
                        chain, LayoutHelper.dimension(container, "context", 20)),
                constraints.new SpacingRule(constraints.bottomSides, 0,
                        LayoutHelper.marginFor(constraints.bottomSides, "sides", container, "context", 48))
        };
        constraints.applyRules(descriptionTarget, descriptionRules);
        // Every rule is collected in the builder first and pushed onto the container here in a
        // single call.
        LayoutHelper
                .applyConstraints
                        (constraints, container, true, null);

        AnkoInternals.addView(card, container);
        // Attaches the container to the card at full width (-1) with a wrap-content height (-2).
        CardContainer
                .attachContent
                        (card,
                                container,
                                -1,
                                -2,
                                null,
                                4,
                                null);
        // Adds the finished card to the Anko context; the same card is then returned.
        AnkoInternals.addView(ui, card);

        return card;
    }

    /**
     * Reads the field once and throws with the property name given if createView has not set it
     * yet; the getters below follow the same pattern.
     */
    public final ImageView getHeaderImage() {
        ImageView headerImage = this.headerImage;
        if (headerImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgHeader");
        }

        return headerImage;
    }

    public final View getPlayButton() {
        View playButton = this.playButton;
        if (playButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgPlay");
        }

        return playButton;
    }

    public final TextView getDescriptionText() {
        TextView descriptionText = this.descriptionText;
        if (descriptionText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtShowDescription");
        }

        return descriptionText;
    }

    public final TextView getTeaserText() {
        TextView teaserText = this.teaserText;
        if (teaserText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtShowTeaserText");
        }

        return teaserText;
    }

    public final TextView getTitleText() {
        TextView titleText = this.titleText;
        if (titleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtShowTitle");
        }

        return titleText;
    }

    public final TextView getTypeText() {
        TextView typeText = this.typeText;
        if (typeText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtShowType");
        }

        return typeText;
    }

    public final View getVerticalSeparator() {
        View verticalSeparator = this.verticalSeparator;
        if (verticalSeparator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verticalSeparator");
        }

        return verticalSeparator;
    }

    /**
     * A single stateless instance, passed to imageResourceView, whose only job is to give the play
     * image its id; any card can share it.
     */
    public static final class PlayButtonSetup extends Lambda implements Function1 {
        public static final UpcomingShowView.PlayButtonSetup INSTANCE =
                new UpcomingShowView.PlayButtonSetup();

        @Override
        public Object invoke(Object view) {
            // The view arrives untyped through Function1 and is cast back to the
            // AppCompatImageView that imageResourceView builds.
            ImageView imageView = (AppCompatImageView) view;
            imageView.setId(R.id.UpcomingShow_PlayButton);

            return Unit.INSTANCE;
        }

        public PlayButtonSetup() {
            super(1);
        }
    }

    /**
     * A stateless setup shared by every card that configures the genre flexbox built by
     * flexboxLayout.
     */
    public static final class GenresLayoutSetup extends Lambda implements Function1 {
        public static final UpcomingShowView.GenresLayoutSetup INSTANCE =
                new UpcomingShowView.GenresLayoutSetup();

        @Override
        public Object invoke(Object view) {
            FlexboxLayout flexboxLayout = (FlexboxLayout) view;
            // 0 is NOWRAP, so every genre stays on one line and the row is never split across
            // lines.
            flexboxLayout.setFlexWrap(0);
            flexboxLayout.setDividerDrawable
                    (CollectionUtils
                            .drawableOf(flexboxLayout, R.drawable.divider_tags));
            // 2 is SHOW_DIVIDER_MIDDLE, so the divider_tags drawable appears only between genres
            // and never before the first or after the last.
            flexboxLayout.setShowDivider(2);

            return Unit.INSTANCE;
        }

        public GenresLayoutSetup() {
            super(1);
        }
    }
}
