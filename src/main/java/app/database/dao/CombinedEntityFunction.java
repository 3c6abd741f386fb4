/*
 * Captures a HeartbeatDaoImpl and a Heartbeats value so that invoke casts its argument to d and
 * forwards all three to ContentDao.insertProductEntryInTransaction;
 * HeartbeatDaoImpl.insertProductEntry creates it.
 */
package app.database.dao;

import c0.u.d;
import c0.x.b.l;

import app.db.model.Heartbeats;

public final class CombinedEntityFunction implements l {
    public final HeartbeatDaoImpl dao;
    public final Heartbeats entity;

    public CombinedEntityFunction(HeartbeatDaoImpl dao, Heartbeats entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        return ContentDao.insertProductEntryInTransaction(this.dao, this.entity, (d) obj);
    }
}
