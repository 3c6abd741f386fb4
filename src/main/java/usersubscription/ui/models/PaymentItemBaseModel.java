/*
 * List model for one payment row. Z creates a PaymentItemView, and Y fills its date, subscription
 * name and amount from payment, then gives the row a primary-coloured background whose corner
 * radii depend on firstItem and lastItem. The payment must be set before binding, and the view's
 * three TextView fields must already have been filled by PaymentItemView.b.
 */
package usersubscription.ui.models;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import net.zenvatra.voyo.sk.R;

import app.review.ViewUtils;
import app.data.user.UserSubscriptions;

import app.collections.i;

public class PaymentItemBaseModel extends a0.a.a.a.c.a {

    /**
     * This must be set before Y runs; while it is still null, getPayment takes the failure path.
     */
    public UserSubscriptions.SubscriptionPayment payment;
    /**
     * Both flags default to false, so an item that is never marked keeps square corners on both
     * edges.
     */
    public boolean firstItem;
    public boolean lastItem;

    @Override
    public void Y(a0.a.a.a.b.b.a viewHolderModel) {
        PaymentItemView itemView = (PaymentItemView) viewHolderModel;
        i.e(itemView, "<this>");
        TextView dateText = itemView.dateText;
        // Each missing text view leads to a branch that cannot return normally; if i.l returns,
        // throw null raises a NullPointerException.
        if (dateText != null) {
            dateText.setText(getPayment().paymentDate);
        } else {
            i.l("txtDate");
            throw null;
        }
        TextView subscriptionNameText = itemView.subscriptionNameText;
        if (subscriptionNameText != null) {
            subscriptionNameText.setText(getPayment().subscriptionName);
        } else {
            i.l("txtSubscriptionName");
            throw null;
        }
        String currency = itemView.b_5.getString(R.string.basic_currency_code);
        i.d(currency, "context.getString(R.string.basic_currency_code)");
        TextView amountText = itemView.amountText;
        if (amountText != null) {
            // The amount text is the price, one space, then the currency-code string; for example,
            // a price of 5 with code X gives "5 X".
            amountText.setText(getPayment().price + " " + currency);
        } else {
            i.l("txtAmount");
            throw null;
        }
        boolean isFirstItem = firstItem;
        boolean isLastItem = lastItem;
        // Only the first item rounds its top corners and only the last one its bottom corners.
        int topRadius = ViewUtils.dpToPx(itemView.b_5, isFirstItem ? 8 : 0);
        // A single-item list sets both flags, giving 8 dp on all four corners; a middle item gets
        // 0 everywhere.
        int bottomRadius = ViewUtils.dpToPx(itemView.b_5, isLastItem ? 8 : 0);
        itemView.h().setBackground(
                x.l.a.n.a.c.l(itemView.b_5.getColor(R.color.primary), false, 0, 0, 0, 0,
                        null, null, 0, 0, topRadius, topRadius, bottomRadius, bottomRadius, 1022));
    }

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup parent) {
        i.e(parent, "parent");
        Context context = parent.getContext();
        i.d(context, "parent.context");
        return new PaymentItemView(context);
    }

    /**
     * Non-null accessor for payment; on null, i.l is called and throw null keeps a null value from
     * escaping.
     */
    public final UserSubscriptions.SubscriptionPayment getPayment() {
        UserSubscriptions.SubscriptionPayment subscriptionPayment = this.payment;
        if (subscriptionPayment != null) {
            return subscriptionPayment;
        }
        i.l("payment");
        throw null;
    }
}
