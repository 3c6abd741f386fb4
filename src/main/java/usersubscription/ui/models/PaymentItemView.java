/*
 * Row view for one payment, built in code in b: a container with 16 dp side margins and 16 dp
 * padding. In order, it holds a caption-styled date, a body-styled subscription name that takes
 * the spare width, and a description-styled amount. The three TextView fields stay null until b
 * runs, and PaymentItemBaseModel.Y reads them afterwards, failing when one is missing.
 */
package usersubscription.ui.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.extensions.ViewExtensionsKt;
import app.review.ViewUtils;

import app.collections.i;

import s.a.a.q;

public final class PaymentItemView extends a0.a.a.a.b.b.a {

    /**
     * Each of the three fields is assigned only inside b.
     */
    public TextView dateText;
    public TextView subscriptionNameText;
    public TextView amountText;

    public PaymentItemView(Context context) {
        super(context);
        i.e(context, "context");
    }

    @Override
    public View b(s.a.a.f<? extends Context> ui) {
        i.e(ui, "ui");
        View view = s.a.a.d.b_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ui), 0));
        q layout = (q) view;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height taken from
        // the content.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        Context context = layout.getContext();
        i.b(context, "context");
        int px16 = ViewUtils.dpToPx(context, 16);
        i.f(layoutParams, "receiver$0");
        layoutParams.leftMargin = px16;
        layoutParams.rightMargin = px16;
        layout.setLayoutParams(layoutParams);
        Context context2 = layout.getContext();
        i.b(context2, "context");
        int px162 = ViewUtils.dpToPx(context2, 16);
        layout.setPadding(px162, px162, px162, px162);
        // 16 is Gravity.CENTER_VERTICAL, so the three texts line up on the row's vertical centre.
        layout.setGravity(16);
        // The same TextView factory creates all three children.
        c0.x.b.l<Context, TextView> function = s.a.a.c.h_3;
        View dateView = function.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        TextView view3 = (TextView) dateView;
        ViewExtensionsKt.styleCaption(view3);
        s.a.a.a.a.a(layout, dateView);
        TextView view2 = (TextView) dateView;
        i.e(view2, "<set-?>");
        this.dateText = view2;
        View nameView = function.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        TextView view5 = (TextView) nameView;
        ViewExtensionsKt.styleBody(view5);
        s.a.a.a.a.a(layout, nameView);
        TextView subscriptionNameView = (TextView) nameView;
        // WRAP_CONTENT with weight 1 lets the name take the space left along the layout's
        // orientation, which pushes the amount to the far end; the 20 dp margins separate the name
        // from the date and the amount.
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-2, -2);
        Context context3 = layout.getContext();
        i.b(context3, "context");
        int px20 = ViewUtils.dpToPx(context3, 20);
        i.f(nameParams, "receiver$0");
        nameParams.leftMargin = px20;
        nameParams.rightMargin = px20;
        nameParams.weight = 1.0f;
        subscriptionNameView.setLayoutParams(nameParams);
        i.e(subscriptionNameView, "<set-?>");
        this.subscriptionNameText = subscriptionNameView;
        View priceView = function.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        TextView view6 = (TextView) priceView;
        ViewExtensionsKt.styleDescription(view6);
        s.a.a.a.a.a(layout, priceView);
        TextView amountView = (TextView) priceView;
        i.e(amountView, "<set-?>");
        this.amountText = amountView;
        // The outer view is returned cast to LinearLayout, so the object built at the start of b
        // must be one.
        s.a.a.a.a.a(ui, view);
        return (LinearLayout) view;
    }
}
