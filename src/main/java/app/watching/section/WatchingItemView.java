/*
 * Builds the view for one watching item in b as nested Anko-style code. A rounded root container
 * holds an inner layout. That layout contains a thumbnail with a coloured layer over it, title and
 * subtitle lines, a thin strip, a progress strip, a play icon, an info icon and a remove button.
 * All positions are declared together in a single block near the end. The views that
 * WatchingItemBaseModel changes on bind are kept in public fields, and the getters throw if b has
 * not run yet.
 */
package app.watching.section;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

public final class WatchingItemView extends a0.a.a.a.b.b.a {

    public ImageView imgThumbnail;
    public TextView txtTitle;
    public TextView txtSubtitle;
    public View progressBar;
    public View imgInfo;
    public View btnRemove;
    public y.a.a.c constraintLayout;

    public WatchingItemView(Context context) {
        super(context);
    }

    @Override
    public View b(AnkoContext<? extends Context> ui) {

        // Root container: 8 dp corners, no elevation, the primary colour as background, and a
        // selectable-background attribute as foreground for touch feedback.
        a0.a.a.a.b.a view = new a0.a.a.a.b.a(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        view.setCardElevation(0f);
        view.setRadius(ViewUtils.dpToPx(view.getContext(), 8));
        view.setCardBackgroundColor(x.l.a.n.a.c.A(view, R.color.primary));
        view.setForeground(x.l.a.n.a.c.k(view, com.dorsalin.sdk.R.attr.selectableItemBackground));

        y.a.a.c view0 = new y.a.a.c(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view), 0));
        {
            // The thumbnail's width comes from getMatchConstraint, so the constraint rules at the
            // end decide it; its height is computed from the value 113.
            AppCompatImageView view1 = ViewBuildersKt.imageView(view0, null, 1);

            int width = view0.getMatchConstraint();
            int height = GeneratedOutlineSupport.e0(view0, "context", 113);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
            params.validate();
            view1.setLayoutParams(params);

            // Kept in a field because every later rule for the text, strips and play icon is
            // anchored to the thumbnail.
            imgThumbnail = view1;
        }

        // With clipping off, children are drawn even where they extend past this layout's bounds.
        view0.setClipChildren(false);

        // This one factory creates three children: view2, view8 and view10.
        Function1<Context, View> viewFactory = s.a.a.c.a_5;
        View view2 = (View) GeneratedOutlineSupport.k(view0, 0, viewFactory);

        // view2 gets the same size params and the same two anchors as the thumbnail, so it lies
        // over it as a coloured layer.
        ViewUtils.applyBackgroundColor(view2, x.l.a.n.a.c.Q1(-16777216, 24));

        AnkoInternals.addView(view0, view2);

        int width0 = view0.getMatchConstraint();
        int height0 = GeneratedOutlineSupport.e0(view0, "context", 113);
        ConstraintLayout.LayoutParams params0 = new ConstraintLayout.LayoutParams(width0, height0);
        params0.validate();
        view2.setLayoutParams(params0);

        // Title and subtitle both come from this factory and are one line at 12 dp each. The title
        // is ellipsized at the end, while the subtitle has no ellipsize and is simply cut off.
        Function1<Context, TextView> textViewFactory = s.a.a.c.h_3;
        {
            View view3 = (View) GeneratedOutlineSupport.k(view0, 0, textViewFactory);
            TextView view4 = (TextView) view3;

            ViewExtensionsKt.applyTitleStyle(view4);
            view4.setMaxLines(1);
            view4.setEllipsize(TextUtils.TruncateAt.END);

            ViewUtils.setTextSizePx(view4, ViewUtils.dpToPx(view4.getContext(), 12));

            AnkoInternals.addView(view0, view3);

            txtTitle = view4;
        }
        {
            View view5 = (View) GeneratedOutlineSupport.k(view0, 0, textViewFactory);
            TextView view6 = (TextView) view5;

            ViewExtensionsKt.applySubtitleStyle(view6);
            view6.setMaxLines(1);

            ViewUtils.setTextSizePx(view6, ViewUtils.dpToPx(view6.getContext(), 12));

            AnkoInternals.addView(view0, view5);

            txtSubtitle = view6;
        }

        // view8 is a full-width strip whose height is computed from 2. Its anchor to the thumbnail
        // is of the same kind as the progress strip's.
        View view8 = (View) GeneratedOutlineSupport.k(view0, 0, viewFactory);

        view8.setBackgroundColor(x.l.a.n.a.c.C(view8, R.color.content, 80));

        AnkoInternals.addView(view0, view8);

        int width1 = view0.getMatchConstraint();
        int height1 = GeneratedOutlineSupport.e0(view0, "context", 2);
        ConstraintLayout.LayoutParams params1 = new ConstraintLayout.LayoutParams(width1, height1);
        params1.validate();
        view8.setLayoutParams(params1);

        {
            // The progress strip invokes the factory directly instead of going through the helper
            // used for the other children. Its starting width is match constraint, and
            // WatchingItemBaseModel overrides its share of the width on each bind.
            View view10 = viewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view0), 0));
            view10.setBackgroundColor(x.l.a.n.a.c.A(view10, R.color.selection));
            AnkoInternals.addView(view0, view10);

            int width2 = view0.getMatchConstraint();
            int height2 = GeneratedOutlineSupport.e0(view0, "context", 4);
            ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams(width2, height2);
            params2.validate();
            view10.setLayoutParams(params2);

            progressBar = view10;
        }

        // The play icon lives only in this local; it is positioned below, but nothing binds to it.
        AppCompatImageView view12 = ViewBuildersKt.iconView(view0, R.drawable.ic_play, null, 2);
        {
            // imgInfo is shown or hidden for each item according to hasDetail in
            // WatchingItemBaseModel.
            AppCompatImageView view13 = ViewBuildersKt.iconView(view0, R.drawable.ic_info_overview, null, 2);
            imgInfo = view13;
        }
        {
            // The remove button is styled by ThumbnailStyler, so its icon is centred unscaled
            // under a borderless selectable foreground; both sides are computed from 32.
            View view15 = ViewBuildersKt.styledIconView(view0, R.drawable.ic_close_small, ThumbnailStyler.INSTANCE);

            int width3 = GeneratedOutlineSupport.e0(view0, "context", 32);
            int height3 = GeneratedOutlineSupport.e0(view0, "context", 32);
            ConstraintLayout.LayoutParams params3 = new ConstraintLayout.LayoutParams(width3, height3);
            params3.validate();
            view15.setLayoutParams(params3);

            btnRemove = view15;
        }

        {
            // The rules are declared only after every child exists, because each rule refers to
            // views created above.
            y.a.a.d constraints = GeneratedOutlineSupport.j(view0);

            constraints.v(getImgThumbnail(), new y.a.a.d.c[]{
                    constraints.new c(constraints.w, 0),
                    constraints.new c(constraints.s, 0)});

            constraints.v(view2, new y.a.a.d.c[]{
                    constraints.new c(constraints.w, 0),
                    constraints.new c(constraints.s, 0)});

            // Title and subtitle form a chain: the title is placed relative to the thumbnail with
            // a margin from 8, and the subtitle relative to the title with a margin from 4.
            constraints.v(getTxtTitle(), new y.a.a.d.c[]{
                    constraints.new c(constraints.u, 0),
                    constraints.new e(constraints.new a(constraints.l, constraints.m), getImgThumbnail(),
                            GeneratedOutlineSupport.e0(view0, "context", 8))});

            constraints.v(txtSubtitle, new y.a.a.d.c[]{
                    constraints.new c(constraints.u, 0),
                    constraints.new e(constraints.new a(constraints.l, constraints.m), getTxtTitle(),
                            GeneratedOutlineSupport.e0(view0, "context", 4))});

            constraints.v(view8, new y.a.a.d.c[]{
                    constraints.new c(constraints.w, 0),
                    constraints.new b_2(constraints.t, getImgThumbnail())});

            constraints.v(getProgressBar(), new y.a.a.d.c[]{
                    constraints.new c(constraints.u, 0),
                    constraints.new b_2(constraints.t, getImgThumbnail())});

            // The play icon is placed relative to the thumbnail with a margin from 8, and imgInfo
            // gets margins from 8 on two sides.
            constraints.v(view12, new y.a.a.d.c[]{
                    constraints.new d_2(constraints.u, 0,
                            GeneratedOutlineSupport.m0(constraints.u, "sides", view0, "context", 8)),
                    constraints.new e(constraints.t, getImgThumbnail(),
                            GeneratedOutlineSupport.e0(view0, "context", 8))});

            constraints.v(imgInfo, new y.a.a.d.c[]{
                    constraints.new d_2(constraints.v, 0,
                            GeneratedOutlineSupport.m0(constraints.v, "sides", view0, "context", 8)),
                    constraints.new d_2(constraints.t, 0,
                            GeneratedOutlineSupport.m0(constraints.t, "sides", view0, "context", 8))});

            constraints.v(btnRemove, new y.a.a.d.c[]{
                    constraints.new c(constraints.v, 0),
                    constraints.new c(constraints.s, 0)});

            GeneratedOutlineSupport.h0(constraints, view0, true, null);
        }

        // The inner layout is added to the root, then passed along with values of 200 by 171 dp.
        AnkoInternals.addView(view, view0);
        a0.a.a.a.b.a.a(view, view0,
                ViewUtils.dpToPx(view.getContext(), 200), // width
                ViewUtils.dpToPx(view.getContext(), 171), // height
                null, 4, null);

        // Assigned here because WatchingItemBaseModel reads this field on bind to re-apply the
        // progress width, so binding must come after b.
        constraintLayout = view0;

        // The root is added to the Anko context and also returned as the built view.
        AnkoInternals.addView(ui, view);
        return view;
    }

    /**
     * Each getter returns its field, or throws UninitializedPropertyAccessException when b has not
     * assigned it yet.
     */
    public final ImageView getImgThumbnail() {
        ImageView imgThumbnail = this.imgThumbnail;
        if (imgThumbnail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
            throw null;
        }
        return imgThumbnail;
    }

    public final TextView getTxtTitle() {
        TextView txtTitle = this.txtTitle;
        if (txtTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        return txtTitle;
    }

    public final View getProgressBar() {
        View progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        return progressBar;
    }
}
