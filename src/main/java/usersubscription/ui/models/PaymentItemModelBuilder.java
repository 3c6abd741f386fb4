/*
 * Builder view of the payment-row model. Each setter returns the builder for chaining, and setIds
 * takes any number of values, including none.
 */
package usersubscription.ui.models;

import app.data.user.UserSubscriptions;

public interface PaymentItemModelBuilder {

    PaymentItemModelBuilder setLastItem(boolean lastItem);

    PaymentItemModelBuilder setFirstItem(boolean firstItem);

    PaymentItemModelBuilder setIds(Number... ids);

    PaymentItemModelBuilder setPayment(UserSubscriptions.SubscriptionPayment payment);
}
