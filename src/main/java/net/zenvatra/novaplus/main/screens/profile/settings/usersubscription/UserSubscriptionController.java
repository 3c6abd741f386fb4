/*
 * Lays out the subscription screen from a UserSubscriptions value: a status row with the active
 * flag and title, then a payment history heading, then a no-payments row or one row per payment.
 * Payment rows are flagged as first or last by comparing subscription ids with the two ends of the
 * list. A null value builds nothing.
 */
package net.zenvatra.novaplus.main.screens.profile.settings.usersubscription;

import usersubscription.ui.models.PaymentHistoryTitleModel;
import usersubscription.ui.models.PaymentItemModel;
import app.client.core.screens.main.profile.settings.subscription.items.SubscriptionStatusModel;
import usersubscription.ui.models.UserSubscriptionNoPaymentsModel;
import app.data.user.UserSubscriptions;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSubscriptionController extends TypedEpoxyController<UserSubscriptions> {
    /**
     * Returns true when subscriptionId equals the first payment's id, and false for an empty list.
     * The match is by id, not position: for ids 7, 3, 7, both payments with id 7 count as first,
     * and also as last.
     */
    private final boolean isFirst(List<UserSubscriptions.SubscriptionPayment> list, int subscriptionId) {
        UserSubscriptions.SubscriptionPayment first = CollectionsKt.firstOrNull(list);
        Integer firstId;
        if (first == null) {
            firstId = null;
        } else {
            firstId = first.subscriptionId;
        }
        return firstId != null && subscriptionId == firstId.intValue();
    }

    /**
     * Mirror of isFirst against the last payment. With a single payment, that payment is both
     * first and last.
     */
    private final boolean isLast(List<UserSubscriptions.SubscriptionPayment> list, int subscriptionId) {
        UserSubscriptions.SubscriptionPayment last = CollectionsKt.lastOrNull(list);
        Integer lastId;
        if (last == null) {
            lastId = null;
        } else {
            lastId = last.subscriptionId;
        }
        return lastId != null && subscriptionId == lastId.intValue();
    }

    @Override
    public void buildModels(UserSubscriptions data) {
        if (data != null) {
            SubscriptionStatusModel statusModel = new SubscriptionStatusModel();
            statusModel.id("profile_subscription_status");
            statusModel.isActive(data.isActive);
            statusModel.title(data.subscriptionTitle);
            add(statusModel);
            statusModel.H(this);
            PaymentHistoryTitleModel historyTitleModel = new PaymentHistoryTitleModel();
            historyTitleModel.id("profile_subscription_payment_history_title");
            add(historyTitleModel);
            historyTitleModel.H(this);
            // Null and empty payments both lead to the no-payments row, placed right after the
            // heading.
            Collection payments = data.payments;
            if (payments == null || payments.isEmpty()) {
                UserSubscriptionNoPaymentsModel noPaymentsModel = new UserSubscriptionNoPaymentsModel();
                noPaymentsModel.id("profile_subscription_no_payments");
                add(noPaymentsModel);
                noPaymentsModel.H(this);
            }
            for (UserSubscriptions.SubscriptionPayment payment : data.payments) {
                PaymentItemModel paymentModel = new PaymentItemModel();
                // Each payment row's Epoxy id is its subscriptionId.
                paymentModel.id(payment.subscriptionId);
                paymentModel.setPayment(payment);
                // firstOrNull and lastOrNull each look at one end of the list only, so flagging
                // costs the same for every row however long the list is.
                paymentModel.setFirstItem(isFirst(data.payments, payment.subscriptionId));
                paymentModel.setLastItem(isLast(data.payments, payment.subscriptionId));
                add(paymentModel);
                paymentModel.H(this);
            }
        }
    }
}
