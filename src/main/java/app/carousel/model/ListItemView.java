/*
 * Builds one list row in code: a FrameLayout root holding a remove button at its end and a
 * full-width content container laid out with constraints. createView first creates each child and
 * stores it in a field, and only then wires the constraints, because that step reads the children
 * back through the getters. The thumbnail sits at one side and the detail arrow at the other, with
 * title, subtitle and extra info stacked between them. The getters are only usable once createView
 * has run.
 */
package app.carousel.model;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;

import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;

import net.zenvatra.voyo.sk.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * The public fields hold the views built in createView, so callers can bind text, images and
 * clicks after the row is created.
 */
public class ListItemView extends a0.a.a.a.b.b.a {
    public ImageView btnRemove;
    public ImageView imgArrowDetail;
    public ImageView imgThumbnail;
    public y.a.a.c layoutContent;
    public TextView txtAdditionalInfo;
    public TextView txtSubtitle;
    public TextView txtTitle;

    public ListItemView(Context context) {
        super(context);
        Intrinsics.e(context, "context");
    }

    /**
     * Never hands back null. An unset field goes to Intrinsics.l and then to throw null, which
     * raises NullPointerException if reached. Every getter below follows the same pattern.
     */
    public final ImageView getImgThumbnail() {
        ImageView imageView = this.imgThumbnail;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.l("imgThumbnail");
        throw null;
    }

    public final TextView getTxtTitle() {
        TextView textView = this.txtTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.l("txtTitle");
        throw null;
    }

    public final TextView getTxtSubtitle() {
        TextView textView = this.txtSubtitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.l("txtSubtitle");
        throw null;
    }

    public final TextView getTxtAdditionalInfo() {
        TextView textView = this.txtAdditionalInfo;
        if (textView != null) {
            return textView;
        }
        Intrinsics.l("txtAdditionalInfo");
        throw null;
    }

    public final ImageView getImgArrowDetail() {
        ImageView imageView = this.imgArrowDetail;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.l("imgArrowDetail");
        throw null;
    }

    public final ImageView getBtnRemove() {
        ImageView imageView = this.btnRemove;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.l("btnRemove");
        throw null;
    }

    public final y.a.a.c getLayoutContent() {
        y.a.a.c constraintLayoutContainer = this.layoutContent;
        if (constraintLayoutContainer != null) {
            return constraintLayoutContainer;
        }
        Intrinsics.l("layoutContent");
        throw null;
    }

    /**
     * Order matters here. Every child must be built and stored before the constraint block that
     * starts with the thumbnail, since that block fetches the children through the getters and
     * they fail on unset fields.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ankoContext) {
        Intrinsics.e(ankoContext, "ui");
        s.a.a.d factories = s.a.a.d.d_4;

        // The root is built from the AnkoContext's context and returned at the end as a
        // FrameLayout, so it must really be one or the final cast throws ClassCastException.
        View rootView = s.a.a.d.a_5.invoke(AnkoInternals.d(AnkoInternals.b(ankoContext), 0));
        s.a.a.k rootContainer = (s.a.a.k) rootView;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and is
        // as tall as its content.
        rootContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

        // The remove button is created against the root, not inside the content container. It is
        // placed by FrameLayout gravity and margins rather than constraints, and
        // REMOVE_BUTTON_INIT gives it its id, borderless background and sideways offset.
        AppCompatImageView imageResourceView = ViewBuildersKt.imageResourceView(rootContainer, R.drawable.ic_delete, ListItemViewInitializer.REMOVE_BUTTON_INIT);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);

        // END rather than RIGHT keeps the button on the trailing edge in right-to-left layouts,
        // and CENTER_VERTICAL centres it in the row's height.
        layoutParams.gravity = GravityCompat.END | Gravity.CENTER_VERTICAL;
        Context context1 = rootContainer.getContext();
        Intrinsics.b(context1, "context");

        // One value, 16 through ViewUtils.toPixels, is used for all four margins, so the button
        // has equal spacing on every side.
        int pixels = ViewUtils.toPixels(context1, 16);
        Intrinsics.f(layoutParams, "receiver$0");
        layoutParams.leftMargin = pixels;
        layoutParams.rightMargin = pixels;
        layoutParams.topMargin = pixels;
        layoutParams.bottomMargin = pixels;

        imageResourceView.setLayoutParams(layoutParams);
        Intrinsics.e(imageResourceView, "<set-?>");
        this.btnRemove = imageResourceView;

        y.a.a.c constraintLayout = new y.a.a.c(AnkoInternals.d(AnkoInternals.b(rootContainer), 0));

        constraintLayout.setId(R.id.ListItem);
        Context context2 = constraintLayout.getContext();

        Intrinsics.b(context2, "context");
        // Padding is 16 horizontally and 8 vertically, both through ViewUtils.toPixels, so the
        // children sit inset from the edges of the touch background.
        ViewUtils.setHorizontalPadding(constraintLayout, ViewUtils.toPixels(context2, 16));

        Context context3 = constraintLayout.getContext();
        Intrinsics.b(context3, "context");
        ViewUtils.setVerticalPadding(constraintLayout, ViewUtils.toPixels(context3, 8));
        // The background comes from the theme's selectableItemBackground attribute, so the whole
        // content area shows the standard pressed feedback.
        constraintLayout.setBackground(x.l.a.n.a.c.k(constraintLayout, com.dorsalin.sdk.R.attr.selectableItemBackground));

        AppCompatImageView imgThumbnail = ViewBuildersKt.imageView(constraintLayout, ListItemViewInitializer.THUMBNAIL_INIT);
        // The thumbnail gets a fixed box built from 70 for width and 100 for height. validate()
        // lets ConstraintLayout.LayoutParams resolve its fields before the params are applied.
        int thumbnailWidth = GeneratedOutlineSupport.e0(constraintLayout, "context", 70);
        ConstraintLayout.LayoutParams thumbnailParams = new ConstraintLayout.LayoutParams(thumbnailWidth, GeneratedOutlineSupport.e0(constraintLayout, "context", 100));
        thumbnailParams.validate();

        imgThumbnail.setLayoutParams(thumbnailParams);
        Intrinsics.e(imgThumbnail, "<set-?>");
        this.imgThumbnail = imgThumbnail;

        s.a.a.c viewFactory = s.a.a.c.j_2;
        Function1<Context, TextView> textViewFactory = s.a.a.c.h_3;

        View titleView = (View) GeneratedOutlineSupport.k(constraintLayout, 0, textViewFactory);
        TextView textView = (TextView) titleView;
        // The title's id R.id.ListItemTitle matters because the subtitle's top constraint points
        // at this view.
        textView.setId(R.id.ListItemTitle);
        ViewExtensionsKt.styleSubtitle(textView);
        AnkoInternals.a(constraintLayout, titleView);
        TextView textView2 = (TextView) titleView;
        GeneratedOutlineSupport.d0(0, -2, textView2, textView2, "<set-?>");
        this.txtTitle = textView2;

        View subtitleView = (View) GeneratedOutlineSupport.k(constraintLayout, 0, textViewFactory);
        TextView textView1 = (TextView) subtitleView;
        // The subtitle uses the caption style. The info view's top constraint points at this view.
        textView1.setId(R.id.ListItemSubtitle);
        ViewExtensionsKt.styleCaption(textView1);
        AnkoInternals.a(constraintLayout, subtitleView);
        TextView textView3 = (TextView) subtitleView;
        GeneratedOutlineSupport.d0(0, -2, textView3, textView3, "<set-?>");
        this.txtSubtitle = textView3;

        // The info line starts GONE, so it takes no space until a caller makes it visible. A
        // drawable padding of 4 separates any compound icon from its text.
        View infoView = (View) GeneratedOutlineSupport.k(constraintLayout, 0, textViewFactory);
        TextView textView4 = (TextView) infoView;
        ViewExtensionsKt.styleMeta(textView4);
        Context context5 = textView4.getContext();
        Intrinsics.b(context5, "context");
        textView4.setCompoundDrawablePadding(ViewUtils.toPixels(context5, 4));
        textView4.setVisibility(View.GONE);
        AnkoInternals.a(constraintLayout, infoView);
        TextView textView5 = (TextView) infoView;
        GeneratedOutlineSupport.d0(0, -2, textView5, textView5, "<set-?>");
        this.txtAdditionalInfo = textView5;

        AppCompatImageView imgArrowDetail = ViewBuildersKt.imageResourceViewDefault(constraintLayout, R.drawable.ic_arrow_clickable, null, 2);
        Intrinsics.e(imgArrowDetail, "<set-?>");
        this.imgArrowDetail = imgArrowDetail;

        y.a.a.d constraintBuilder = GeneratedOutlineSupport.j(constraintLayout);
        ImageView imgThumbnail2 = getImgThumbnail();

        // The thumbnail gets two zero-margin constraints. The second side set is the same one the
        // arrow uses later, so the two line up along it.
        y.a.a.d.c[] thumbnailConstraints = new y.a.a.d.c[2];
        y.a.a.d.a constraintSides = constraintBuilder.u;
        thumbnailConstraints[0] = constraintBuilder.new c(constraintSides, 0);
        constraintSides = constraintBuilder.x_3;
        thumbnailConstraints[1] = constraintBuilder.new c(constraintSides, 0);
        constraintBuilder.v(imgThumbnail2, thumbnailConstraints);
        TextView txtTitle = getTxtTitle();

        // Title: start to the thumbnail with margin 16, end to the arrow with margin 8, top with
        // margin 8. The subtitle and info blocks repeat the same start and end pair, so a margin
        // changed here must be changed in all three or their edges no longer line up.
        y.a.a.d.c[] titleConstraints = new y.a.a.d.c[3];
        int fromSide = constraintBuilder.o;
        int toSide = constraintBuilder.p;
        y.a.a.d.a titleStartSides = constraintBuilder.new a(fromSide, toSide);
        View imgT = getImgThumbnail();
        imgT.getId();
        int titleStartMargin = GeneratedOutlineSupport.e0(constraintLayout, "context", 16);
        titleConstraints[0] = constraintBuilder.new e(titleStartSides, imgT, titleStartMargin);

        fromSide = constraintBuilder.p;
        toSide = constraintBuilder.o;
        y.a.a.d.a titleEndSides = constraintBuilder.new a(fromSide, toSide);
        View imgArrow = getImgArrowDetail();
        imgArrow.getId();
        int titleEndMargin = GeneratedOutlineSupport.e0(constraintLayout, "context", 8);
        titleConstraints[1] = constraintBuilder.new e(titleEndSides, imgArrow, titleEndMargin);
        y.a.a.d.a titleTopSides = constraintBuilder.s;
        int titleTopMargin = GeneratedOutlineSupport.m0(titleTopSides, "sides", constraintLayout, "context", 8);
        titleConstraints[2] = constraintBuilder.new d_2(titleTopSides, 0, titleTopMargin);
        constraintBuilder.v(txtTitle, titleConstraints);
        TextView txtSubtitle = getTxtSubtitle();

        // The subtitle differs from the title only at its top. It is chained below the title with
        // margin 2 instead of taking a fixed top margin.
        y.a.a.d.c[] subtitleConstraints = new y.a.a.d.c[3];
        fromSide = constraintBuilder.o;
        toSide = constraintBuilder.p;
        y.a.a.d.a subtitleStartSides = constraintBuilder.new a(fromSide, toSide);
        View imgT2 = getImgThumbnail();
        imgT2.getId();
        int subtitleStartMargin = GeneratedOutlineSupport.e0(constraintLayout, "context", 16);
        subtitleConstraints[0] = constraintBuilder.new e(subtitleStartSides, imgT2, subtitleStartMargin);

        fromSide = constraintBuilder.p;
        toSide = constraintBuilder.o;
        y.a.a.d.a subtitleEndSides = constraintBuilder.new a(fromSide, toSide);
        View imgArrow2 = getImgArrowDetail();
        imgArrow2.getId();
        int subtitleEndMargin = GeneratedOutlineSupport.e0(constraintLayout, "context", 8);
        subtitleConstraints[1] = constraintBuilder.new e(subtitleEndSides, imgArrow2, subtitleEndMargin);

        fromSide = constraintBuilder.l;
        toSide = constraintBuilder.m;
        y.a.a.d.a subtitleTopSides = constraintBuilder.new a(fromSide, toSide);
        View txtT = getTxtTitle();
        txtT.getId();
        int subtitleTopMargin = GeneratedOutlineSupport.e0(constraintLayout, "context", 2);
        subtitleConstraints[2] = constraintBuilder.new e(subtitleTopSides, txtT, subtitleTopMargin);
        constraintBuilder.v(txtSubtitle, subtitleConstraints);
        TextView txtAdditionalInfo = getTxtAdditionalInfo();

        // The info line chains below the subtitle with margin 4, completing the vertical stack of
        // title, subtitle and info.
        y.a.a.d.c[] infoConstraints = new y.a.a.d.c[3];
        fromSide = constraintBuilder.o;
        toSide = constraintBuilder.p;
        y.a.a.d.a infoStartSides = constraintBuilder.new a(fromSide, toSide);
        View imgT3 = getImgThumbnail();
        imgT3.getId();
        int infoStartMargin = GeneratedOutlineSupport.e0(constraintLayout, "context", 16);
        infoConstraints[0] = constraintBuilder.new e(infoStartSides, imgT3, infoStartMargin);

        fromSide = constraintBuilder.p;
        toSide = constraintBuilder.o;
        y.a.a.d.a infoEndSides = constraintBuilder.new a(fromSide, toSide);
        View imgArrow3 = getImgArrowDetail();
        imgArrow3.getId();
        int infoEndMargin = GeneratedOutlineSupport.e0(constraintLayout, "context", 8);
        infoConstraints[1] = constraintBuilder.new e(infoEndSides, imgArrow3, infoEndMargin);

        fromSide = constraintBuilder.l;
        toSide = constraintBuilder.m;
        y.a.a.d.a infoTopSides = constraintBuilder.new a(fromSide, toSide);
        View subT = getTxtSubtitle();
        subT.getId();
        int infoTopMargin = GeneratedOutlineSupport.e0(constraintLayout, "context", 4);
        infoConstraints[2] = constraintBuilder.new e(infoTopSides, subT, infoTopMargin);
        constraintBuilder.v(txtAdditionalInfo, infoConstraints);
        ImageView imgArrowDetail2 = getImgArrowDetail();

        // The arrow gets two zero-margin constraints. Sharing its second side set with the
        // thumbnail keeps both aligned along it.
        y.a.a.d.c[] arrowConstraints = new y.a.a.d.c[2];
        y.a.a.d.a arrowSides = constraintBuilder.v;
        arrowConstraints[0] = constraintBuilder.new c(arrowSides, 0);
        arrowSides = constraintBuilder.x_3;
        arrowConstraints[1] = constraintBuilder.new c(arrowSides, 0);
        constraintBuilder.v(imgArrowDetail2, arrowConstraints);

        GeneratedOutlineSupport.h0(constraintBuilder, constraintLayout, true, null);

        AnkoInternals.a(rootContainer, constraintLayout);
        // The container fills the row's width and wraps its height, which, with the root's
        // wrap-content height, makes the row as tall as the content.
        constraintLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

        Intrinsics.e(constraintLayout, "<set-?>");
        this.layoutContent = constraintLayout;
        // The root goes back to the AnkoContext and is returned. The cast matches the
        // FrameLayout.LayoutParams given to both children.
        AnkoInternals.a(ankoContext, rootView);
        return (FrameLayout) rootView;
    }
}
