/*
 * Builder view of the empty-history model; text returns the builder so that calls can be chained.
 */
package usersubscription.ui.models;

public interface UserSubscriptionNoPaymentsModelBuilder {

    UserSubscriptionNoPaymentsModelBuilder text(CharSequence value);
}
