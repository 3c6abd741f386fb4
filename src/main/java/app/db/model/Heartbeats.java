/*
 * Groups one HeartbeatProduct with a list of HeartbeatData entries; equality and hash depend on
 * the product and on the list's own equals and hashCode, which for a java.util.List follow element
 * order.
 */
package app.db.model;

import app.collections.i;

import java.util.List;

public final class Heartbeats {

    public final HeartbeatProduct product;

    /**
     * The list reference is stored as passed, so later changes to that list show through this
     * object and its hash.
     */
    public final List<HeartbeatData> heartbeatData;

    public Heartbeats(final HeartbeatProduct product, final List<HeartbeatData> heartbeatData) {
        i.e(product, "product");
        i.e(heartbeatData, "heartbeatData");
        this.product = product;
        this.heartbeatData = heartbeatData;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heartbeats)) {
            return false;
        }
        final Heartbeats heartbeats = (Heartbeats) other;
        if (!i.a(this.product, heartbeats.product)) {
            return false;
        }
        if (!i.a(this.heartbeatData, heartbeats.heartbeatData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * product hash + list hash.
        final int result = this.product.hashCode();
        return this.heartbeatData.hashCode() + result * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = x.b.b.a.a.X("DbHeartbeats(product=");
        sb.append(this.product);
        sb.append(", heartbeatData=");
        return x.b.b.a.a.P(sb, this.heartbeatData, ')');
    }
}
