/*
 * Immutable heartbeat row: a long id, an int viewed count, an optional position and a product id.
 * The five-argument constructor can zero the id through its mask, while the four-argument one
 * keeps it; equals compares all four fields and hashCode folds them with multiplier 31.
 */
package app.db.model;

import app.collections.i;

public final class HeartbeatData {

    public final long id;

    public final int viewed;

    public final Integer position;

    public final String productId;

    /**
     * Only bit 0 of defaults is read: for defaults = 1 the id becomes 0 whatever was passed, for
     * defaults = 2 the passed id is kept; viewed, position and productId are stored as given in
     * either case.
     */
    public HeartbeatData(final long id, final int viewed, final Integer position, final String productId, final int defaults) {
        i.e(productId, "productId");
        // Bit 0 of defaults: the id was left out and falls back to 0.
        this.id = (defaults & 1) != 0 ? 0L : id;
        this.viewed = viewed;
        this.position = position;
        this.productId = productId;
    }

    public HeartbeatData(final long id, final int viewed, final Integer position, final String productId) {
        i.e(productId, "productId");
        this.id = id;
        this.viewed = viewed;
        this.position = position;
        this.productId = productId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartbeatData)) {
            return false;
        }
        final HeartbeatData heartbeatData = (HeartbeatData) other;
        if (this.id != heartbeatData.id) {
            return false;
        }
        if (this.viewed != heartbeatData.viewed) {
            return false;
        }
        if (!i.a(this.position, heartbeatData.position)) {
            return false;
        }
        if (!i.a(this.productId, heartbeatData.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1, viewed 2, position null, productId "a" gives (1 * 31 + 2) * 31 = 1023,
        // then + 0 and * 31 = 31713, then + 97 = 31810.
        final int hashCode = Long.hashCode(this.id);
        final int res = (hashCode * 31 + this.viewed) * 31;
        final Integer position = this.position;
        int hashCode2;
        if (position == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = position.hashCode();
        }
        return (res + hashCode2) * 31 + this.productId.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is DbHeartbeatData.
        final StringBuilder sb = x.b.b.a.a.X("DbHeartbeatData(id=");
        sb.append(this.id);
        sb.append(", viewed=");
        sb.append(this.viewed);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", productId=");
        return x.b.b.a.a.K(sb, this.productId, ')');
    }
}
