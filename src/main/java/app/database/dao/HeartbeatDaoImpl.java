/*
 * Reads and writes heartbeat products and their data rows in the HeartbeatProduct and
 * HeartbeatData tables. The constructor builds four statement adapters on the shared database
 * object. Each write method wraps one adapter call in a Callable passed to g.c that begins a
 * transaction, runs the adapter, marks success and ends the transaction in finally. getProducts
 * reads all product rows, keys a map by their productIds, has fetchRelationshipHeartbeatData fill
 * each key's list from HeartbeatData, then pairs every product with its list. insertProductEntry
 * instead hands a CombinedEntityFunction to w.x.v.c.u.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.db.model.HeartbeatData;
import app.db.model.HeartbeatProduct;
import app.db.model.Heartbeats;

import c0.u.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import w.b0.g;
import w.b0.j;
import w.b0.k;
import w.b0.p;
import w.b0.t;
import w.e0.a.f;

public final class HeartbeatDaoImpl extends ContentDao {
  /**
   * The same object backs every adapter, query and transaction call in this class, so all reads
   * and writes here go through it.
   */
  public final p database;

  /**
   * Adds HeartbeatProduct rows with INSERT OR IGNORE, so a productId that is already stored keeps
   * its tracking and attempts, and no error is raised.
   */
  public final k<HeartbeatProduct> productInsertionAdapter;

  /**
   * The insert wraps id in nullif(?, 0): an entry with id 0 is stored with a NULL id, so the
   * AUTOINCREMENT key assigns the next number. A nonzero id such as 7 is kept as given, and if 7
   * already exists OR ABORT stops the insert with a constraint error.
   */
  public final k<HeartbeatData> dataInsertionAdapter;

  /**
   * Deletes by productId with `=`, which in SQL never matches a NULL key, so only products stored
   * with a non-null id can be removed.
   */
  public final j<HeartbeatProduct> productDeletionAdapter;

  /**
   * Rewrites tracking and attempts of the row whose productId matches. productId is bound both as
   * the new value and as the WHERE key, so an id never changes, and a product that is not stored
   * changes nothing.
   */
  public final j<HeartbeatProduct> productUpdateAdapter;

  public HeartbeatDaoImpl(final p database) {
    this.database = database;
    this.productInsertionAdapter = new k<HeartbeatProduct>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `HeartbeatProduct` (`productId`,`tracking`,`attempts`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final f statement, final HeartbeatProduct value) {
        // Parameter numbers follow the column list of the query; the two nullable strings pick w
        // or d by a null check, while the int attempts always goes through l.
        if (value.productId == null) {
          statement.w(1);
        } else {
          statement.d(1, value.productId);
        }
        if (value.tracking == null) {
          statement.w(2);
        } else {
          statement.d(2, value.tracking);
        }
        statement.l(3, value.attempts);
      }
    };
    this.dataInsertionAdapter = new k<HeartbeatData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `HeartbeatData` (`id`,`viewed`,`position`,`productId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final f statement, final HeartbeatData value) {
        statement.l(1, value.id);
        statement.l(2, value.viewed);
        if (value.position == null) {
          statement.w(3);
        } else {
          statement.l(3, value.position.intValue());
        }
        if (value.productId == null) {
          statement.w(4);
        } else {
          statement.d(4, value.productId);
        }
      }
    };
    this.productDeletionAdapter = new j<HeartbeatProduct>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HeartbeatProduct` WHERE `productId` = ?";
      }

      @Override
      public void bind(final f statement, final HeartbeatProduct value) {
        if (value.productId == null) {
          statement.w(1);
        } else {
          statement.d(1, value.productId);
        }
      }
    };
    this.productUpdateAdapter = new j<HeartbeatProduct>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HeartbeatProduct` SET `productId` = ?,`tracking` = ?,`attempts` = ? WHERE `productId` = ?";
      }

      @Override
      public void bind(final f statement, final HeartbeatProduct value) {
        if (value.productId == null) {
          statement.w(1);
        } else {
          statement.d(1, value.productId);
        }
        if (value.tracking == null) {
          statement.w(2);
        } else {
          statement.d(2, value.tracking);
        }
        statement.l(3, value.attempts);
        if (value.productId == null) {
          statement.w(4);
        } else {
          statement.d(4, value.productId);
        }
      }
    };
  }

  @Override
  public Object insertProductEntry(final Heartbeats entity,
      final d<? super c0.p> continuation) {
    // CombinedEntityFunction captures this DAO and the entity, and later forwards both with its d
    // argument to ContentDao.insertProductEntryInTransaction.
    return w.x.v.c.u(database, new CombinedEntityFunction(this, entity), continuation);
  }

  @Override
  public Object getProducts(final d<? super List<Heartbeats>> continuation) {
    final String _sql = "SELECT * FROM HeartbeatProduct";
    // The SELECT has no placeholders, so 0 is passed as the argument count.
    final t _statement = t.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g.b(database, false, _cancellationSignal, new Callable<List<Heartbeats>>() {
      @Override
      public List<Heartbeats> call() throws Exception {
        final Cursor _cursor = w.b0.z.b_2.c(database, _statement, true, null);
        try {
          final int _cursorIndexOfProductId = w.x.v.c.i(_cursor, "productId");
          final int _cursorIndexOfTracking = w.x.v.c.i(_cursor, "tracking");
          final int _cursorIndexOfAttempts = w.x.v.c.i(_cursor, "attempts");
          // First pass: every product row adds its productId as a map key with an empty list; the
          // HashMap keeps one list per distinct productId, null included.
          final HashMap<String, ArrayList<HeartbeatData>> _collectionData = new HashMap<String, ArrayList<HeartbeatData>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
            ArrayList<HeartbeatData> _tmpRelation;
            if ((_tmpRelation=_collectionData.get(_tmpKey))==null) {
              _tmpRelation=new ArrayList<HeartbeatData>();
              _collectionData.put(_tmpKey, _tmpRelation);
            }
          }
          // The first loop leaves the cursor past the last row; rewinding to -1 lets the second
          // loop's moveToNext start again at row 0.
          _cursor.moveToPosition(-1);
          fetchRelationshipHeartbeatData(_collectionData);
          final ArrayList<Heartbeats> _result = new ArrayList<Heartbeats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeartbeatProduct _tmpFirst;
            // A row whose three columns are all NULL yields a null HeartbeatProduct rather than
            // one built from nulls; otherwise each string column is read with its own null check.
            if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfTracking) && _cursor.isNull(_cursorIndexOfAttempts)) {
              _tmpFirst = null;
            } else {
              final String _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
              }
              final String _tmpTracking;
              if (_cursor.isNull(_cursorIndexOfTracking)) {
                _tmpTracking = null;
              } else {
                _tmpTracking = _cursor.getString(_cursorIndexOfTracking);
              }
              final int _tmpAttempts;
              _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
              _tmpFirst = new HeartbeatProduct(_tmpProductId,_tmpTracking,_tmpAttempts);
            }
            // The list comes from the map filled by fetchRelationshipHeartbeatData, so a product
            // with no HeartbeatData rows gets the empty list created in the first pass.
            ArrayList<HeartbeatData> _tmpSecondCollection = _collectionData.get(_cursor.getString(_cursorIndexOfProductId));
            if (_tmpSecondCollection == null) {
              _tmpSecondCollection = new ArrayList<HeartbeatData>();
            }
            final Heartbeats _item = new Heartbeats(_tmpFirst,_tmpSecondCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and calls e on the statement whether the reads succeed or throw.
          _cursor.close();
          _statement.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDataEntries(final List<HeartbeatData> data,
      final d<? super c0.p> continuation) {
    return g.c(database, true, new Callable<c0.p>() {
      @Override
      public c0.p call() throws Exception {
        // If insert throws, for example when an id already exists and OR ABORT fires,
        // setTransactionSuccessful is skipped and endTransaction still runs in finally; the other
        // three write methods use the same sequence.
        database.beginTransaction();
        try {
          dataInsertionAdapter.insert(data);
          database.setTransactionSuccessful();
          return c0.p.a;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertProduct(final HeartbeatProduct product,
      final d<? super c0.p> continuation) {
    return g.c(database, true, new Callable<c0.p>() {
      @Override
      public c0.p call() throws Exception {
        database.beginTransaction();
        try {
          productInsertionAdapter.insert(product);
          database.setTransactionSuccessful();
          return c0.p.a;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProducts(final List<HeartbeatProduct> products,
      final d<? super c0.p> continuation) {
    return g.c(database, true, new Callable<c0.p>() {
      @Override
      public c0.p call() throws Exception {
        database.beginTransaction();
        try {
          // Each product is matched by productId only; HeartbeatData rows that reference a deleted
          // productId fall under the ON DELETE CASCADE clause declared in migration5To6.
          productDeletionAdapter.handleMultiple(products);
          database.setTransactionSuccessful();
          return c0.p.a;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProducts(final List<HeartbeatProduct> products,
      final d<? super c0.p> continuation) {
    return g.c(database, true, new Callable<c0.p>() {
      @Override
      public c0.p call() throws Exception {
        database.beginTransaction();
        try {
          productUpdateAdapter.handleMultiple(products);
          database.setTransactionSuccessful();
          return c0.p.a;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  public final void fetchRelationshipHeartbeatData(
      final HashMap<String, ArrayList<HeartbeatData>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no query with an empty IN list is ever
    // prepared.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Larger key sets are queried in chunks of at most 999 keys
    if (_map.size() > 999) {
      // Each chunk holds the caller's own list objects, so rows found by the recursive calls land
      // in _map's lists. For 2,100 keys the loop recurses with 999 keys, then another 999, and the
      // leftover 102 are sent after the loop.
      HashMap<String, ArrayList<HeartbeatData>> _tmpInnerMap = new HashMap<String, ArrayList<HeartbeatData>>(999);
      int _tmpIndex = 0;
      for (String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipHeartbeatData(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<HeartbeatData>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRelationshipHeartbeatData(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`viewed`,`position`,`productId` FROM `HeartbeatData` WHERE `productId` IN (");
    final int _inputSize = __mapKeySet.size();
    // The argument count equals the key count, and the loop below binds keys at positions 1
    // through that count in key-set iteration order, so each query carries at most 999 keys.
    w.b0.z.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final t _stmt = t.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.w(_argIndex);
      } else {
        _stmt.d(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = w.b0.z.b_2.c(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = w.x.v.c.h(_cursor, "productId");
      // When h reports -1 for productId, the method returns with every list unchanged; the finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 3 follow the column order written in the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfViewed = 1;
      final int _cursorIndexOfPosition = 2;
      final int _cursorIndexOfProductId = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<HeartbeatData> _tmpRelation = _map.get(_tmpKey);
        // A returned productId that is not a key in _map is skipped; position stays null when its
        // column is NULL.
        if (_tmpRelation != null) {
          _tmpRelation.add(new HeartbeatData(_cursor.getLong(_cursorIndexOfId),_cursor.getInt(_cursorIndexOfViewed),_cursor.isNull(_cursorIndexOfPosition) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition)),_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId)));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
