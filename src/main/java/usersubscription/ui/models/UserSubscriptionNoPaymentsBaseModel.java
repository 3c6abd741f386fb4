/*
 * List model whose view is a single centred TextView built in L. It uses the caption style, full
 * width with 16 dp side margins, 18 dp padding above and below, and a primary-coloured background
 * with an 8 dp value, and it shows the empty payment-history string.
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

public class UserSubscriptionNoPaymentsBaseModel extends u<TextView> {

    @Override
    public View L(ViewGroup parent) {
        i.e(parent, "parent");
        TextView view = new TextView(parent.getContext());
        ViewExtensionsKt.styleCaption(view);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; unlike the history title, the margins here
        // go into layout params set directly on the view.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        Context context = view.getContext();
        i.b(context, "context");
        int px16 = ViewUtils.dpToPx(context, 16);
        i.f(layoutParams, "receiver$0");
        layoutParams.leftMargin = px16;
        layoutParams.rightMargin = px16;
        view.setLayoutParams(layoutParams);
        Context context2 = view.getContext();
        i.b(context2, "context");
        ViewUtils.setVerticalPadding(view, ViewUtils.dpToPx(context2, 18));
        // 17 is Gravity.CENTER, so the message is centred in the full-width box.
        view.setGravity(17);
        int color = x.l.a.n.a.c.A(view, R.color.primary);
        Context context3 = view.getContext();
        i.b(context3, "context");
        view.setBackground(x.l.a.n.a.c.l(color, false, 0, 0, 0, 0, null,
                ViewUtils.dpToPx(context3, 8), 0, 0, null, null, null, null, 16254));
        i.f(view, "receiver$0");
        // The text is fixed from a resource when L creates the view.
        view.setText(R.string.profile_subscription_payment_history_empty);
        return view;
    }
}
