/*
 * Builds the view tree of one onboarding benefit page: a full-screen scroll view holding a single
 * column with an illustration, a heading and a description, framed by two stretchable spaces. The
 * image and text views are saved into public fields so BenefitFragment.bindLayout can fill them.
 * Those fields stay null until b has run.
 */
package app.onboarding.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;

import c0.x.b.l;
import app.collections.i;

import s.a.a.q;
import s.a.a.t;

public final class BenefitUi extends a0.a.a.a.b.b.a {
    public ImageView imgIllustration;
    public TextView txtDescription;
    public TextView txtHeading;

    public BenefitUi(Context context) {
        super(context);
        i.e(context, "context");
    }

    @Override
    public View b(s.a.a.f<? extends Context> ankoContext) {
        i.e(ankoContext, "ui");
        s.a.a.d groupFactories = s.a.a.d.d_4;
        View scrollRoot = s.a.a.d.c_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ankoContext), 0));
        t scrollView = (t) scrollRoot;
        // The scroll view is MATCH_PARENT in both directions. fillViewport lets the column stretch
        // to the viewport height, which gives the weighted spaces room to grow when the content is
        // short.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        scrollView.setFillViewport(true);
        // 2 is OVER_SCROLL_NEVER. With the scroll bar hidden, the 32 dip vertical fading edge set
        // below is what marks content beyond the visible area.
        scrollView.setOverScrollMode(2);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setVerticalFadingEdgeEnabled(true);
        Context context = scrollView.getContext();
        i.b(context, "context");
        scrollView.setFadingEdgeLength(ViewUtils.dip(context, 32));
        s.a.a.b_2 customFactories = s.a.a.b_2.c_3;
        View columnRoot = s.a.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(scrollView), 0));
        q column = (q) columnRoot;
        s.a.a.c viewFactories = s.a.a.c.j_2;
        l<Context, Space> spaceFactory = s.a.a.c.f_3;
        View topSpaceView = spaceFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(column), 0));
        Space space = (Space) topSpaceView;
        s.a.a.a.a.a(column, topSpaceView);
        ((Space) topSpaceView).setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0f));
        AppCompatImageView illustration = ViewBuildersKt.imageView(column, null, 1);
        Context context2 = column.getContext();
        i.b(context2, "context");
        int width = ViewUtils.dip(context2, 289);
        Context context3 = column.getContext();
        i.b(context3, "context");
        int height = ViewUtils.dip(context3, 140);
        // The illustration box is a fixed 289 by 140 dip. Gravity 1 (CENTER_HORIZONTAL) centers it
        // across the column.
        LinearLayout.LayoutParams illustrationParams = new LinearLayout.LayoutParams(width, height);
        illustrationParams.gravity = 1;
        illustration.setLayoutParams(illustrationParams);
        i.e(illustration, "<set-?>");
        this.imgIllustration = illustration;
        l<Context, TextView> textViewFactory = s.a.a.c.h_3;
        View headingView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(column), 0));
        TextView textView = (TextView) headingView;
        textView.setId(net.zenvatra.voyo.sk.R.id.Welcome_Title);
        ViewExtensionsKt.styleBody(textView);
        // Heading: 24 sp centered text, 32 dip below the image, with 24 dip side margins.
        textView.setTextSize(24.0f);
        textView.setGravity(1);
        s.a.a.a.a.a(column, headingView);
        TextView textView2 = (TextView) headingView;
        LinearLayout.LayoutParams headingParams = new LinearLayout.LayoutParams(-1, -2);
        Context context4 = column.getContext();
        i.b(context4, "context");
        headingParams.topMargin = ViewUtils.dip(context4, 32);
        Context context5 = column.getContext();
        i.b(context5, "context");
        int headingMargin = ViewUtils.dip(context5, 24);
        i.f(headingParams, "receiver$0");
        headingParams.leftMargin = headingMargin;
        headingParams.rightMargin = headingMargin;
        textView2.setLayoutParams(headingParams);
        i.e(textView2, "<set-?>");
        this.txtHeading = textView2;
        View descriptionView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(column), 0));
        TextView textView3 = (TextView) descriptionView;
        textView3.setId(net.zenvatra.voyo.sk.R.id.Welcome_Subtitle);
        i.e(textView3, "<this>");
        // Description: medium typeface, accent color, centered text, an end ellipsis when lines
        // are limited, and 6 dip of extra spacing between lines.
        textView3.setTypeface(ViewExtensionsKt.getMediumTypeface(textView3));
        textView3.setTextSize(16.0f);
        ViewUtils.setTextColorRes(textView3, net.zenvatra.voyo.sk.R.color.accent);
        textView3.setTextSize(14.0f);
        textView3.setGravity(1);
        textView3.setEllipsize(TextUtils.TruncateAt.END);
        Context context6 = textView3.getContext();
        i.b(context6, "context");
        textView3.setLineSpacing(ViewUtils.dipFloat(context6, 6), 1.0f);
        s.a.a.a.a.a(column, descriptionView);
        TextView textView4 = (TextView) descriptionView;
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-1, -2);
        Context context7 = column.getContext();
        i.b(context7, "context");
        descriptionParams.topMargin = ViewUtils.dip(context7, 16);
        Context context8 = column.getContext();
        i.b(context8, "context");
        int descriptionMargin = ViewUtils.dip(context8, 24);
        i.f(descriptionParams, "receiver$0");
        descriptionParams.leftMargin = descriptionMargin;
        descriptionParams.rightMargin = descriptionMargin;
        textView4.setLayoutParams(descriptionParams);
        i.e(textView4, "<set-?>");
        this.txtDescription = textView4;
        View bottomSpaceView = spaceFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(column), 0));
        Space space2 = (Space) bottomSpaceView;
        s.a.a.a.a.a(column, bottomSpaceView);
        ((Space) bottomSpaceView).setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0f));
        s.a.a.a.a.a(scrollView, columnRoot);
        ((LinearLayout) columnRoot).setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // The scroll view is attached to the ankoContext and returned as the page root.
        s.a.a.a.a.a(ankoContext, scrollRoot);
        return (ScrollView) scrollRoot;
    }
}
