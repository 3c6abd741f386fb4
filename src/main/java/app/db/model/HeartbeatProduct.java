/*
 * Immutable heartbeat product entry holding a product id, a tracking string and an attempts count;
 * equals compares all three, and toString prints them under DbHeartbeatProduct.
 */
package app.db.model;

import app.collections.i;

public final class HeartbeatProduct {

    public final String productId;

    public final String tracking;

    /**
     * Plain int stored without a range check; because the field is final, a changed count needs a
     * new instance.
     */
    public final int attempts;

    public HeartbeatProduct(final String productId, final String tracking, final int attempts) {
        i.e(productId, "productId");
        i.e(tracking, "tracking");
        this.productId = productId;
        this.tracking = tracking;
        this.attempts = attempts;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartbeatProduct)) {
            return false;
        }
        final HeartbeatProduct heartbeatProduct = (HeartbeatProduct) other;
        if (!i.a(this.productId, heartbeatProduct.productId)) {
            return false;
        }
        if (!i.a(this.tracking, heartbeatProduct.tracking)) {
            return false;
        }
        if (this.attempts != heartbeatProduct.attempts) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int result = this.productId.hashCode();
        // attempts is added last as a raw int, after o0 has combined tracking with 31 times the
        // productId hash.
        return x.b.b.a.a.o0(this.tracking, result * 31, 31) + this.attempts;
    }

    @Override
    public String toString() {
        final StringBuilder sb = x.b.b.a.a.X("DbHeartbeatProduct(productId=");
        sb.append(this.productId);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", attempts=");
        return x.b.b.a.a.G(sb, this.attempts, ')');
    }
}
