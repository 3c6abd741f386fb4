/*
 * Card view for the subscription, built in code in b: a padded layout holding a status label and a
 * centred headline title. Their positions relative to each other and to the parent are set
 * afterwards through a constraint set. The two fields are assigned while building, and the
 * constraint step reads them back through getStatusText and getTitleText, so both views must exist
 * before it. Both getters are public and take the i.l failure path when called before b has run.
 */
package usersubscription.ui.models;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.zenvatra.voyo.sk.R;

import app.ui.extensions.ViewExtensionsKt;
import app.review.ViewUtils;

import app.collections.i;

public final class SubscriptionCardView extends a0.a.a.a.b.b.a {

    /**
     * The status field is null until b runs and is read through getStatusText.
     */
    public TextView statusText;
    public TextView titleText;

    public SubscriptionCardView(Context context) {
        super(context);
        i.e(context, "context");
    }

    /**
     * Non-null accessor; on null, i.l is called with the field's label, and throw null keeps a
     * null value from escaping.
     */
    public final TextView getStatusText() {
        TextView textView = this.statusText;
        if (textView != null) {
            return textView;
        }
        i.l("txtSubscriptionStatus");
        throw null;
    }

    public final TextView getTitleText() {
        TextView textView = this.titleText;
        if (textView != null) {
            return textView;
        }
        i.l("txtSubscriptionTitle");
        throw null;
    }

    @Override
    public View b(s.a.a.f<? extends Context> ui) {
        i.e(ui, "ui");
        Context ctx = s.a.a.a.a.d(s.a.a.a.a.b(ui), 0);
        y.a.a.c layout = new y.a.a.c(ctx);
        // The width follows the parent and the height follows the content; 16 dp padding on every
        // side comes next.
        layout.setLayoutParams(new ConstraintLayout.LayoutParams(layout.getMatchParent(), layout.getWrapContent()));
        Context context = layout.getContext();
        i.b(context, "context");
        int px16 = ViewUtils.dpToPx(context, 16);
        layout.setPadding(px16, px16, px16, px16);
        c0.x.b.l<Context, TextView> function = s.a.a.c.h_3;
        View statusView = (View) x.b.b.a.a.k(layout, 0, function);
        TextView textView = (TextView) statusView;
        ViewExtensionsKt.styleSubtitle(textView);
        Context context2 = textView.getContext();
        i.b(context2, "context");
        // The status label gets the subtitle style, an 8 dp start margin, 2 dp vertical padding
        // and 1 dp elevation, which raises it above siblings at the default elevation.
        ViewUtils.setStartMargin(textView, ViewUtils.dpToPx(context2, 8));
        Context context3 = textView.getContext();
        i.b(context3, "context");
        ViewUtils.setVerticalPadding(textView, ViewUtils.dpToPx(context3, 2));
        Context context4 = textView.getContext();
        i.b(context4, "context");
        textView.setElevation((float) ViewUtils.dpToPx(context4, 1));
        // The active and error colours are both resolved against the label and passed to the
        // background builder together with an 8 dp value.
        int active = x.l.a.n.a.c.A(textView, R.color.active);
        int error = x.l.a.n.a.c.A(textView, R.color.error);
        Context context5 = textView.getContext();
        i.b(context5, "context");
        textView.setBackground(x.l.a.n.a.c.l(active, false, 0, 0, 0, error, null,
                ViewUtils.dpToPx(context5, 8), 0, 0, null, null, null, null, 16222));
        s.a.a.a.a.a(layout, statusView);
        TextView textView2 = (TextView) statusView;
        i.e(textView2, "<set-?>");
        this.statusText = textView2;

        View titleView = (View) x.b.b.a.a.k(layout, 0, function);
        TextView textView3 = (TextView) titleView;
        ViewExtensionsKt.styleHeadline(textView3);
        // 17 is Gravity.CENTER, so the title text is centred both horizontally and vertically.
        textView3.setGravity(17);
        int blue = x.l.a.n.a.c.A(textView3, R.color.primary);
        Context context6 = textView3.getContext();
        i.b(context6, "context");
        int px1 = ViewUtils.dpToPx(context6, 1);
        Context context7 = textView3.getContext();
        i.b(context7, "context");
        // The first colour argument, 0, is fully transparent; it is passed along with the primary
        // colour and a 1 dp value.
        textView3.setBackground(x.l.a.n.a.c.l(0, false, 0, 0, 0, 0, null,
                ViewUtils.dpToPx(context7, 8), blue, px1, null, null, null, null, 15486));
        s.a.a.a.a.a(layout, titleView);
        TextView textView4 = (TextView) titleView;
        // The title's sizing takes the match-constraint value and the value 120 with the layout's
        // context before the field is assigned.
        x.b.b.a.a.d0(layout.getMatchConstraint(), x.b.b.a.a.e0(layout, "context", 120), textView4, textView4,
                "<set-?>");
        this.titleText = textView4;

        // The constraints come after both views exist, because getStatusText and getTitleText
        // would otherwise reach the failure path.
        y.a.a.d constraints = x.b.b.a.a.j(layout);
        TextView status = getStatusText();
        y.a.a.d.c[] statusConnections = new y.a.a.d.c[2];
        y.a.a.d.a alignedSide = constraints.w;
        TextView title = getTitleText();
        // The status is attached to the title on one side and given a margin on another, computed
        // by m0 from 20 and the layout's context.
        statusConnections[0] = constraints.new b_2(alignedSide, title);
        y.a.a.d.a marginSide = constraints.s;
        int px20 = x.b.b.a.a.m0(marginSide, "sides", layout, "context", 20);
        statusConnections[1] = constraints.new d_2(marginSide, 0, px20);
        constraints.v(status, statusConnections);

        TextView titleTarget = getTitleText();
        y.a.a.d.c[] titleConnections = new y.a.a.d.c[2];
        y.a.a.d.a parentSide = constraints.w;
        // The title is pinned to the parent on one side, and to the status view on a pair of sides
        // with a negative offset derived from -12.
        titleConnections[0] = constraints.new c(parentSide, 0);
        int firstSide = constraints.l;
        int secondSide = constraints.m;
        y.a.a.d.a sides = constraints.new a(firstSide, secondSide);
        View anchor = getStatusText();
        i.f(sides, "sides");
        i.f(anchor, "view");
        anchor.getId();
        i.f(sides, "sides");
        int offset = x.b.b.a.a.e0(layout, "context", -12);
        titleConnections[1] = constraints.new e(sides, anchor, offset);
        constraints.v(titleTarget, titleConnections);
        x.b.b.a.a.h0(constraints, layout, true, null);
        s.a.a.a.a.a(ui, layout);
        return layout;
    }
}
