/*
 * Captures a UserDaoImpl and a UserComplete so that invoke casts its single argument to d and
 * forwards all three to UserDao.insertUserComplete.
 */
package app.database.dao;

import c0.u.d;
import c0.x.b.l;

import app.db.model.UserComplete;

public final class EntityFunction implements l {
    public final UserDaoImpl dao;
    public final UserComplete entity;

    public EntityFunction(UserDaoImpl dao, UserComplete entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        return UserDao.insertUserComplete(this.dao, this.entity, (d) obj);
    }
}
