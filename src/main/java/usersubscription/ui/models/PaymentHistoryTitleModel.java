/*
 * Concrete heading model on top of PaymentHistoryTitleBaseModel. It has no fields of its own, so
 * equality and hashing defer to the superclass, and the builder's text setter goes to Q. G
 * registers the model with the given controller through addInternal and then calls H.
 */
package usersubscription.ui.models;

import java.util.Objects;

import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class PaymentHistoryTitleModel extends PaymentHistoryTitleBaseModel implements
        x_2,
        PaymentHistoryTitleModelBuilder {

    @Override
    public void n(Object view, int position) {
        X("The model was changed during the bind call.", position);
    }

    @Override
    public void C(w_2 holder, Object view, int position) {
        X("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void W(Object view) {
    }

    @Override
    public s_2 P(long id) {
        super.P(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentHistoryTitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Objects.requireNonNull((PaymentHistoryTitleModel) o);
        return true;
    }

    @Override
    public int hashCode() {
        // Every added term is 0, so the result is the superclass hash times 31^4 = 923521,
        // wrapping on int overflow; a superclass hash of 2 gives 1847042.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public String toString() {
        return x.b.b.a.a.X("UserSubscriptionPaymentHistoryTitleModel_{}").append(super.toString()).toString();
    }

    @Override
    public PaymentHistoryTitleModelBuilder text(CharSequence text) {
        Q(text);
        return this;
    }

    @Override
    public void G(x.a.a.n controller) {
        controller.addInternal(this);
        H(controller);
    }
}
