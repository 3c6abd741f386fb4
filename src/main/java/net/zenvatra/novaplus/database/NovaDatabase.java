/*
 * Declares the user, content and heartbeat DAO accessors that NovaDatabase_Impl implements by
 * building and caching each DAO.
 */
package net.zenvatra.novaplus.database;

import androidx.room.RoomDatabase;

import app.database.dao.ContentDao;
import app.database.dao.HeartbeatDao;
import app.database.dao.UserDao;

public abstract class NovaDatabase extends w.b0.p {
    public abstract UserDao userDao();

    public abstract ContentDao contentDao();

    public abstract HeartbeatDao heartbeatDao();
}
