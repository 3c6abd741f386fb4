/*
 * Builder view of the payment-history heading model; text returns the builder so that calls can
 * chain.
 */
package usersubscription.ui.models;

public interface PaymentHistoryTitleModelBuilder {

    PaymentHistoryTitleModelBuilder text(CharSequence value);
}
