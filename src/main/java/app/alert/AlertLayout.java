/*
 * Builds the alert screen's view tree in b(): a scrolling root holding one layout with an image, a
 * title, a message, a secondary button and a primary button. Each child is first created, styled
 * and stored in a public field. A second pass reads those fields back and gives every child a rule
 * array passed to constraints.v, so the fields must be set before that pass. The image and the
 * secondary button start with visibility GONE through HideImageStyle and HideButtonStyle. Callers
 * reach the built views through the fields and getters once b() has run.
 */
package app.alert;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.dsl.ButtonLayoutStyle;
import app.ui.dsl.ViewBuildersKt;

import kotlin.jvm.functions.Function1;

import net.zenvatra.voyo.sk.R;

public final class AlertLayout extends a0.a.a.a.b.b.a {
    public AlertLayout(Context context) {
        super(context);
    }

    @Override
    public View b(s.a.a.f<? extends Context> ui) {
        s.a.a.c0.a.b_2 scrollFactories = s.a.a.c0.a.b_2.b_5;
        View scrollView = s.a.a.c0.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ui), 0));
        s.a.a.c0.a.e scroll = (s.a.a.c0.a.e) scrollView;
        // -1 is MATCH_PARENT for both sizes. setFillViewport(true) makes NestedScrollView stretch
        // a shorter child to the viewport height.
        scroll.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        scroll.setFillViewport(true);
        Context context = s.a.a.a.a.d(s.a.a.a.a.b(scroll), 0);
        y.a.a.c layout = new y.a.a.c(context);
        // HideImageStyle sets the image to GONE, so it starts hidden. It is kept in imgAlert
        // because the title rules below read it back through getImgAlert().
        AppCompatImageView img = ViewBuildersKt.imageView(layout, R.drawable.ic_alert_large, HideImageStyle.INSTANCE);
        imgAlert = img;

        s.a.a.c viewFactories = s.a.a.c.j_2;
        Function1<Context, TextView> textViewFactory = s.a.a.c.h_3;

        View title = (View) x.b.b.a.a.k(layout, 0, textViewFactory);
        ViewExtensionsKt.styleAsHeadline((TextView) title);
        s.a.a.a.a.a(layout, title);
        TextView titleText = (TextView) title;
        // The title is given the match constraint and -2 (WRAP_CONTENT), as the primary button is
        // below.
        x.b.b.a.a.d0(layout.getMatchConstraint(), -2, titleText, titleText, "<set-?>");
        txtTitle = titleText;

        View msg = (View) x.b.b.a.a.k(layout, 0, textViewFactory);
        TextView msgText = (TextView) msg;
        ViewExtensionsKt.styleAsBody(msgText);
        ViewUtils.setTextColorRes(msgText, R.color.accent);
        s.a.a.a.a.a(layout, msg);
        TextView messageView = (TextView) msg;
        // The message is given the match constraint for both values rather than -2. Its rules
        // below anchor it to both the title and the secondary button.
        x.b.b.a.a.d0(layout.getMatchConstraint(), layout.getMatchConstraint(), messageView, messageView, "<set-?>");
        txtMessage = messageView;

        // HideButtonStyle sets this button to GONE, so the secondary button stays hidden until a
        // caller makes it visible.
        TextView secondaryButton = ViewBuildersKt.secondaryButton(layout, HideButtonStyle.INSTANCE);
        btnSecondary = secondaryButton;

        // The primary button uses the shared ButtonLayoutStyle and is not hidden.
        TextView primaryButton = ViewBuildersKt.primaryButton(layout, ButtonLayoutStyle.INSTANCE);
        x.b.b.a.a.d0(layout.getMatchConstraint(), -2, primaryButton, primaryButton, "<set-?>");
        btnPrimary = primaryButton;

        // Second pass: each view gets an array of rules built from members of constraints, handed
        // to constraints.v with the view. Each margin comes from m0 or e0 with the number shown.
        y.a.a.d constraints = x.b.b.a.a.j(layout);

        ImageView imageTarget = getImgAlert();
        y.a.a.d.c[] imageRules = new y.a.a.d.c[2];
        y.a.a.d.a imageSides = constraints.u;
        int imageSideMargin = x.b.b.a.a.m0(imageSides, "sides", layout, "context", 24);
        imageRules[0] = constraints.new d_2(imageSides, 0, imageSideMargin);
        y.a.a.d.a imageTop = constraints.s;
        int imageTopMargin = x.b.b.a.a.m0(imageTop, "sides", layout, "context", 56);
        imageRules[1] = constraints.new d_2(imageTop, 0, imageTopMargin);
        // Image: the side set u with 24, and the top set s with 56.
        constraints.v(imageTarget, imageRules);

        TextView titleTarget = getTxtTitle();
        y.a.a.d.c[] titleRules = new y.a.a.d.c[2];
        y.a.a.d.a titleHorizontal = constraints.w;
        int titleSideMargin = x.b.b.a.a.m0(titleHorizontal, "sides", layout, "context", 24);
        titleRules[0] = constraints.new d_2(titleHorizontal, 0, titleSideMargin);
        int titleTopSide = constraints.l;
        int titleBottomSide = constraints.m;
        y.a.a.d.a belowImage = constraints.new a(titleTopSide, titleBottomSide);
        View imageAnchor = getImgAlert();
        imageAnchor.getId();
        int titleMargin = x.b.b.a.a.e0(layout, "context", 40);
        // Title: the horizontal set w with 24, then a rule that names the image view as anchor
        // with 40.
        titleRules[1] = constraints.new e(belowImage, imageAnchor, titleMargin);
        constraints.v(titleTarget, titleRules);

        // txtMessage has no getter, so the field is read directly. It was assigned in the first
        // pass.
        TextView messageTarget = this.txtMessage;
        y.a.a.d.c[] messageRules = new y.a.a.d.c[3];
        y.a.a.d.a messageHorizontal = constraints.w;
        int messageSideMargin = x.b.b.a.a.m0(messageHorizontal, "sides", layout, "context", 24);
        messageRules[0] = constraints.new d_2(messageHorizontal, 0, messageSideMargin);
        int messageTopSide = constraints.l;
        int messageBottomSide = constraints.m;
        y.a.a.d.a belowTitle = constraints.new a(messageTopSide, messageBottomSide);
        View titleAnchor = getTxtTitle();
        titleAnchor.getId();
        int messageTopMargin = x.b.b.a.a.e0(layout, "context", 24);
        messageRules[1] = constraints.new e(belowTitle, titleAnchor, messageTopMargin);
        int aboveBottomSide = constraints.m;
        int aboveTopSide = constraints.l;
        y.a.a.d.a aboveSecondary = constraints.new a(aboveBottomSide, aboveTopSide);
        View secondaryAnchor = getBtnSecondary();
        secondaryAnchor.getId();
        int messageBottomMargin = x.b.b.a.a.e0(layout, "context", 16);
        // Message: three rules. The first is w with 24. The second is anchored to the title with
        // 24. The third is anchored to the secondary button with 16, with l and m in the opposite
        // order from the title rule.
        messageRules[2] = constraints.new e(aboveSecondary, secondaryAnchor, messageBottomMargin);
        constraints.v(messageTarget, messageRules);

        TextView primaryTarget = getBtnPrimary();
        y.a.a.d.c[] primaryRules = new y.a.a.d.c[2];
        y.a.a.d.a primaryHorizontal = constraints.w;
        int primarySideMargin = x.b.b.a.a.m0(primaryHorizontal, "sides", layout, "context", 16);
        primaryRules[0] = constraints.new d_2(primaryHorizontal, 0, primarySideMargin);
        y.a.a.d.a primaryBottom = constraints.t;
        int primaryBottomMargin = x.b.b.a.a.m0(primaryBottom, "sides", layout, "context", 32);
        primaryRules[1] = constraints.new d_2(primaryBottom, 0, primaryBottomMargin);
        // Primary button: w with 16 and the bottom set t with 32. It is the only view here that
        // uses t.
        constraints.v(primaryTarget, primaryRules);

        TextView secondaryTarget = getBtnSecondary();
        y.a.a.d.c[] secondaryRules = new y.a.a.d.c[2];
        y.a.a.d.a secondaryHorizontal = constraints.w;
        int secondarySideMargin = x.b.b.a.a.m0(secondaryHorizontal, "sides", layout, "context", 16);
        secondaryRules[0] = constraints.new d_2(secondaryHorizontal, 0, secondarySideMargin);
        int secondaryBottomSide = constraints.m;
        int secondaryTopSide = constraints.l;
        y.a.a.d.a abovePrimary = constraints.new a(secondaryBottomSide, secondaryTopSide);
        View primaryAnchor = getBtnPrimary();
        primaryAnchor.getId();
        int secondaryMargin = x.b.b.a.a.e0(layout, "context", 16);
        // Secondary button: w with 16, and anchored to the primary button with 16, using the same
        // m, l order as the message's last rule. From the title down, each view names a neighbour
        // as anchor: title on image, message on title and secondary, secondary on primary.
        secondaryRules[1] = constraints.new e(abovePrimary, primaryAnchor, secondaryMargin);
        constraints.v(secondaryTarget, secondaryRules);

        // This runs after all five constraints.v calls, so every rule set exists before h0
        // receives constraints and the layout.
        x.b.b.a.a.h0(constraints, layout, true, null);

        s.a.a.a.a.a(scroll, layout);
        // The inner layout gets match_parent width and wrap_content height inside the scroll view.
        // Content taller than the viewport scrolls; shorter content is stretched by fillViewport.
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

        s.a.a.a.a.a(ui, scrollView);
        // The scroll view is the root of the whole tree and is returned cast to NestedScrollView.
        return (NestedScrollView) scrollView;
    }


    /**
     * Public view fields, null until b() assigns them. They are read through the getters below or,
     * for txtMessage, directly.
     */
    public ImageView imgAlert;
    public TextView txtTitle;
    public TextView txtMessage;
    public TextView btnPrimary;
    public TextView btnSecondary;


    public final ImageView getImgAlert() {
        return this.imgAlert;
    }

    public final TextView getTxtTitle() {
        return this.txtTitle;
    }

    public final TextView getBtnPrimary() {
        return this.btnPrimary;
    }

    public final TextView getBtnSecondary() {
        return this.btnSecondary;
    }

}
