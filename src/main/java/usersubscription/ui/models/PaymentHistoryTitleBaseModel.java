/*
 * List model whose view is a single TextView heading built in code in L. It uses the content
 * colour, 20 sp bold text and the payment-history title string, with margins of 24 dp above, 12 dp
 * below and 16 dp at the start.
 */
package usersubscription.ui.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.zenvatra.voyo.sk.R;

import app.ui.extensions.ViewExtensionsKt;
import app.review.ViewUtils;

import app.collections.i;

import x.a.a.u;

public class PaymentHistoryTitleBaseModel extends u<TextView> {

    @Override
    public View L(ViewGroup parent) {
        i.e(parent, "parent");
        TextView view = new TextView(parent.getContext());
        i.e(view, "<this>");
        ViewUtils.setTextColorRes(view, R.color.content);
        // setTextSize(float) uses scaled pixels, so the size of 20 follows the user's font-size
        // setting.
        view.setTextSize(20.0f);
        view.setTypeface(ViewExtensionsKt.getBoldTypeface(view));
        Context context = view.getContext();
        i.b(context, "context");
        // Margins are applied through the ViewUtils helpers rather than through layout params
        // built here; each helper gets its own dp-to-pixel conversion from the view's context.
        ViewUtils.setTopMargin(view, ViewUtils.dpToPx(context, 24));
        Context context2 = view.getContext();
        i.b(context2, "context");
        ViewUtils.setBottomMargin(view, ViewUtils.dpToPx(context2, 12));
        Context context3 = view.getContext();
        i.b(context3, "context");
        ViewUtils.setStartMargin(view, ViewUtils.dpToPx(context3, 16));
        i.f(view, "receiver$0");
        // The text comes from a fixed resource and is set in L when the view is created.
        view.setText(R.string.profile_subscription_payment_history_title);
        return view;
    }
}
