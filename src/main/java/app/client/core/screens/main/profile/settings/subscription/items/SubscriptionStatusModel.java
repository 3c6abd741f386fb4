/*
 * Holds a plan title and an active flag and shows them on a SubscriptionCardView. Z builds a fresh
 * card from the parent's context, and Y then fills it: the title text comes from title, and the
 * status text and its enabled state both come from isActive. Each setter calls T() before writing
 * its field and returns the model, so calls can be chained. equals and hashCode add the flag and
 * the title to the superclass's fields.
 */
package app.client.core.screens.main.profile.settings.subscription.items;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.collections.i;

import net.zenvatra.voyo.sk.R;

import usersubscription.ui.models.SubscriptionCardView;

/**
 * The plan card of the subscription screen: the plan's title with an active/inactive badge. An
 * inactive badge is drawn in its disabled (error) colour.
 */
public class SubscriptionStatusModel extends a0.a.a.a.c.a<SubscriptionCardView> {
    public boolean isActive;
    public String title;

    public SubscriptionStatusModel isActive(boolean isActive) {
        T();
        this.isActive = isActive;
        return this;
    }

    public SubscriptionStatusModel title(String title) {
        T();
        this.title = title;
        return this;
    }

    @Override
    public void Y(SubscriptionCardView card) {
        i.e(card, "<this>");
        TextView status = card.getStatusText();
        status.setText(this.isActive ? R.string.profile_subscription_active : R.string.profile_subscription_inactive);
        // The same flag picks the string and the enabled state, so text and colour always agree;
        // false gives the inactive string with setEnabled(false).
        status.setEnabled(this.isActive);
        card.getTitleText().setText(this.title);
    }

    @Override
    public SubscriptionCardView Z(ViewGroup parent) {
        i.e(parent, "parent");
        Context context = parent.getContext();
        i.d(context, "parent.context");
        return new SubscriptionCardView(context);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubscriptionStatusModel) || !super.equals(o)) {
            return false;
        }
        SubscriptionStatusModel other = (SubscriptionStatusModel) o;
        // Titles compare null-safely: two null titles match, and a null against a non-null does
        // not.
        return this.isActive == other.isActive && (this.title == null ? other.title == null : this.title.equals(other.title));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31 + (this.isActive ? 1 : 0);
        return result * 31 + (this.title != null ? this.title.hashCode() : 0);
    }
}
