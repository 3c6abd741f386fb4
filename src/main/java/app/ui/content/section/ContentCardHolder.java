/*
 * Builds the view for one content card and keeps references to its thumbnail, title and subtitle
 * so a model can bind data into them later. buildView creates a fixed-size rounded card that holds
 * a constraint layout. It creates each child, stores the three views in public fields, then wires
 * constraints between them and attaches the tree. The getters fail instead of returning null, so
 * they may only be used after buildView has run.
 */
package app.ui.content.section;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.dsl.ViewBuildersKt;

import app.collections.Intrinsics;

import layout.constraint.dsl.ConstraintBuilder;
import app.layout.ConstraintLayoutContainer;

import app.ui.extensions.ViewExtensions;
import lib.dsl.layout.support.LayoutHelpers;

import net.zenvatra.voyo.sk.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

import ui.kit.list.dsl.holder.CardViewLayout;

public final class ContentCardHolder extends a0.a.a.a.b.b.a {

	/**
	 * These fields are assigned only inside buildView and stay null until then.
	 */
	public ImageView imgThumbnail;
	public TextView txtTitle;
	public TextView txtSubtitle;

    public ContentCardHolder(Context context) {
        super(context);
    }

    @Override
    public View buildView(AnkoContext<? extends Context> ui) {
        CardViewLayout cardView = new CardViewLayout(AnkoInternals.d(AnkoInternals.b(ui), 0));
        // The card is a fixed 200 dp wide by 171 dp high, with each dp value converted to pixels
        // through dip for the current display.
        cardView.setLayoutParams(new ViewGroup.LayoutParams(ViewUtils.dip(cardView.getContext(), 200), ViewUtils.dip(cardView.getContext(), 171)));
        cardView.setCardElevation(0f);
        cardView.setRadius(ViewUtils.dip(cardView.getContext(), 8));
        cardView.setCardBackgroundColor(ViewExtensions.color(cardView, R.color.primary));
        // The selectable background from the theme attribute is set as the foreground, so touch
        // feedback draws over the card's content.
        cardView.setForeground(ViewExtensions.attrDrawable(cardView, com.dorsalin.sdk.R.attr.selectableItemBackground));
        ConstraintLayoutContainer content = new ConstraintLayoutContainer(AnkoInternals.d(AnkoInternals.b(cardView), 0));
        AppCompatImageView thumbnail = ViewBuildersKt.imageView(content, null, 1);
        // The width is a match constraint, so the start/end constraints set below decide it; the
        // height is a fixed 113 dp.
        ConstraintLayout.LayoutParams thumbnailParams = new ConstraintLayout.LayoutParams(content.getMatchConstraint(), ViewUtils.dip(content.getContext(), 113));
        thumbnailParams.validate();
        thumbnail.setLayoutParams(thumbnailParams);
        imgThumbnail = thumbnail;
        TextView textView1 = s.a.a.c.h_3.invoke(AnkoInternals.d(AnkoInternals.b(content), 0));
        TextView title = textView1;
        ViewExtensionsKt.styleTitle(title);
        // The title is kept to one line and cut with an ellipsis at the end; the subtitle below
        // also keeps one line but gets no ellipsis setting.
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        // The size is passed in pixels computed from 12 dp rather than as a scaled text unit.
        ViewUtils.setTextSizePx(title, ViewUtils.dip(title.getContext(), 12));
        AnkoInternals.a(content, textView1);
        this.txtTitle = textView1;
        TextView textView2 = s.a.a.c.h_3.invoke(AnkoInternals.d(AnkoInternals.b(content), 0));
        TextView subTitle = textView2;
        ViewExtensionsKt.styleSubtitle(subTitle);
        subTitle.setMaxLines(1);
        ViewUtils.setTextSizePx(subTitle, ViewUtils.dip(subTitle.getContext(), 12));
        AnkoInternals.a(content, textView2);
        txtSubtitle = textView2;
		// The play icon is kept only in a local, because only the constraints below refer to it.
		ImageView imageView = ViewBuildersKt.iconView(content, R.drawable.ic_play, null, 2);

        // Constraints are built only after every child exists and the fields are set; the getters
        // used here would throw on a null field otherwise.
        ConstraintBuilder constraints = LayoutHelpers.constraintsOf(content);
        constraints.connect(getImgThumbnail(),
                constraints.new Connection(constraints.topSides, 0),
                constraints.new Connection(constraints.startEndSides, 0));
        // The title's top is tied to the thumbnail's bottom with an 8 dp gap and aligned to the
        // start; the subtitle then follows 4 dp under the title.
        constraints.connect(getTxtTitle(),
                constraints.new Connection(constraints.startSides, 0),
                constraints.new ViewConnection(constraints.new Sides(constraints.top, constraints.bottom), getImgThumbnail(), ViewUtils.dip(content.getContext(), 8)));
        TextView subtitleView = txtSubtitle;
        if (subtitleView == null) {
            Intrinsics.l("txtSubtitle");
            throw null;
        }
        constraints.connect(subtitleView,
                constraints.new Connection(constraints.startSides, 0),
                constraints.new ViewConnection(constraints.new Sides(constraints.top, constraints.bottom), getTxtTitle(), ViewUtils.dip(content.getContext(), 4)));
        // The icon sits 8 dp in from the start, with its bottom tied to the thumbnail's bottom by
        // an 8 dp margin, so it overlays the thumbnail.
        constraints.connect(imageView,
                constraints.new MarginConnection(constraints.startSides, 0, ViewUtils.dip(content.getContext(), 8)),
                constraints.new ViewConnection(constraints.bottomSides, getImgThumbnail(), ViewUtils.dip(content.getContext(), 8)));
        LayoutHelpers.applyConstraints(constraints, content, true, null);
        AnkoInternals.a(cardView, content);
        AnkoInternals.a(ui, cardView);

        return cardView;
    }

	/**
	 * Returns the thumbnail set in buildView; if it is still null, the call ends in an exception
	 * instead of returning null.
	 */
	public final ImageView getImgThumbnail() {
		ImageView imageView = imgThumbnail;
		if (imageView == null) {
			Intrinsics.l("imgThumbnail");
			throw null;
		}
		return imageView;
	}

	/**
	 * Same rule as getImgThumbnail: it throws if buildView has not yet assigned the title.
	 */
	public final TextView getTxtTitle() {
		TextView textView = txtTitle;
		if (textView == null) {
			Intrinsics.l("txtTitle");
			throw null;
		}
		return textView;
	}
}
