/*
 * Builds the row for one live channel in code. A vertical root with outer margins and a tinted
 * background holds a card whose constraint layout stacks a thumbnail, an overlaid play icon and
 * not-available label, the current show title and its time. A next-show section with a caption and
 * a title follows the card. b creates every child and stores it in a field that
 * LiveChannelBaseModel.Y later reads, so b must run before any getter; until then the getters end
 * in i.l and a throw.
 */
package app.live.overview.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;

import c0.x.b.l;
import app.collections.i;

import s.a.a.f;
import s.a.a.q;

public final class LiveChannelView extends a0.a.a.a.b.b.a {
    /**
     * All eight fields stay null until b assigns them.
     */
    public CardView currentShowCard;
    public ImageView thumbnail;
    public ImageView playButton;
    public TextView currentlyPlayingText;
    public TextView currentlyPlayingTimeText;
    public TextView nextShowText;
    public TextView notAvailableText;
    public LinearLayout nextShowLayout;

    /**
     * Only hands the context to the base class; no child views exist yet.
     */
    public LiveChannelView(Context context) {
        super(context);
        i.e(context, "context");
    }

    @Override
    public View b(f<? extends Context> ui) {
        i.e(ui, "ui");
        s.a.a.b_2 ankos = s.a.a.b_2.c_3;
        l<Context, q> layoutFactory = s.a.a.b_2.a_5;
        // The root comes from layoutFactory and is returned cast to LinearLayout; the same factory
        // also builds the next-show section.
        View rootView = layoutFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ui), 0));
        q linearLayout = (q) rootView;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row takes the full width and its
        // content height, with ViewUtils.dip margins of 12 above and 16 on each side.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        Context context = linearLayout.getContext();
        i.b(context, "context");
        params.topMargin = ViewUtils.dip(context, 12);
        Context context1 = linearLayout.getContext();
        i.b(context1, "context");
        int horizontalMargin = ViewUtils.dip(context1, 16);
        i.f(params, "receiver$0");
        params.leftMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;
        linearLayout.setLayoutParams(params);
        // The colour comes from x.l.a.n.a.c.C applied to the primary colour with 40; the drawable
        // built from it takes a ViewUtils.dip(8) value, the same as the card's radius.
        int backgroundColor = x.l.a.n.a.c.C(linearLayout, net.zenvatra.voyo.sk.R.color.primary, 40);
        Context context2 = linearLayout.getContext();
        i.b(context2, "context");
        linearLayout.setBackground(x.l.a.n.a.c.l(backgroundColor, false, 0, 0, 0, 0, null, ViewUtils.dip(context2, 8), 0, 0, null, null, null, null, 16254));
        Context context3 = s.a.a.a.a.d(s.a.a.a.a.b(linearLayout), 0);
        // The card fills the width, has no elevation, uses the primary colour, and takes the
        // theme's selectableItemBackground as foreground for press feedback; Y makes it clickable
        // through currentShowCard.
        a0.a.a.a.b.a cardView = new a0.a.a.a.b.a(context3);
        cardView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        cardView.setCardElevation(0.0f);
        Context context4 = cardView.getContext();
        i.b(context4, "context");
        cardView.setRadius((float) ViewUtils.dip(context4, 8));
        cardView.setCardBackgroundColor(x.l.a.n.a.c.A(cardView, net.zenvatra.voyo.sk.R.color.primary));
        cardView.setForeground(x.l.a.n.a.c.k(cardView, com.dorsalin.sdk.R.attr.selectableItemBackground));
        Context context5 = s.a.a.a.a.d(s.a.a.a.a.b(cardView), 0);
        y.a.a.c constraintLayout = new y.a.a.c(context5);
        AppCompatImageView view = ViewBuildersKt.imageView$default(constraintLayout, null, 1);
        int matchConstraint = constraintLayout.getMatchConstraint();
        // The thumbnail takes the match-constraint width and a height from x.b.b.a.a.e0 with 137.
        // It is stored before the rules are built, because they read it back through getThumbnail.
        int thumbnailHeight = x.b.b.a.a.e0(constraintLayout, "context", 137);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(matchConstraint, thumbnailHeight);
        // validate resolves the params' internal settings before the view receives them; the play
        // icon's params get the same call.
        layoutParams.validate();
        view.setLayoutParams(layoutParams);
        i.e(view, "<set-?>");
        this.thumbnail = view;
        // The play icon uses ic_play, with PlayButtonStyler for a borderless press foreground, and
        // is sized by x.b.b.a.a.e0 with 42 on both sides.
        AppCompatImageView imageView = ViewBuildersKt.iconView(constraintLayout, net.zenvatra.voyo.sk.R.drawable.ic_play, PlayButtonStyler.INSTANCE);
        int playWidth = x.b.b.a.a.e0(constraintLayout, "context", 42);
        int playHeight = x.b.b.a.a.e0(constraintLayout, "context", 42);
        ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(playWidth, playHeight);
        layoutParams2.validate();
        imageView.setLayoutParams(layoutParams2);
        i.e(imageView, "<set-?>");
        this.playButton = imageView;
        s.a.a.c viewFactory = s.a.a.c.j_2;
        l<Context, TextView> textFactory = s.a.a.c.h_3;
        // The not-available label gets the body style, ViewUtils.dip padding of 12 across and 4
        // down, a background from the background colour with a 14 argument, and a fixed string; Y
        // always sets it to GONE.
        View notAvailableView = (View) x.b.b.a.a.k(constraintLayout, 0, textFactory);
        TextView textView = (TextView) notAvailableView;
        ViewExtensionsKt.applyBodyStyle(textView);
        Context context6 = textView.getContext();
        i.b(context6, "context");
        ViewUtils.setHorizontalPadding(textView, ViewUtils.dip(context6, 12));
        Context context7 = textView.getContext();
        i.b(context7, "context");
        ViewUtils.setVerticalPadding(textView, ViewUtils.dip(context7, 4));
        int labelBackgroundColor = x.l.a.n.a.c.A(textView, net.zenvatra.voyo.sk.R.color.background);
        Context context8 = textView.getContext();
        i.b(context8, "context");
        textView.setBackground(x.l.a.n.a.c.l(labelBackgroundColor, false, 0, 0, 0, 0, null, ViewUtils.dip(context8, 14), 0, 0, null, null, null, null, 16254));
        textView.setText(net.zenvatra.voyo.sk.R.string.overview_live_tv_not_available_online);
        s.a.a.a.a.a(constraintLayout, notAvailableView);
        TextView notAvailable = (TextView) notAvailableView;
        i.e(notAvailable, "<set-?>");
        this.notAvailableText = notAvailable;
        // The current title wraps to at most two lines; x.b.b.a.a.d0 receives a match-constraint
        // width and a -2 height for it.
        View currentlyPlayingView = (View) x.b.b.a.a.k(constraintLayout, 0, textFactory);
        TextView textView2 = (TextView) currentlyPlayingView;
        ViewExtensionsKt.applyBodyStyle(textView2);
        textView2.setMaxLines(2);
        s.a.a.a.a.a(constraintLayout, currentlyPlayingView);
        TextView currentlyPlaying = (TextView) currentlyPlayingView;
        x.b.b.a.a.d0(constraintLayout.getMatchConstraint(), -2, currentlyPlaying, currentlyPlaying, "<set-?>");
        this.currentlyPlayingText = currentlyPlaying;
        // The time text uses the caption style on a single line, with the same width and height
        // arguments as the title.
        View currentlyPlayingTimeView = (View) x.b.b.a.a.k(constraintLayout, 0, textFactory);
        TextView textView3 = (TextView) currentlyPlayingTimeView;
        ViewExtensionsKt.applyCaptionStyle(textView3);
        textView3.setMaxLines(1);
        s.a.a.a.a.a(constraintLayout, currentlyPlayingTimeView);
        TextView currentlyPlayingTime = (TextView) currentlyPlayingTimeView;
        x.b.b.a.a.d0(constraintLayout.getMatchConstraint(), -2, currentlyPlayingTime, currentlyPlayingTime, "<set-?>");
        this.currentlyPlayingTimeText = currentlyPlayingTime;
        // Rules are gathered on constraints with one constraints.v call per view and handed to
        // x.b.b.a.a.h0 only after every view exists, because the rules read views back through
        // getters that throw before assignment.
        y.a.a.d constraints = x.b.b.a.a.j(constraintLayout);
        ImageView thumbnailView = getThumbnail();
        y.a.a.d.c[] thumbnailRules = new y.a.a.d.c[2];
        thumbnailRules[0] = constraints.new c(constraints.w, 0);
        thumbnailRules[1] = constraints.new c(constraints.s, 0);
        constraints.v(thumbnailView, thumbnailRules);
        ImageView playButtonView = this.playButton;
        if (playButtonView != null) {
            // centered over the thumbnail
            y.a.a.d.c[] playRules = new y.a.a.d.c[2];
            playRules[0] = constraints.new e(constraints.v, getThumbnail(), x.b.b.a.a.e0(constraintLayout, "context", 22));
            playRules[1] = constraints.new e(constraints.t, getThumbnail(), x.b.b.a.a.e0(constraintLayout, "context", 22));
            constraints.v(playButtonView, playRules);
            TextView notAvailableTextView = this.notAvailableText;
            if (notAvailableTextView != null) {
                y.a.a.d.c[] notAvailableRules = new y.a.a.d.c[2];
                // The not-available label gets the same two rules and 22 offsets as the play icon,
                // so both sit in the same spot over the thumbnail.
                notAvailableRules[0] = constraints.new e(constraints.v, getThumbnail(), x.b.b.a.a.e0(constraintLayout, "context", 22));
                notAvailableRules[1] = constraints.new e(constraints.t, getThumbnail(), x.b.b.a.a.e0(constraintLayout, "context", 22));
                constraints.v(notAvailableTextView, notAvailableRules);
                TextView currentlyPlayingTextView = getCurrentlyPlayingText();
                y.a.a.d.c[] currentlyPlayingRules = new y.a.a.d.c[2];
                // The title is placed against the thumbnail with a 12 offset and 12 on
                // constraints.w. The time text is then placed against the title with 8 and given
                // 16 on constraints.t, forming a chain from thumbnail to title to time.
                currentlyPlayingRules[0] = constraints.new d_2(constraints.w, 0, x.b.b.a.a.m0(constraints.w, "sides", constraintLayout, "context", 12));
                y.a.a.d.a belowThumbnail = constraints.new a(constraints.l, constraints.m);
                currentlyPlayingRules[1] = constraints.new e(belowThumbnail, getThumbnail(), x.b.b.a.a.e0(constraintLayout, "context", 12));
                constraints.v(currentlyPlayingTextView, currentlyPlayingRules);
                TextView currentlyPlayingTimeTextView = getCurrentlyPlayingTimeText();
                y.a.a.d.c[] timeRules = new y.a.a.d.c[3];
                timeRules[0] = constraints.new d_2(constraints.w, 0, x.b.b.a.a.m0(constraints.w, "sides", constraintLayout, "context", 12));
                y.a.a.d.a belowCurrentlyPlaying = constraints.new a(constraints.l, constraints.m);
                timeRules[1] = constraints.new e(belowCurrentlyPlaying, getCurrentlyPlayingText(), x.b.b.a.a.e0(constraintLayout, "context", 8));
                timeRules[2] = constraints.new d_2(constraints.t, 0, x.b.b.a.a.m0(constraints.t, "sides", constraintLayout, "context", 16));
                constraints.v(currentlyPlayingTimeTextView, timeRules);
                x.b.b.a.a.h0(constraints, constraintLayout, true, null);
                // The constraint layout goes into the card, and the card into the root, before the
                // card is stored as currentShowCard.
                s.a.a.a.a.a(cardView, constraintLayout);
                s.a.a.a.a.a(linearLayout, cardView);
                i.e(cardView, "<set-?>");
                this.currentShowCard = cardView;
                // The next-show section is a second layout from the same factory, holding a
                // caption with a fixed label and a single-line title.
                View nextShowRoot = layoutFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(linearLayout), 0));
                q linearLayout2 = (q) nextShowRoot;
                View nextShowLabelView = textFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(linearLayout2), 0));
                TextView textView5 = (TextView) nextShowLabelView;
                ViewExtensionsKt.applyCaptionStyle(textView5);
                textView5.setText(net.zenvatra.voyo.sk.R.string.overview_live_tv_next_show);
                s.a.a.a.a.a(linearLayout2, nextShowLabelView);
                View nextShowLabel = (TextView) nextShowLabelView;
                // The label wraps its content, with ViewUtils.dip margins of 12 on each side and
                // 24 above.
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
                Context context9 = linearLayout2.getContext();
                i.b(context9, "context");
                int labelMargin = ViewUtils.dip(context9, 12);
                i.f(params2, "receiver$0");
                params2.leftMargin = labelMargin;
                params2.rightMargin = labelMargin;
                Context context10 = linearLayout2.getContext();
                i.b(context10, "context");
                params2.topMargin = ViewUtils.dip(context10, 24);
                nextShowLabel.setLayoutParams(params2);
                View nextShowTitleView = textFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(linearLayout2), 0));
                TextView textView7 = (TextView) nextShowTitleView;
                ViewExtensionsKt.applyTitleStyle(textView7);
                textView7.setMaxLines(1);
                s.a.a.a.a.a(linearLayout2, nextShowTitleView);
                TextView nextShowTitle = (TextView) nextShowTitleView;
                // The title gets 12 on each side, 4 above and 24 below. Only the title is kept in
                // a field, because the label text is set once here.
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                Context context11 = linearLayout2.getContext();
                i.b(context11, "context");
                int titleMargin = ViewUtils.dip(context11, 12);
                i.f(params3, "receiver$0");
                params3.leftMargin = titleMargin;
                params3.rightMargin = titleMargin;
                Context context12 = linearLayout2.getContext();
                i.b(context12, "context");
                params3.bottomMargin = ViewUtils.dip(context12, 24);
                Context context13 = linearLayout2.getContext();
                i.b(context13, "context");
                params3.topMargin = ViewUtils.dip(context13, 4);
                nextShowTitle.setLayoutParams(params3);
                i.e(nextShowTitle, "<set-?>");
                this.nextShowText = nextShowTitle;
                // The whole section is stored as nextShowLayout, so Y can hide label and title
                // together when there is no next show.
                s.a.a.a.a.a(linearLayout, nextShowRoot);
                LinearLayout linearLayout3 = (LinearLayout) nextShowRoot;
                i.e(linearLayout3, "<set-?>");
                this.nextShowLayout = linearLayout3;
                // The root is added to ui and returned as the row's view.
                s.a.a.a.a.a(ui, rootView);
                return (LinearLayout) rootView;
            }
            i.l("txtNotAvailable");
            throw null;
        }
        i.l("imgPlay");
        throw null;
    }

    /**
     * Getters for fields that Y reads; each calls i.l with the field's label and throws if b has
     * not run.
     */
    public final ImageView getThumbnail() {
        ImageView imageView = this.thumbnail;
        if (imageView != null) {
            return imageView;
        }
        i.l("imgThumbnail");
        throw null;
    }

    public final TextView getCurrentlyPlayingText() {
        TextView textView = this.currentlyPlayingText;
        if (textView != null) {
            return textView;
        }
        i.l("txtCurrentlyPlaying");
        throw null;
    }

    public final TextView getCurrentlyPlayingTimeText() {
        TextView textView = this.currentlyPlayingTimeText;
        if (textView != null) {
            return textView;
        }
        i.l("txtCurrentlyPlayingTime");
        throw null;
    }
}
