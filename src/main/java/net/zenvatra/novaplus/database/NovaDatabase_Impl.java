/*
 * Implements the database declared by NovaDatabase. Each DAO accessor builds its DAO once under a
 * lock and caches it in a volatile field. createOpenHelper gives RoomOpenHelper a delegate for
 * schema version 7 that creates, drops, opens and validates six tables. clearAllTables empties
 * those same tables inside one transaction. The invalidation tracker watches the same six tables,
 * so a table added to the schema has to be added to createAllTables, dropAllTables,
 * clearAllTables, onValidateSchema and the tracker list together.
 */
package net.zenvatra.novaplus.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.ContentDao;
import app.database.dao.DownloadDao;
import app.database.dao.HeartbeatDao;
import app.database.dao.HeartbeatDaoImpl;
import app.database.dao.UserDao;
import app.database.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class NovaDatabase_Impl extends NovaDatabase {
  /**
   * These three cached DAOs stay null until their accessor first runs. They are volatile so that a
   * thread reading a non-null reference outside the lock sees a fully constructed DAO.
   */
  public volatile UserDao _userDao;

  public volatile HeartbeatDao _heartbeatDao;

  public volatile ContentDao _contentDao;

  @Override
  public UserDao userDao() {
    // This is double-checked locking. The unlocked read returns the cached DAO quickly, and the
    // second null check inside the lock stops two threads that both saw null from each building an
    // instance.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public HeartbeatDao heartbeatDao() {
    if (_heartbeatDao != null) {
      return _heartbeatDao;
    } else {
      synchronized(this) {
        if(_heartbeatDao == null) {
          // The heartbeat accessor is backed by a DownloadDao instance, which therefore has to
          // implement HeartbeatDao.
          _heartbeatDao = new DownloadDao(this);
        }
        return _heartbeatDao;
      }
    }
  }

  @Override
  public ContentDao contentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          // contentDao() is backed by HeartbeatDaoImpl, which implements ContentDao.
          _contentDao = new HeartbeatDaoImpl(this);
        }
        return _contentDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when this is called on the main thread, unless main-thread queries were
    // allowed in the configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring foreign key checks moves them to commit. By then every table is empty, so the
        // DELETE order below cannot leave a violation behind.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `ProfileLink`");
      _db.execSQL("DELETE FROM `Content`");
      _db.execSQL("DELETE FROM `Download`");
      _db.execSQL("DELETE FROM `HeartbeatData`");
      _db.execSQL("DELETE FROM `HeartbeatProduct`");
      // If any DELETE throws, this flag is never set, and endTransaction in the finally block
      // rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // This runs in the finally block even after a rollback. A full WAL checkpoint writes the log
      // back into the main database file, and the returned cursor is closed at once because only
      // the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller's outer transaction is still open
      // after endTransaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The trailing names
    // are the tables whose changes the tracker reports.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","ProfileLink","Content","Download","HeartbeatData","HeartbeatProduct");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version. The two strings after the delegate are the identity hash and
    // the legacy hash, and the first must equal the value createAllTables writes into
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS turns each statement into a no-op for a table that already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `currentCountry` TEXT, `data_subscription_level_type` TEXT, `data_subscription_level_title` TEXT, PRIMARY KEY(`id`))");
        // title alone is the primary key, so two users cannot have links with the same title.
        // Deleting a User row cascades to its ProfileLink rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileLink` (`title` TEXT NOT NULL, `text` TEXT NOT NULL, `iconType` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`title`), FOREIGN KEY(`userId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Content's primary key is also a foreign key to Download.contentId. While foreign_keys is
        // ON, a Content row needs a Download row with the same id, and deleting that Download row
        // deletes the Content row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT, `releaseDateLabel` TEXT, `distributionMethod` TEXT NOT NULL, `genres` TEXT NOT NULL, `geoRestrictionType` TEXT, `geoRestrictionCountries` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `Download`(`contentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Download` (`contentId` TEXT NOT NULL, `state` TEXT NOT NULL, `expiresAt` INTEGER, `offlinePlaybackDurationHours` INTEGER, `progress` INTEGER NOT NULL, `parentId` TEXT, `watchedTime` INTEGER, `played` INTEGER, PRIMARY KEY(`contentId`))");
        // HeartbeatData ids are assigned by AUTOINCREMENT. Deleting a HeartbeatProduct deletes
        // every HeartbeatData row that carries its productId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartbeatData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `viewed` INTEGER NOT NULL, `position` INTEGER, `productId` TEXT NOT NULL, FOREIGN KEY(`productId`) REFERENCES `HeartbeatProduct`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartbeatProduct` (`productId` TEXT NOT NULL, `tracking` TEXT NOT NULL, `attempts` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. RoomOpenHelper reads that row to
        // compare against the identity hash given to it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2af71496291af211ebcdd63f9f60a648')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileLink`");
        _db.execSQL("DROP TABLE IF EXISTS `Content`");
        _db.execSQL("DROP TABLE IF EXISTS `Download`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartbeatData`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartbeatProduct`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This runs only when the database file is first created, and it forwards to each
        // registered callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This removes FTS content sync triggers left by an earlier schema before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block below builds the expected TableInfo and compares it with the structure
        // TableInfo.read finds in the live database. The first mismatch returns a failure naming
        // the table and its entity class with both descriptions, and later tables are not checked.
        // In each Column, the boolean is NOT NULL and the following int is the column's 1-based
        // primary key position, or 0. For example, User.id is (true, 1) and currentCountry is
        // (false, 0).
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsUser.put("currentCountry", new TableInfo.Column("currentCountry", "TEXT", false, 0, null, 1));
        _columnsUser.put("data_subscription_level_type", new TableInfo.Column("data_subscription_level_type", "TEXT", false, 0, null, 1));
        _columnsUser.put("data_subscription_level_title", new TableInfo.Column("data_subscription_level_title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // TableInfo equality compares columns, foreign keys and indices. A column added or changed
        // on the device without a matching change here fails validation.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(net.zenvatra.novaplus.database.model.DbUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileLink = new HashMap<String, TableInfo.Column>(4);
        _columnsProfileLink.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsProfileLink.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsProfileLink.put("iconType", new TableInfo.Column("iconType", "TEXT", true, 0, null, 1));
        _columnsProfileLink.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileLink = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. They must match the REFERENCES
        // clause in createAllTables.
        _foreignKeysProfileLink.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProfileLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileLink = new TableInfo("ProfileLink", _columnsProfileLink, _foreignKeysProfileLink, _indicesProfileLink);
        final TableInfo _existingProfileLink = TableInfo.read(_db, "ProfileLink");
        if (! _infoProfileLink.equals(_existingProfileLink)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileLink(net.zenvatra.novaplus.database.model.DbProfileLink).\n"
                  + " Expected:\n" + _infoProfileLink + "\n"
                  + " Found:\n" + _existingProfileLink);
        }
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(9);
        _columnsContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsContent.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsContent.put("releaseDateLabel", new TableInfo.Column("releaseDateLabel", "TEXT", false, 0, null, 1));
        _columnsContent.put("distributionMethod", new TableInfo.Column("distributionMethod", "TEXT", true, 0, null, 1));
        _columnsContent.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
        _columnsContent.put("geoRestrictionType", new TableInfo.Column("geoRestrictionType", "TEXT", false, 0, null, 1));
        _columnsContent.put("geoRestrictionCountries", new TableInfo.Column("geoRestrictionCountries", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(1);
        // This mirrors Content.id referencing Download.contentId with cascade on delete.
        _foreignKeysContent.add(new TableInfo.ForeignKey("Download", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("contentId")));
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "Content");
        if (! _infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "Content(net.zenvatra.novaplus.database.model.DbContent).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(8);
        _columnsDownload.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, 1));
        _columnsDownload.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsDownload.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", false, 0, null, 1));
        _columnsDownload.put("offlinePlaybackDurationHours", new TableInfo.Column("offlinePlaybackDurationHours", "INTEGER", false, 0, null, 1));
        _columnsDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsDownload.put("watchedTime", new TableInfo.Column("watchedTime", "INTEGER", false, 0, null, 1));
        _columnsDownload.put("played", new TableInfo.Column("played", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo("Download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "Download");
        if (! _infoDownload.equals(_existingDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "Download(net.zenvatra.novaplus.database.model.DbDownload).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartbeatData = new HashMap<String, TableInfo.Column>(4);
        _columnsHeartbeatData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHeartbeatData.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, 1));
        _columnsHeartbeatData.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsHeartbeatData.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartbeatData = new HashSet<TableInfo.ForeignKey>(1);
        // Here the local and referenced columns share the name productId.
        _foreignKeysHeartbeatData.add(new TableInfo.ForeignKey("HeartbeatProduct", "CASCADE", "NO ACTION", Arrays.asList("productId"), Arrays.asList("productId")));
        final HashSet<TableInfo.Index> _indicesHeartbeatData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartbeatData = new TableInfo("HeartbeatData", _columnsHeartbeatData, _foreignKeysHeartbeatData, _indicesHeartbeatData);
        final TableInfo _existingHeartbeatData = TableInfo.read(_db, "HeartbeatData");
        if (! _infoHeartbeatData.equals(_existingHeartbeatData)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartbeatData(net.zenvatra.novaplus.database.model.DbHeartbeatData).\n"
                  + " Expected:\n" + _infoHeartbeatData + "\n"
                  + " Found:\n" + _existingHeartbeatData);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartbeatProduct = new HashMap<String, TableInfo.Column>(3);
        _columnsHeartbeatProduct.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
        _columnsHeartbeatProduct.put("tracking", new TableInfo.Column("tracking", "TEXT", true, 0, null, 1));
        _columnsHeartbeatProduct.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartbeatProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartbeatProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartbeatProduct = new TableInfo("HeartbeatProduct", _columnsHeartbeatProduct, _foreignKeysHeartbeatProduct, _indicesHeartbeatProduct);
        final TableInfo _existingHeartbeatProduct = TableInfo.read(_db, "HeartbeatProduct");
        if (! _infoHeartbeatProduct.equals(_existingHeartbeatProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartbeatProduct(net.zenvatra.novaplus.database.model.DbHeartbeatProduct).\n"
                  + " Expected:\n" + _infoHeartbeatProduct + "\n"
                  + " Found:\n" + _existingHeartbeatProduct);
        }
        // Validation passes only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to run after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2af71496291af211ebcdd63f9f60a648", "7571089ec01d0094a7fb9b7ff89ebc2d");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked before any helper is built, so a configuration without one fails
    // here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration creates the actual helper. The callback built above is
    // invoked whenever that helper creates, opens or migrates the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so no auto migrations are applied and the spec map passed in is not read.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migration spec classes are required.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is mapped to an empty list, meaning none of them declares a required type
    // converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HeartbeatDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
