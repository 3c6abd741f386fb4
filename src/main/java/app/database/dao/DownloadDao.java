/*
 * Stores download records in the Download table and their metadata in the Content table, and
 * exposes each operation as a suspending call or a Flow built on Room's coroutine helpers. Writes
 * that run SQL here go through prebuilt insertion or update adapters or shared parameterized
 * statements, each inside its own transaction, and every shared statement is acquired, bound,
 * executed and released in that order. Reads bind a pooled RoomSQLiteQuery and map cursor rows
 * into DownloadEntity values through the shared converters. Results that pair a download with its
 * Content first collect the row ids, then load the matching Content rows through
 * fetchContentRelationship, then combine the two. Download rows form a tree through parentId, and
 * several queries follow it one level at a time.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import app.database.converter.Converters;
import app.db.model.Content;
import app.db.model.DownloadEntity;
import app.db.model.DownloadedContent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import s.e.a.e;

/**
 * Every public operation overrides a declaration from HeartbeatDao, so callers see only that
 * contract. The fields below are built once in the constructor and shared by all calls, so each
 * method releases what it acquires to keep them usable by the next caller.
 */
public final class DownloadDao extends HeartbeatDao {
    /**
     * One converter instance serves both directions: the binding code in the adapters turns fields
     * into column values, and every cursor-mapping block turns them back, so a change to its
     * conversions affects stored and loaded rows alike.
     */
    public final Converters converters = new Converters();
    /**
     * All statements, queries and transactions below run against this database; the adapters and
     * shared statements are created from it and cannot be moved to another instance.
     */
    public final RoomDatabase database;
    /**
     * Writes one Content row per insert call, used only by insertContent.
     */
    public final EntityInsertionAdapter<Content> contentInsertionAdapter;
    /**
     * Writes one Download row per insert call, used only by insertDownload; it replaces any
     * conflicting row rather than failing.
     */
    public final EntityInsertionAdapter<DownloadEntity> downloadInsertionAdapter;
    /**
     * Rewrites every column of an existing Download row chosen by its contentId, used only by
     * updateDownload.
     */
    public final EntityDeletionOrUpdateAdapter<DownloadEntity> downloadUpdateAdapter;
    /**
     * The seven shared statements from here down each hold one fixed SQL string and are acquired
     * and released around a single execution, so a failed call still hands the statement back in
     * its finally block.
     */
    public final SharedSQLiteStatement markDownloadedStatement;
    public final SharedSQLiteStatement updateProgressStatement;
    public final SharedSQLiteStatement deleteByParentStatement;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement updateWatchedTimeStatement;
    public final SharedSQLiteStatement updateExpiresAtStatement;

    /**
     * Only builds the adapters and statements; no SQL runs until a method uses them, so creating
     * the DAO costs no database access.
     */
    public DownloadDao(RoomDatabase database) {
        this.database = database;
        contentInsertionAdapter = new EntityInsertionAdapter<Content>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Content value) {
                // Parameter positions 1 to 9 must follow the column list in createQuery exactly;
                // each nullable string binds NULL instead of throwing, so a Content with only an
                // id still inserts.
                String id = value.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String type = value.type;
                if (type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, type);
                }
                String title = value.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                String image = value.image;
                if (image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, image);
                }
                String releaseDateLabel = value.releaseDateLabel;
                if (releaseDateLabel == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, releaseDateLabel);
                }
                String distributionMethod = value.distributionMethod;
                if (distributionMethod == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, distributionMethod);
                }
                String genres = value.genres;
                if (genres == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, genres);
                }
                String geoRestrictionType = value.geoRestrictionType;
                if (geoRestrictionType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, geoRestrictionType);
                }
                String geoRestrictionCountries = value.geoRestrictionCountries;
                if (geoRestrictionCountries == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, geoRestrictionCountries);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and
                // the new values written, so inserting the same Content twice leaves one row
                // holding the latest values.
                return "INSERT OR REPLACE INTO `Content` (`id`,`type`,`title`,`image`,`releaseDateLabel`,`distributionMethod`,`genres`,`geoRestrictionType`,`geoRestrictionCountries`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        downloadInsertionAdapter = new EntityInsertionAdapter<DownloadEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadEntity value) {
                // Positions 1 to 8 follow the column list of the Download insert; contentId binds
                // NULL when absent, leaving any constraint on that column to the table definition.
                String contentId = value.contentId;
                if (contentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contentId);
                }
                DownloadEntity.DownloadState state = value.state;
                Objects.requireNonNull(DownloadDao.this.converters);
                String stateName;
                if (state == null) {
                    stateName = null;
                } else {
                    // The enum constant's name is what gets stored, so renaming a DownloadState
                    // constant leaves older rows with names that no longer match; the literal
                    // states written by markDownloadedStatement and updateProgressStatement depend
                    // on the same names.
                    stateName = state.name();
                }
                if (stateName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stateName);
                }
                // The expiry value goes through converters.fromDateTime, and a null result is
                // stored as NULL rather than as a number.
                Long expiresAt = DownloadDao.this.converters.fromDateTime(value.expiresAt);
                if (expiresAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, expiresAt);
                }
                Integer offlinePlaybackDurationHours = value.offlinePlaybackDurationHours;
                if (offlinePlaybackDurationHours == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, offlinePlaybackDurationHours.intValue());
                }
                // Progress is a primitive int with no null case, so it is always bound as a
                // number.
                statement.bindLong(5, value.progress);
                String parentId = value.parentId;
                if (parentId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, parentId);
                }
                Integer watchedTime = value.watchedTime;
                if (watchedTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, watchedTime.intValue());
                }
                // The nullable Boolean becomes an integer column: true binds 1, false binds 0, and
                // null binds NULL, giving three distinct stored states that the readers map back
                // the same way.
                Integer played = null;
                if (value.played != null) {
                    played = value.played.booleanValue() ? 1 : 0;
                }
                if (played == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, played.intValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Download` (`contentId`,`state`,`expiresAt`,`offlinePlaybackDurationHours`,`progress`,`parentId`,`watchedTime`,`played`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same eight values as the insert adapter plus a ninth for the WHERE clause, so
        // the column order here must match createQuery below, not the insert statement.
        downloadUpdateAdapter = new EntityDeletionOrUpdateAdapter<DownloadEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadEntity value) {
                String contentId = value.contentId;
                if (contentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contentId);
                }
                DownloadEntity.DownloadState state = value.state;
                Objects.requireNonNull(DownloadDao.this.converters);
                String stateName;
                if (state == null) {
                    stateName = null;
                } else {
                    stateName = state.name();
                }
                if (stateName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stateName);
                }
                Long expiresAt = DownloadDao.this.converters.fromDateTime(value.expiresAt);
                if (expiresAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, expiresAt);
                }
                Integer offlinePlaybackDurationHours = value.offlinePlaybackDurationHours;
                if (offlinePlaybackDurationHours == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, offlinePlaybackDurationHours.intValue());
                }
                statement.bindLong(5, value.progress);
                String parentId = value.parentId;
                if (parentId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, parentId);
                }
                Integer watchedTime = value.watchedTime;
                if (watchedTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, watchedTime.intValue());
                }
                Integer played = null;
                if (value.played != null) {
                    played = value.played.booleanValue() ? 1 : 0;
                }
                if (played == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, played.intValue());
                }
                // The WHERE key is taken from the same contentId that is also written at position
                // 1, so this adapter can only rewrite a row in place and never change which id it
                // lives under.
                String whereContentId = value.contentId;
                if (whereContentId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, whereContentId);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT stops the statement and undoes its changes on a constraint violation;
                // when no row has the given contentId the statement changes nothing and does not
                // insert one.
                return "UPDATE OR ABORT `Download` SET `contentId` = ?,`state` = ?,`expiresAt` = ?,`offlinePlaybackDurationHours` = ?,`progress` = ?,`parentId` = ?,`watchedTime` = ?,`played` = ? WHERE `contentId` = ?";
            }
        };
        markDownloadedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets the fixed pair progress 100 and state DOWNLOADED in one statement, so the
                // stored state text must equal a DownloadState constant name for the readers to
                // convert it.
                return "UPDATE Download SET progress=100, state='DOWNLOADED' WHERE contentId=?";
            }
        };
        updateProgressStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Every progress write also forces the state to IN_PROGRESS, so calling this with
                // 100 still leaves the row IN_PROGRESS until markDownloadedStatement runs.
                return "UPDATE Download SET progress=?, state='IN_PROGRESS' WHERE contentId=?";
            }
        };
        deleteByParentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes only rows whose parentId equals the argument: the parent row itself and
                // any deeper descendants are left in place.
                return "DELETE FROM Download WHERE parentId=?";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Download WHERE contentId=?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Empties the Download table only; Content rows are not touched.
                return "DELETE FROM Download";
            }
        };
        updateWatchedTimeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE Download SET watchedTime=? WHERE contentId=?";
            }
        };
        updateExpiresAtStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE Download SET expiresAt=? WHERE contentId=?";
            }
        };
    }

    @Override
    public Object deleteByParentId(String parentId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction begins, and released
                // only after endTransaction, so it is never returned to the pool while still in
                // use.
                SupportSQLiteStatement statement = DownloadDao.this.deleteByParentStatement.acquire();
                if (parentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, parentId);
                }
                DownloadDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete; if
                    // executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the change back.
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                    DownloadDao.this.deleteByParentStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByContentId(String contentId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DownloadDao.this.deleteByIdStatement.acquire();
                if (contentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contentId);
                }
                DownloadDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                    DownloadDao.this.deleteByIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object removeWithChildren(String contentId, Continuation<? super Unit> continuation) {
        // Runs no SQL itself: the database, this DAO and the id are handed on through a
        // ProductLookupFunction to w.x.v.c.u together with the continuation.
        return w.x.v.c.u(database, new ProductLookupFunction(this, contentId), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DownloadDao.this.deleteAllStatement.acquire();
                DownloadDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                    DownloadDao.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object countByParentId(String parentId, Continuation<? super Integer> continuation) {
        // The query is taken from Room's pool and bound on the calling thread before the work is
        // scheduled; it is released inside the callable's finally block once the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(contentId) FROM Download WHERE parentId=?", 1);
        if (parentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, parentId);
        }
        // The signal ties the running query to the coroutine, so cancelling the caller can
        // interrupt the database read.
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(DownloadDao.this.database, query, false, null);
                try {
                    // An aggregate query returns exactly one row, so the null branch is reached
                    // only in the unusual case of an empty cursor or a NULL value; zero children
                    // yields 0, not null.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByParentId(String parentId, Continuation<? super List<DownloadEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE parentId=?", 1);
        if (parentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, parentId);
        }
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<DownloadEntity>>() {
            @Override
            public List<DownloadEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(DownloadDao.this.database, query, false, null);
                ArrayList<DownloadEntity> list;
                try {
                    // The eight column indexes are obtained once before the row loop and reused
                    // for every row, so the loop body does no lookups by name.
                    int contentIdIndex = w.x.v.c.i(cursor, "contentId");
                    int stateIndex = w.x.v.c.i(cursor, "state");
                    int expiresAtIndex = w.x.v.c.i(cursor, "expiresAt");
                    int hoursIndex = w.x.v.c.i(cursor, "offlinePlaybackDurationHours");
                    int progressIndex = w.x.v.c.i(cursor, "progress");
                    int parentIdIndex = w.x.v.c.i(cursor, "parentId");
                    int watchedTimeIndex = w.x.v.c.i(cursor, "watchedTime");
                    int playedIndex = w.x.v.c.i(cursor, "played");
                    // The list is sized from the cursor's row count, so it never needs to grow
                    // while rows are added.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                        String stateName = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        // The stored state text goes back through converters.toEnumValue; a NULL
                        // column passes null to it.
                        DownloadEntity.DownloadState state = DownloadDao.this.converters.toEnumValue(stateName);
                        Long expiresAtMillis = cursor.isNull(expiresAtIndex) ? null : Long.valueOf(cursor.getLong(expiresAtIndex));
                        e expiresAt = DownloadDao.this.converters.toDateTime(expiresAtMillis);
                        Integer hours = cursor.isNull(hoursIndex) ? null : Integer.valueOf(cursor.getInt(hoursIndex));
                        // Progress is read without a null check, matching the adapters, which
                        // always bind a number for it.
                        int progress = cursor.getInt(progressIndex);
                        String rowParentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        Integer watchedTime = cursor.isNull(watchedTimeIndex) ? null : Integer.valueOf(cursor.getInt(watchedTimeIndex));
                        Integer playedValue = cursor.isNull(playedIndex) ? null : Integer.valueOf(cursor.getInt(playedIndex));
                        // Any non-zero stored value reads back as true: 1 gives true, 0 gives
                        // false, and NULL gives null, mirroring the three cases written by the
                        // adapters.
                        Boolean played = playedValue == null ? null : Boolean.valueOf(playedValue.intValue() != 0);
                        list.add(new DownloadEntity(contentId, state, expiresAt, hours, progress, rowParentId, watchedTime, played));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object getByContentId(String contentId, Continuation<? super DownloadEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE contentId=?", 1);
        if (contentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, contentId);
        }
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<DownloadEntity>() {
            @Override
            public DownloadEntity call() throws Exception {
                DownloadEntity result = null;
                Cursor cursor = DBUtil.query(DownloadDao.this.database, query, false, null);
                try {
                    int contentIdIndex = w.x.v.c.i(cursor, "contentId");
                    int stateIndex = w.x.v.c.i(cursor, "state");
                    int expiresAtIndex = w.x.v.c.i(cursor, "expiresAt");
                    int hoursIndex = w.x.v.c.i(cursor, "offlinePlaybackDurationHours");
                    int progressIndex = w.x.v.c.i(cursor, "progress");
                    int parentIdIndex = w.x.v.c.i(cursor, "parentId");
                    int watchedTimeIndex = w.x.v.c.i(cursor, "watchedTime");
                    int playedIndex = w.x.v.c.i(cursor, "played");
                    // Only the first row is mapped; if no row has the id, moveToFirst fails and
                    // the method returns null instead of throwing.
                    if (cursor.moveToFirst()) {
                        String rowContentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                        String stateName = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        DownloadEntity.DownloadState state = DownloadDao.this.converters.toEnumValue(stateName);
                        Long expiresAtMillis = cursor.isNull(expiresAtIndex) ? null : Long.valueOf(cursor.getLong(expiresAtIndex));
                        e expiresAt = DownloadDao.this.converters.toDateTime(expiresAtMillis);
                        Integer hours = cursor.isNull(hoursIndex) ? null : Integer.valueOf(cursor.getInt(hoursIndex));
                        int progress = cursor.getInt(progressIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        Integer watchedTime = cursor.isNull(watchedTimeIndex) ? null : Integer.valueOf(cursor.getInt(watchedTimeIndex));
                        Integer playedValue = cursor.isNull(playedIndex) ? null : Integer.valueOf(cursor.getInt(playedIndex));
                        Boolean played = playedValue == null ? null : Boolean.valueOf(playedValue.intValue() != 0);
                        result = new DownloadEntity(rowContentId, state, expiresAt, hours, progress, parentId, watchedTime, played);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object countAll(Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(contentId) FROM Download", 0);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(DownloadDao.this.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLeafContentIds(Continuation<? super List<String>> continuation) {
        // The alias id in the inner WHERE refers to the outer row's contentId, which is what makes
        // the subquery run once per outer row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT contentId as id FROM Download WHERE (SELECT count(*) FROM Download WHERE parentId=id)=0", 0);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(DownloadDao.this.database, query, false, null);
                ArrayList<String> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row contributes its single column, and a NULL contentId is added to
                        // the list as null rather than skipped.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object getContentWithDownload(String contentId, Continuation<? super DownloadedContent> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE contentId=(SELECT parentId FROM Download WHERE contentId=?)", 1);
        if (contentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, contentId);
        }
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<DownloadedContent>() {
            @Override
            public DownloadedContent call() throws Exception {
                DownloadedContent result = null;
                Cursor cursor = DBUtil.query(DownloadDao.this.database, query, true, null);
                try {
                    int contentIdIndex = w.x.v.c.i(cursor, "contentId");
                    int stateIndex = w.x.v.c.i(cursor, "state");
                    int expiresAtIndex = w.x.v.c.i(cursor, "expiresAt");
                    int hoursIndex = w.x.v.c.i(cursor, "offlinePlaybackDurationHours");
                    int progressIndex = w.x.v.c.i(cursor, "progress");
                    int parentIdIndex = w.x.v.c.i(cursor, "parentId");
                    int watchedTimeIndex = w.x.v.c.i(cursor, "watchedTime");
                    int playedIndex = w.x.v.c.i(cursor, "played");
                    // The cursor is read twice: this first pass only gathers contentIds as map
                    // keys with null values so all Content rows can be loaded in one batch.
                    HashMap<String, Content> contentMap = new HashMap<>();
                    while (cursor.moveToNext()) {
                        contentMap.put(cursor.getString(contentIdIndex), null);
                    }
                    // Rewinding to position -1 puts the cursor back before the first row so the
                    // second pass starts from the beginning.
                    cursor.moveToPosition(-1);
                    // After this call each key maps to its Content, or stays null when no Content
                    // row has that id, so the paired Content can be null.
                    DownloadDao.this.fetchContentRelationship(contentMap);
                    if (cursor.moveToFirst()) {
                        DownloadEntity download = null;
                        // The DownloadEntity is left null only when every column of the row is
                        // NULL; a single non-null column is enough to build it.
                        if (!cursor.isNull(contentIdIndex) || !cursor.isNull(stateIndex) || !cursor.isNull(expiresAtIndex) || !cursor.isNull(hoursIndex)
                                || !cursor.isNull(progressIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(watchedTimeIndex) || !cursor.isNull(playedIndex)) {
                            String rowContentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                            String stateName = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                            DownloadEntity.DownloadState state = DownloadDao.this.converters.toEnumValue(stateName);
                            Long expiresAtMillis = cursor.isNull(expiresAtIndex) ? null : Long.valueOf(cursor.getLong(expiresAtIndex));
                            e expiresAt = DownloadDao.this.converters.toDateTime(expiresAtMillis);
                            Integer hours = cursor.isNull(hoursIndex) ? null : Integer.valueOf(cursor.getInt(hoursIndex));
                            int progress = cursor.getInt(progressIndex);
                            String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                            Integer watchedTime = cursor.isNull(watchedTimeIndex) ? null : Integer.valueOf(cursor.getInt(watchedTimeIndex));
                            Integer playedValue = cursor.isNull(playedIndex) ? null : Integer.valueOf(cursor.getInt(playedIndex));
                            Boolean played = playedValue == null ? null : Boolean.valueOf(playedValue.intValue() != 0);
                            download = new DownloadEntity(rowContentId, state, expiresAt, hours, progress, parentId, watchedTime, played);
                        }
                        // The Content is taken from the map filled above, using the row's own
                        // contentId as the key.
                        Content content = contentMap.get(cursor.getString(contentIdIndex));
                        result = new DownloadedContent(download, content);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getWatchedTime(String contentId, Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT watchedTime FROM Download WHERE contentId=?", 1);
        if (contentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, contentId);
        }
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(DownloadDao.this.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertContent(Content content, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DownloadDao.this.database.beginTransaction();
                try {
                    DownloadDao.this.contentInsertionAdapter.insert(content);
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertDownload(DownloadEntity download, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DownloadDao.this.database.beginTransaction();
                try {
                    DownloadDao.this.downloadInsertionAdapter.insert(download);
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceEntry(DownloadedContent downloadedContent, DownloadedContent downloadedContent2, Continuation<? super Unit> continuation) {
        return w.x.v.c.u(database, new ProductTransactionFunction(this, downloadedContent, downloadedContent2), continuation);
    }

    @Override
    public Flow<List<DownloadedContent>> observeByParentId(String parentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE parentId=?", 1);
        // The argument is bound once when the Flow is created, so every later emission reuses this
        // same bound query.
        query.bindString(1, parentId);
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"Content", "Download"}, new Callable<List<DownloadedContent>>() {
            @Override
            public List<DownloadedContent> call() throws Exception {
                // Opening a transaction around both the Download read and the Content lookup makes
                // each emitted list reflect one consistent state of the two tables.
                DownloadDao.this.database.beginTransaction();
                ArrayList<DownloadedContent> list;
                try {
                    Cursor cursor = DBUtil.query(DownloadDao.this.database, query, true, null);
                    try {
                        int contentIdIndex = w.x.v.c.i(cursor, "contentId");
                        int stateIndex = w.x.v.c.i(cursor, "state");
                        int expiresAtIndex = w.x.v.c.i(cursor, "expiresAt");
                        int hoursIndex = w.x.v.c.i(cursor, "offlinePlaybackDurationHours");
                        int progressIndex = w.x.v.c.i(cursor, "progress");
                        int parentIdIndex = w.x.v.c.i(cursor, "parentId");
                        int watchedTimeIndex = w.x.v.c.i(cursor, "watchedTime");
                        int playedIndex = w.x.v.c.i(cursor, "played");
                        HashMap<String, Content> contentMap = new HashMap<>();
                        while (cursor.moveToNext()) {
                            contentMap.put(cursor.getString(contentIdIndex), null);
                        }
                        // The cursor is rewound so the mapping loop below starts again from the
                        // first row after the id-gathering pass.
                        cursor.moveToPosition(-1);
                        DownloadDao.this.fetchContentRelationship(contentMap);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            DownloadEntity download;
                            // A row whose columns are all NULL produces a pair with a null
                            // DownloadEntity; any other row is fully mapped.
                            if (cursor.isNull(contentIdIndex) && cursor.isNull(stateIndex) && cursor.isNull(expiresAtIndex) && cursor.isNull(hoursIndex)
                                    && cursor.isNull(progressIndex) && cursor.isNull(parentIdIndex) && cursor.isNull(watchedTimeIndex) && cursor.isNull(playedIndex)) {
                                download = null;
                            } else {
                                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                                String stateName = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                                DownloadEntity.DownloadState state = DownloadDao.this.converters.toEnumValue(stateName);
                                Long expiresAtMillis = cursor.isNull(expiresAtIndex) ? null : Long.valueOf(cursor.getLong(expiresAtIndex));
                                e expiresAt = DownloadDao.this.converters.toDateTime(expiresAtMillis);
                                Integer hours = cursor.isNull(hoursIndex) ? null : Integer.valueOf(cursor.getInt(hoursIndex));
                                int progress = cursor.getInt(progressIndex);
                                String rowParentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                Integer watchedTime = cursor.isNull(watchedTimeIndex) ? null : Integer.valueOf(cursor.getInt(watchedTimeIndex));
                                Integer playedValue = cursor.isNull(playedIndex) ? null : Integer.valueOf(cursor.getInt(playedIndex));
                                Boolean played = playedValue == null ? null : Boolean.valueOf(playedValue.intValue() != 0);
                                download = new DownloadEntity(contentId, state, expiresAt, hours, progress, rowParentId, watchedTime, played);
                            }
                            Content content = contentMap.get(cursor.getString(contentIdIndex));
                            list.add(new DownloadedContent(download, content));
                        }
                        // Marked successful only after every row is mapped, so an exception during
                        // mapping ends the read transaction without committing.
                        DownloadDao.this.database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    DownloadDao.this.database.endTransaction();
                }
                return list;
            }

            // The bound query is shared by all emissions and so cannot be released after each run;
            // it goes back to the pool only when the callable itself is finalized.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Flow<DownloadedContent> observeByContentId(String contentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE contentId=?", 1);
        query.bindString(1, contentId);
        // This Flow is created with the in-transaction flag off and opens no transaction of its
        // own, so the Download read and the Content lookup are separate statements.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Content", "Download"}, new Callable<DownloadedContent>() {
            @Override
            public DownloadedContent call() throws Exception {
                DownloadedContent result = null;
                Cursor cursor = DBUtil.query(DownloadDao.this.database, query, true, null);
                try {
                    int contentIdIndex = w.x.v.c.i(cursor, "contentId");
                    int stateIndex = w.x.v.c.i(cursor, "state");
                    int expiresAtIndex = w.x.v.c.i(cursor, "expiresAt");
                    int hoursIndex = w.x.v.c.i(cursor, "offlinePlaybackDurationHours");
                    int progressIndex = w.x.v.c.i(cursor, "progress");
                    int parentIdIndex = w.x.v.c.i(cursor, "parentId");
                    int watchedTimeIndex = w.x.v.c.i(cursor, "watchedTime");
                    int playedIndex = w.x.v.c.i(cursor, "played");
                    HashMap<String, Content> contentMap = new HashMap<>();
                    while (cursor.moveToNext()) {
                        contentMap.put(cursor.getString(contentIdIndex), null);
                    }
                    cursor.moveToPosition(-1);
                    DownloadDao.this.fetchContentRelationship(contentMap);
                    // Only the first matching row is mapped into the emitted pair; any further
                    // rows are used only as keys in the Content lookup.
                    if (cursor.moveToFirst()) {
                        DownloadEntity download = null;
                        if (!cursor.isNull(contentIdIndex) || !cursor.isNull(stateIndex) || !cursor.isNull(expiresAtIndex) || !cursor.isNull(hoursIndex)
                                || !cursor.isNull(progressIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(watchedTimeIndex) || !cursor.isNull(playedIndex)) {
                            String rowContentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                            String stateName = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                            DownloadEntity.DownloadState state = DownloadDao.this.converters.toEnumValue(stateName);
                            Long expiresAtMillis = cursor.isNull(expiresAtIndex) ? null : Long.valueOf(cursor.getLong(expiresAtIndex));
                            e expiresAt = DownloadDao.this.converters.toDateTime(expiresAtMillis);
                            Integer hours = cursor.isNull(hoursIndex) ? null : Integer.valueOf(cursor.getInt(hoursIndex));
                            int progress = cursor.getInt(progressIndex);
                            String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                            Integer watchedTime = cursor.isNull(watchedTimeIndex) ? null : Integer.valueOf(cursor.getInt(watchedTimeIndex));
                            Integer playedValue = cursor.isNull(playedIndex) ? null : Integer.valueOf(cursor.getInt(playedIndex));
                            Boolean played = playedValue == null ? null : Boolean.valueOf(playedValue.intValue() != 0);
                            download = new DownloadEntity(rowContentId, state, expiresAt, hours, progress, parentId, watchedTime, played);
                        }
                        Content content = contentMap.get(cursor.getString(contentIdIndex));
                        result = new DownloadedContent(download, content);
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Flow<List<DownloadedContent>> observeRoots() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE parentId IS NULL", 0);
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"Content", "Download"}, new Callable<List<DownloadedContent>>() {
            @Override
            public List<DownloadedContent> call() throws Exception {
                // Same transaction pattern as observeByParentId, so the roots and their Content
                // come from one consistent state.
                DownloadDao.this.database.beginTransaction();
                ArrayList<DownloadedContent> list;
                try {
                    Cursor cursor = DBUtil.query(DownloadDao.this.database, query, true, null);
                    try {
                        int contentIdIndex = w.x.v.c.i(cursor, "contentId");
                        int stateIndex = w.x.v.c.i(cursor, "state");
                        int expiresAtIndex = w.x.v.c.i(cursor, "expiresAt");
                        int hoursIndex = w.x.v.c.i(cursor, "offlinePlaybackDurationHours");
                        int progressIndex = w.x.v.c.i(cursor, "progress");
                        int parentIdIndex = w.x.v.c.i(cursor, "parentId");
                        int watchedTimeIndex = w.x.v.c.i(cursor, "watchedTime");
                        int playedIndex = w.x.v.c.i(cursor, "played");
                        HashMap<String, Content> contentMap = new HashMap<>();
                        while (cursor.moveToNext()) {
                            contentMap.put(cursor.getString(contentIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        DownloadDao.this.fetchContentRelationship(contentMap);
                        // Sized from the row count so the list holds exactly one pair per root
                        // row.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            DownloadEntity download;
                            if (cursor.isNull(contentIdIndex) && cursor.isNull(stateIndex) && cursor.isNull(expiresAtIndex) && cursor.isNull(hoursIndex)
                                    && cursor.isNull(progressIndex) && cursor.isNull(parentIdIndex) && cursor.isNull(watchedTimeIndex) && cursor.isNull(playedIndex)) {
                                download = null;
                            } else {
                                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                                String stateName = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                                DownloadEntity.DownloadState state = DownloadDao.this.converters.toEnumValue(stateName);
                                Long expiresAtMillis = cursor.isNull(expiresAtIndex) ? null : Long.valueOf(cursor.getLong(expiresAtIndex));
                                e expiresAt = DownloadDao.this.converters.toDateTime(expiresAtMillis);
                                Integer hours = cursor.isNull(hoursIndex) ? null : Integer.valueOf(cursor.getInt(hoursIndex));
                                int progress = cursor.getInt(progressIndex);
                                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                Integer watchedTime = cursor.isNull(watchedTimeIndex) ? null : Integer.valueOf(cursor.getInt(watchedTimeIndex));
                                Integer playedValue = cursor.isNull(playedIndex) ? null : Integer.valueOf(cursor.getInt(playedIndex));
                                Boolean played = playedValue == null ? null : Boolean.valueOf(playedValue.intValue() != 0);
                                download = new DownloadEntity(contentId, state, expiresAt, hours, progress, parentId, watchedTime, played);
                            }
                            Content content = contentMap.get(cursor.getString(contentIdIndex));
                            list.add(new DownloadedContent(download, content));
                        }
                        DownloadDao.this.database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    DownloadDao.this.database.endTransaction();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object markAsDownloaded(String contentId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DownloadDao.this.markDownloadedStatement.acquire();
                if (contentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contentId);
                }
                DownloadDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                    DownloadDao.this.markDownloadedStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateDownload(DownloadEntity download, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DownloadDao.this.database.beginTransaction();
                try {
                    DownloadDao.this.downloadUpdateAdapter.handle(download);
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateProgress(String contentId, int progress, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DownloadDao.this.updateProgressStatement.acquire();
                // Progress is parameter 1 and the id parameter 2, matching the order of the
                // placeholders in updateProgressStatement.
                statement.bindLong(1, progress);
                if (contentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contentId);
                }
                DownloadDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                    DownloadDao.this.updateProgressStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateExpiresAt(String contentId, e expiresAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DownloadDao.this.updateExpiresAtStatement.acquire();
                // The same converter as the adapters is used, so this column is stored in the same
                // form as full-row inserts and updates write it.
                Long expiresAtMillis = DownloadDao.this.converters.fromDateTime(expiresAt);
                if (expiresAtMillis == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, expiresAtMillis);
                }
                if (contentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contentId);
                }
                DownloadDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                    DownloadDao.this.updateExpiresAtStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateWatchedTime(String contentId, int watchedTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DownloadDao.this.updateWatchedTimeStatement.acquire();
                statement.bindLong(1, watchedTime);
                if (contentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contentId);
                }
                DownloadDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DownloadDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao.this.database.endTransaction();
                    DownloadDao.this.updateWatchedTimeStatement.release(statement);
                }
            }
        }, continuation);
    }

    // Fills the map's values with the Content rows whose ids are its keys; large maps are loaded in batches of 999.
    public final void fetchContentRelationship(HashMap<String, Content> map) {
        // The keys view is read twice, once for the placeholder count and once for binding, and a
        // HashMap iterates the same unmodified key set in the same order both times, so positions
        // and ids line up.
        Set<String> keys = map.keySet();
        // An empty map needs no query, and returning early avoids building an IN clause with no
        // placeholders.
        if (keys.isEmpty()) {
            return;
        }
        // Batching keeps every query within SQLite's default limit of 999 bound parameters. With
        // 2,500 keys the loop fills batches of 999, 999 and 502; each recursive call sees at most
        // 999 keys, so it takes the single-query path below.
        if (map.size() > 999) {
            HashMap<String, Content> batch = new HashMap<>(999);
            Iterator<String> iterator = keys.iterator();
            int count = 0;
            while (iterator.hasNext()) {
                batch.put(iterator.next(), null);
                count++;
                if (count == 999) {
                    fetchContentRelationship(batch);
                    // putAll only replaces values of keys that are already present, which is not a
                    // structural change to the HashMap, so the iterator over its keys stays valid.
                    map.putAll(batch);
                    batch = new HashMap<>(999);
                    count = 0;
                }
            }
            // Handles the remainder after the last full batch; when the key count is an exact
            // multiple of 999 this count is zero and no extra query runs.
            if (count > 0) {
                fetchContentRelationship(batch);
                map.putAll(batch);
            }
            return;
        }
        // Builds an IN list with one placeholder per key, so three keys give IN (?,?,?).
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`type`,`title`,`image`,`releaseDateLabel`,`distributionMethod`,`genres`,`geoRestrictionType`,`geoRestrictionCountries` FROM `Content` WHERE `id` IN (");
        int size = keys.size();
        StringUtil.appendPlaceholders(builder, size);
        // The declared argument count equals the number of placeholders, so every index from 1 to
        // size gets bound in the loop below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int argIndex = 1;
        // SQLite parameters start at 1, so the loop binds the first key at index 1 and advances
        // once per key, a null key binding NULL.
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // No cancellation signal is passed, so this query runs on whatever thread and transaction
        // its caller is using, which is how the observing Flows keep it inside their read
        // transaction.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = w.x.v.c.h(cursor, "id");
            // When the id column index is -1, the method returns with every value left null, so
            // the callers pair their downloads with no Content.
            if (idIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                // Rows whose id is not a key are skipped, so the map never gains entries it did
                // not ask for.
                if (map.containsKey(id)) {
                    // The nine columns are read by fixed positions 0 to 8, matching the SELECT
                    // list order built above; reordering that list requires changing these indexes
                    // too.
                    String contentId = cursor.isNull(0) ? null : cursor.getString(0);
                    String type = cursor.isNull(1) ? null : cursor.getString(1);
                    String title = cursor.isNull(2) ? null : cursor.getString(2);
                    String image = cursor.isNull(3) ? null : cursor.getString(3);
                    String releaseDateLabel = cursor.isNull(4) ? null : cursor.getString(4);
                    String distributionMethod = cursor.isNull(5) ? null : cursor.getString(5);
                    String genres = cursor.isNull(6) ? null : cursor.getString(6);
                    String geoRestrictionType = cursor.isNull(7) ? null : cursor.getString(7);
                    String geoRestrictionCountries = cursor.isNull(8) ? null : cursor.getString(8);
                    // The value for an existing key is replaced, so each requested id ends up
                    // mapped to the Content built from its row.
                    map.put(id, new Content(contentId, type, title, image, releaseDateLabel, distributionMethod, genres, geoRestrictionType, geoRestrictionCountries));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
