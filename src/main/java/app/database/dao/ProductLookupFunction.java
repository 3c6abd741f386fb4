/*
 * Holds a DownloadDao and a product id; invoke casts its argument to d and returns whatever
 * HeartbeatDao.lookupProduct yields for those three values.
 */
package app.database.dao;

import c0.u.d;
import c0.x.b.l;

public final class ProductLookupFunction implements l {
    public final DownloadDao dao;
    public final String productId;

    public ProductLookupFunction(DownloadDao dao, String productId) {
        this.dao = dao;
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj) {
        return HeartbeatDao.lookupProduct(this.dao, this.productId, (d) obj);
    }
}
