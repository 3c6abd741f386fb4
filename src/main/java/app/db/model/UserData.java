/*
 * Holds an optional SubscriptionLevel, the only field that may be null: the constructor skips i.e
 * for it and hashCode returns 0 when it is absent. The nested SubscriptionLevel requires both a
 * type and a title and prints as DbUserSubscriptionLevel, while the outer class prints as
 * DbUserData.
 */
package app.db.model;

import app.collections.i;

public final class UserData {

    public final SubscriptionLevel subscriptionLevel;

    /**
     * Accepts null, the case hashCode maps to 0.
     */
    public UserData(final SubscriptionLevel subscriptionLevel) {
        this.subscriptionLevel = subscriptionLevel;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserData)) {
            return false;
        }
        final UserData userData = (UserData) other;
        if (!i.a(this.subscriptionLevel, userData.subscriptionLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A missing level hashes to 0, the same as any level whose own hash is 0.
        if (this.subscriptionLevel == null) {
            return 0;
        }
        return this.subscriptionLevel.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = x.b.b.a.a.X("DbUserData(subscriptionLevel=");
        sb.append(this.subscriptionLevel);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Value pair of a type and a title, both passed to i.e; equality and hash cover the two
     * strings.
     */
    public static final class SubscriptionLevel {

        public final String type;

        public final String title;

        public SubscriptionLevel(final String type, final String title) {
            i.e(type, "type");
            i.e(title, "title");
            this.type = type;
            this.title = title;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubscriptionLevel)) {
                return false;
            }
            final SubscriptionLevel subscriptionLevel = (SubscriptionLevel) other;
            if (!i.a(this.type, subscriptionLevel.type)) {
                return false;
            }
            if (!i.a(this.title, subscriptionLevel.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: type "a" and title "b" give 31 * 97 + 98 = 3105.
            final int raw = this.type.hashCode();
            return this.title.hashCode() + raw * 31;
        }

        @Override
        public String toString() {
            // The printed label is DbUserSubscriptionLevel, not the nested class name.
            final StringBuilder sb = x.b.b.a.a.X("DbUserSubscriptionLevel(type=");
            sb.append(this.type);
            sb.append(", title=");
            return x.b.b.a.a.K(sb, this.title, ')');
        }
    }
}
