/*
 * Concrete payment-row model. Its setters store the payment and the two edge flags on the base
 * model for Y to read, and setIds folds numbers into one long passed to P. equals and hashCode
 * cover the payment and both flags on top of superclass state, so a row whose content or edge
 * flags change no longer compares equal to its earlier model.
 */
package usersubscription.ui.models;

import android.view.View;

import java.util.Objects;

import app.data.user.UserSubscriptions;

import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class PaymentItemModel extends PaymentItemBaseModel implements
        x_2,
        PaymentItemModelBuilder {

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
        super.a0((View) view);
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
        if (!(o instanceof PaymentItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Objects.requireNonNull((PaymentItemModel) o);
        UserSubscriptions.SubscriptionPayment subscriptionPayment = this.payment;
        // The comparison is null-safe: two null payments match, one null and one non-null do not,
        // and otherwise SubscriptionPayment.equals decides.
        if (subscriptionPayment == null ?
                ((PaymentItemModel) o).payment != null : !subscriptionPayment.equals(
                        ((PaymentItemModel) o).payment)) {
            return false;
        }
        // The flags are part of equality because Y draws different corners for them.
        return this.firstItem == ((PaymentItemModel) o).firstItem && this.lastItem ==
                ((PaymentItemModel) o).lastItem;
    }

    @Override
    public int hashCode() {
        // This is the superclass hash times 31^5, with payment, firstItem and lastItem then mixed
        // in. With a superclass hash of 0 and a null payment, firstItem true and lastItem false
        // give (0 * 31 + 1) * 31 + 0 = 31.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        UserSubscriptions.SubscriptionPayment subscriptionPayment = this.payment;
        return ((result + (subscriptionPayment != null ? subscriptionPayment.hashCode() : 0)) * 31
                + (this.firstItem ? 1 : 0)) * 31 + (this.lastItem ? 1 : 0);
    }

    @Override
    public String toString() {
        return x.b.b.a.a.X("UserSubscriptionPaymentModel_{payment=").append(this.payment).append(", firstItem=").append(this.firstItem).append(", lastItem=").append(this.lastItem).append("}").append(super.toString()).toString();
    }

    @Override
    public PaymentItemModelBuilder setPayment(UserSubscriptions.SubscriptionPayment payment) {
        T();
        this.payment = payment;
        return this;
    }

    @Override
    public PaymentItemModelBuilder setFirstItem(boolean firstItem) {
        T();
        this.firstItem = firstItem;
        return this;
    }

    @Override
    public PaymentItemModelBuilder setLastItem(boolean lastItem) {
        T();
        this.lastItem = lastItem;
        return this;
    }

    // Combines the hashes of the given numbers into a single model id.
    @Override
    public PaymentItemModelBuilder setIds(Number[] ids) {
        long result = 0L;
        for (Number number : ids) {
            // A null entry hashes as 0 and adds nothing beyond the multiply by 31, and an empty
            // array leaves the result at 0. Each int hashCode widens to long with sign extension.
            long hash = number == null ? 0L : number.hashCode();
            // Worked for one Integer 5: hash 5 becomes 5 ^ (5 << 21) = 10485765, and the shift by
            // 35 yields 0 for a value this small. The last step gives 10485765 ^ (10485765 << 4) =
            // 178257925, which is the result.
            hash ^= hash << 21;
            hash ^= hash >>> 35;
            // Shift binds tighter than XOR, so this is hash ^ (hash << 4); the multiply by 31
            // makes the order of entries matter.
            result = result * 31L + (hash ^ hash << 4);
        }
        super.P(result);
        return this;
    }

    @Override
    public void G(x.a.a.n controller) {
        controller.addInternal(this);
        H(controller);
    }
}
