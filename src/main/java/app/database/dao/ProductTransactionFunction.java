/*
 * Bundles a DownloadDao with two DownloadedContent values; invoke casts its one argument to d and
 * returns HeartbeatDao.saveContents called with the dao, firstEntity and secondEntity in that
 * order.
 */
package app.database.dao;

import c0.u.d;
import c0.x.b.l;

import app.db.model.DownloadedContent;

public final class ProductTransactionFunction implements l {
    public final DownloadDao dao;
    public final DownloadedContent firstEntity;
    public final DownloadedContent secondEntity;

    public ProductTransactionFunction(DownloadDao dao, DownloadedContent firstEntity, DownloadedContent secondEntity) {
        this.dao = dao;
        this.firstEntity = firstEntity;
        this.secondEntity = secondEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        return HeartbeatDao.saveContents(this.dao, this.firstEntity, this.secondEntity, (d) obj);
    }
}
