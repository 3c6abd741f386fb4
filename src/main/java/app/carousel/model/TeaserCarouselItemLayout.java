/*
 * Teaser tile layout: a root 132 dp wide whose height wraps a 132x184 dp thumbnail plus two
 * centered lines of text. configureLayout runs inside the base createView after the thumbnail and
 * label chip exist. It resizes the thumbnail and removes its ripple foreground. It then adds a
 * bold rounded tag that overlaps the image's bottom edge and a smaller accent-colored line below
 * it. Both text views are kept in fields for TeaserCarouselContentModel to fill.
 */
package app.carousel.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.extensions.ViewExtensionsKt;
import app.review.ViewUtils;
import app.nova.fade.CollectionUtils;
import net.zenvatra.voyo.sk.R;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TeaserCarouselItemLayout
        extends CarouselItemLayout {
    /**
     * Null until configureLayout runs; binding throws if it is still null.
     */
    public TextView txtTeaser1;
    public TextView txtTeaser2;

    public TeaserCarouselItemLayout(Context context) {
        super(context);
    }

    @Override
    public FrameLayout.LayoutParams createRootLayoutParams() {
        return new FrameLayout.LayoutParams(
                ViewUtils.dpToPx(context, 132),
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * The thumbnail gets a fixed 184 dp height instead of the base MATCH_PARENT, since the root's
     * height here is wrap-content.
     */
    @Override
    public FrameLayout.LayoutParams createFullLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ViewUtils.dpToPx(context, 184));
    }

    @Override
    public void configureLayout(_FrameLayout frameLayout) {

        // Replaces the params set in createView and fixes both dimensions at 132x184 dp.
        this.getThumbnail().setLayoutParams(new FrameLayout.LayoutParams(
                ViewUtils.dpToPx(frameLayout.getContext(), 132),
                ViewUtils.dpToPx(frameLayout.getContext(), 184)
        ));

        // Clearing the foreground removes the selectable ripple the base layout put on the
        // thumbnail.
        this.getThumbnail().setForeground(null);
        final View teaserText1 = s.a.a.c.h_3.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        final TextView teaserText1Final = (TextView) teaserText1;

        ViewExtensionsKt.styleSubtitle(teaserText1Final);
        teaserText1Final.setTypeface(ViewExtensionsKt.getBoldTypeface(teaserText1Final));

        ViewUtils.setPaddingHorizontal(
                teaserText1Final, ViewUtils.dpToPx(teaserText1Final.getContext(), 12));
        ViewUtils.setPaddingTop(
                teaserText1Final, ViewUtils.dpToPx(teaserText1Final.getContext(), 4));

        final int bgColor = CollectionUtils
                .resolveColor(teaserText1Final, R.color.tag);

        teaserText1Final.setBackground(CollectionUtils.createRoundedDrawable(
            bgColor,
            false,
            0,
            0, 0, 0, null,
            (float) ViewUtils.dpToPx(teaserText1Final.getContext(), 4),
            0, 0, null, null, null, null, 16254
        ));

        teaserText1Final.setMaxLines(1);
        teaserText1Final.setEllipsize(TextUtils.TruncateAt.END);
        // Added after the thumbnail, so it draws on top of the image.
        AnkoInternals.addView(frameLayout, teaserText1);
        this.txtTeaser1 = (TextView) teaserText1;

        final FrameLayout.LayoutParams teaserText1Params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        teaserText1Params.gravity = Gravity.CENTER_HORIZONTAL;
        final int horizontalMargin = ViewUtils.dpToPx(frameLayout.getContext(), 8);
        teaserText1Params.leftMargin = horizontalMargin;
        teaserText1Params.rightMargin = horizontalMargin;
        // A 170 dp top margin puts the tag 14 dp above the thumbnail's 184 dp bottom edge, so it
        // overlaps the image.
        teaserText1Params.topMargin = ViewUtils.dpToPx(frameLayout.getContext(), 170);
        teaserText1Final.setLayoutParams(teaserText1Params);

        final View teaserText2 = s.a.a.c.h_3.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        final TextView teaserText2Final = (TextView) teaserText2;

        teaserText2Final.setTypeface(ViewExtensionsKt.getMediumTypeface(teaserText2Final));
        // 12 sp text size, since setTextSize(float) uses scaled pixels.
        teaserText2Final.setTextSize(12f);
        ViewUtils.setTextColorRes(teaserText2Final, R.color.accent);
        teaserText2Final.setMaxLines(1);
        teaserText2Final.setEllipsize(TextUtils.TruncateAt.END);
        ViewUtils.setPaddingHorizontal(teaserText2Final,
                ViewUtils.dpToPx(teaserText2Final.getContext(), 8));

        AnkoInternals.addView(frameLayout, teaserText2);
        this.txtTeaser2 = (TextView) teaserText2;

        final FrameLayout.LayoutParams teaserText2Params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // At 204 dp from the top, this line sits 20 dp below the thumbnail's bottom edge.
        teaserText2Params.topMargin = ViewUtils.dpToPx(frameLayout.getContext(), 204);
        teaserText2Params.gravity = Gravity.CENTER_HORIZONTAL;
        teaserText2Final.setLayoutParams(teaserText2Params);
    }
}
