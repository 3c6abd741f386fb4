/*
 * Maps a User table and a ProfileLink table to DbUser, ProfileLink and UserComplete objects and
 * back, with the subscription level stored as two nullable columns on User. Most suspend methods
 * wrap their work in a Callable passed to g together with __db. Each write and each multi-query
 * read opens a transaction on __db and calls setTransactionSuccessful only after its last step, so
 * an exception reaches endTransaction with the transaction unmarked. Reads of a user with links
 * take two passes: the User rows supply ids as keys of a map, then one batched IN query over
 * ProfileLink fills the lists held in that map, and those lists are attached to the built
 * UserComplete.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.db.model.DbUser;
import app.db.model.ProfileLink;
import app.db.model.UserComplete;
import app.db.model.UserData;
import app.db.model.UserData.SubscriptionLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import w.b0.g;
import w.b0.k;
import w.b0.p;
import w.b0.t;
import w.b0.v_2;
import w.b0.z.b_2;
import w.e0.a.f;
import w.x.v.c;

/**
 * Holds one database handle and three statement helpers, all built once in the constructor and
 * reused by every call.
 */
public final class UserDaoImpl extends UserDao {
  /**
   * The one handle used by every query, helper and transaction in this class.
   */
  public final p __db;

  /**
   * Writes DbUser rows with INSERT OR ABORT, so a row that breaks a table constraint fails the
   * insert instead of replacing the existing row.
   */
  public final k<DbUser> __insertionAdapterOfDbUser;

  /**
   * Writes ProfileLink rows with INSERT OR REPLACE, so a conflicting existing row is removed and
   * the new one is written in its place.
   */
  public final k<ProfileLink> __insertionAdapterOfProfileLink;

  /**
   * Holds the unconditional delete; each use acquires it and releases it afterwards, as
   * clearAllUsers does.
   */
  public final v_2 __deletedAllUsersStatement;

  public UserDaoImpl(p __db) {
    this.__db = __db;
    // Placeholders 1 to 5 follow the column list in the INSERT, so bind must fill them in that
    // same order.
    this.__insertionAdapterOfDbUser = new k<DbUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `User` (`id`,`username`,`currentCountry`,`data_subscription_level_type`,`data_subscription_level_title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(f statement, DbUser value) {
        if (value.userId == null) {
          statement.w(1);
        } else {
          statement.d(1, value.userId);
        }
        if (value.username == null) {
          statement.w(2);
        } else {
          statement.d(2, value.username);
        }
        if (value.currentCountry == null) {
          statement.w(3);
        } else {
          statement.d(3, value.currentCountry);
        }
        // UserData and its SubscriptionLevel are flattened into columns 4 and 5. A null UserData,
        // a null SubscriptionLevel and a level whose type and title are both null all write these
        // columns the same way, so getFirstUser reads all three cases back as a null UserData.
        UserData _tmpUserData = value.userData;
        if (_tmpUserData != null) {
          SubscriptionLevel _tmpSubscriptionLevel = _tmpUserData.subscriptionLevel;
          if (_tmpSubscriptionLevel != null) {
            if (_tmpSubscriptionLevel.type == null) {
              statement.w(4);
            } else {
              statement.d(4, _tmpSubscriptionLevel.type);
            }
            if (_tmpSubscriptionLevel.title == null) {
              statement.w(5);
            } else {
              statement.d(5, _tmpSubscriptionLevel.title);
            }
          } else {
            statement.w(4);
            statement.w(5);
          }
        } else {
          statement.w(4);
          statement.w(5);
        }
      }
    };
    // Placeholders 1 to 4 follow title, text, iconType and userId; userId is the value the
    // relationship fetch groups links by.
    this.__insertionAdapterOfProfileLink = new k<ProfileLink>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProfileLink` (`title`,`text`,`iconType`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(f statement, ProfileLink value) {
        if (value.title == null) {
          statement.w(1);
        } else {
          statement.d(1, value.title);
        }
        if (value.text == null) {
          statement.w(2);
        } else {
          statement.d(2, value.text);
        }
        if (value.iconType == null) {
          statement.w(3);
        } else {
          statement.d(3, value.iconType);
        }
        if (value.userId == null) {
          statement.w(4);
        } else {
          statement.d(4, value.userId);
        }
      }
    };
    // The DELETE has no WHERE clause and no placeholders, so it removes every row of User.
    this.__deletedAllUsersStatement = new v_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  /**
   * The insert and the success mark run in one transaction; if the insert throws, the success mark
   * is skipped and endTransaction closes the transaction unmarked.
   */
  @Override
  public Object insertUser(final DbUser dbUser, c0.u.d<? super c0.p> continuation) {
    return g.c(__db, true, new Callable<c0.p>() {
      @Override
      public c0.p call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbUser.insert(dbUser);
          __db.setTransactionSuccessful();
          return c0.p.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllUsers(c0.u.d<? super c0.p> continuation) {
    return g.c(__db, true, new Callable<c0.p>() {
      @Override
      public c0.p call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // after endTransaction, so it is returned even when the delete throws.
        final f _stmt = __deletedAllUsersStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.H();
          __db.setTransactionSuccessful();
          return c0.p.a;
        } finally {
          __db.endTransaction();
          __deletedAllUsersStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads at most one row, and an empty table yields null; the query has no ORDER BY, so which row
   * counts as first is not fixed.
   */
  @Override
  public Object getFirstUser(c0.u.d<? super DbUser> continuation) {
    final String _sql = "SELECT * FROM User LIMIT 1";
    final t _statement = t.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g.b(__db, false, _cancellationSignal, new Callable<DbUser>() {
      @Override
      public DbUser call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once before reading, because SELECT * does not fix the
          // column positions in this code.
          final int _cursorIndexOfId = c.i(_cursor, "id");
          final int _cursorIndexOfUsername = c.i(_cursor, "username");
          final int _cursorIndexOfCurrentCountry = c.i(_cursor, "currentCountry");
          final int _cursorIndexOfType = c.i(_cursor, "data_subscription_level_type");
          final int _cursorIndexOfTitle = c.i(_cursor, "data_subscription_level_title");
          final DbUser _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpCurrentCountry;
            if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
              _tmpCurrentCountry = null;
            } else {
              _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
            }
            final UserData _tmpUserData;
            // UserData is built only when at least one subscription column is non-null. The inner
            // test repeats the outer one, so once reached it always builds a SubscriptionLevel.
            // Example: type "basic" with a null title gives UserData(SubscriptionLevel("basic",
            // null)), while both columns null give a null UserData.
            if (!_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfTitle)) {
              final SubscriptionLevel _tmpSubscriptionLevel;
              if (!_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfTitle)) {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpSubscriptionLevel = new SubscriptionLevel(_tmpType,_tmpTitle);
              } else {
                _tmpSubscriptionLevel = null;
              }
              _tmpUserData = new UserData(_tmpSubscriptionLevel);
            } else {
              _tmpUserData = null;
            }
            _result = new DbUser(_tmpUserId,_tmpUsername,_tmpCurrentCountry,_tmpUserData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and statement are released in finally whether or not the mapping above throws.
          _cursor.close();
          _statement.e();
        }
      }
    }, continuation);
  }

  /**
   * Same transaction pattern as insertUser. A link that conflicts with an existing row replaces
   * that row, because its adapter uses OR REPLACE.
   */
  @Override
  public Object insertProfileLink(final ProfileLink profileLink, c0.u.d<? super c0.p> continuation) {
    return g.c(__db, true, new Callable<c0.p>() {
      @Override
      public c0.p call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileLink.insert(profileLink);
          __db.setTransactionSuccessful();
          return c0.p.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Both the User query and the ProfileLink query run inside the one transaction opened below.
   */
  @Override
  public Object getFirstUserWithProfileLinks(c0.u.d<? super UserComplete> continuation) {
    final String _sql = "SELECT * FROM User LIMIT 1";
    final t _statement = t.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g.b(__db, true, _cancellationSignal, new Callable<UserComplete>() {
      @Override
      public UserComplete call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = b_2.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = c.i(_cursor, "id");
            final int _cursorIndexOfUsername = c.i(_cursor, "username");
            final int _cursorIndexOfCurrentCountry = c.i(_cursor, "currentCountry");
            final int _cursorIndexOfType = c.i(_cursor, "data_subscription_level_type");
            final int _cursorIndexOfTitle = c.i(_cursor, "data_subscription_level_title");
            // Maps each user id in the result to a list that the fetch helper fills. Keys exist
            // before any link is read, so links for users outside this result are skipped.
            final HashMap<String, ArrayList<ProfileLink>> _collectionUserProfileLinks = new HashMap<String, ArrayList<ProfileLink>>();
            // This first pass only collects keys. A null id becomes a null key, which HashMap
            // accepts and which the fetch helper sends down its null branch when binding.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionUserProfileLinks.get(_tmpKey) == null) {
                _collectionUserProfileLinks.put(_tmpKey, new ArrayList<ProfileLink>());
              }
            }
            // Rewinds because the key pass left the cursor past its last row, and the second pass
            // must read the same row again.
            _cursor.moveToPosition(-1);
            // Fills the lists already stored in the map in place; the map keeps the same keys and
            // list objects.
            __fetchRelationshipProfileLinkAscomExampleGithubserviceDatabaseDbModelProfileLink(_collectionUserProfileLinks);
            final UserComplete _result;
            if (_cursor.moveToFirst()) {
              final DbUser _tmpDbUser;
              // DbUser is null only when all five columns are null; otherwise each null column
              // just becomes a null field.
              if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfUsername) || !_cursor.isNull(_cursorIndexOfCurrentCountry) || !_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfTitle)) {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpUsername = null;
                } else {
                  _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpCurrentCountry;
                if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
                  _tmpCurrentCountry = null;
                } else {
                  _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
                }
                final UserData _tmpUserData;
                if (!_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfTitle)) {
                  final SubscriptionLevel _tmpSubscriptionLevel;
                  if (!_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfTitle)) {
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                      _tmpTitle = null;
                    } else {
                      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _tmpSubscriptionLevel = new SubscriptionLevel(_tmpType,_tmpTitle);
                  } else {
                    _tmpSubscriptionLevel = null;
                  }
                  _tmpUserData = new UserData(_tmpSubscriptionLevel);
                } else {
                  _tmpUserData = null;
                }
                _tmpDbUser = new DbUser(_tmpUserId,_tmpUsername,_tmpCurrentCountry,_tmpUserData);
              } else {
                _tmpDbUser = null;
              }
              // The list is looked up with the same id used as the key in the first pass. If it is
              // missing, an empty list is used, so UserComplete is never given a null list.
              final ArrayList<ProfileLink> _tmpProfileLinks;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpProfileLinks = _collectionUserProfileLinks.get(_tmpKey_1);
              _result = new UserComplete(_tmpDbUser,_tmpProfileLinks != null ? _tmpProfileLinks : new ArrayList<ProfileLink>());
            } else {
              _result = null;
            }
            // Marked only after the result is fully built, so an exception during mapping leaves
            // the transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.e();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The insert logic itself is in the superclass. This override hands __db, a lambda that calls
   * that logic, and the continuation to c.u, so the superclass body runs through c.u and not
   * directly.
   */
  @Override
  public Object insertUserWithProfileLinks(final UserComplete userComplete,
      c0.u.d<? super c0.p> continuation) {
    return c.u(__db, (__cont) -> {
          return UserDaoImpl.super.insertUserWithProfileLinks(userComplete, (c0.u.d) __cont);
        }, continuation);
  }

  /**
   * Blocking read of the first user's id. It returns null both for an empty table and for a row
   * whose id is null, so a caller cannot tell the two cases apart.
   */
  @Override
  public String getFirstUserId() {
    final String _sql = "SELECT id FROM User LIMIT 1";
    final t _statement = t.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is id, because the query selects only that one column.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }

  /**
   * The callable repeats getFirstUserWithProfileLinks; the table array passed to g.a names both
   * tables that the callable reads.
   */
  @Override
  public d0.a.j2.e<UserComplete> observeUserWithProfileLinks() {
    final String _sql = "SELECT * FROM User LIMIT 1";
    final t _statement = t.c(_sql, 0);
    return g.a(__db, true, new String[] {"ProfileLink","User"}, new Callable<UserComplete>() {
      @Override
      public UserComplete call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = b_2.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = c.i(_cursor, "id");
            final int _cursorIndexOfUsername = c.i(_cursor, "username");
            final int _cursorIndexOfCurrentCountry = c.i(_cursor, "currentCountry");
            final int _cursorIndexOfType = c.i(_cursor, "data_subscription_level_type");
            final int _cursorIndexOfTitle = c.i(_cursor, "data_subscription_level_title");
            final HashMap<String, ArrayList<ProfileLink>> _collectionUserProfileLinks = new HashMap<String, ArrayList<ProfileLink>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionUserProfileLinks.get(_tmpKey) == null) {
                _collectionUserProfileLinks.put(_tmpKey, new ArrayList<ProfileLink>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipProfileLinkAscomExampleGithubserviceDatabaseDbModelProfileLink(_collectionUserProfileLinks);
            final UserComplete _result;
            if (_cursor.moveToFirst()) {
              final DbUser _tmpDbUser;
              if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfUsername) || !_cursor.isNull(_cursorIndexOfCurrentCountry) || !_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfTitle)) {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpUsername = null;
                } else {
                  _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpCurrentCountry;
                if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
                  _tmpCurrentCountry = null;
                } else {
                  _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
                }
                final UserData _tmpUserData;
                if (!_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfTitle)) {
                  final SubscriptionLevel _tmpSubscriptionLevel;
                  if (!_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfTitle)) {
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                      _tmpTitle = null;
                    } else {
                      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _tmpSubscriptionLevel = new SubscriptionLevel(_tmpType,_tmpTitle);
                  } else {
                    _tmpSubscriptionLevel = null;
                  }
                  _tmpUserData = new UserData(_tmpSubscriptionLevel);
                } else {
                  _tmpUserData = null;
                }
                _tmpDbUser = new DbUser(_tmpUserId,_tmpUsername,_tmpCurrentCountry,_tmpUserData);
              } else {
                _tmpDbUser = null;
              }
              final ArrayList<ProfileLink> _tmpProfileLinks;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpProfileLinks = _collectionUserProfileLinks.get(_tmpKey_1);
              _result = new UserComplete(_tmpDbUser,_tmpProfileLinks != null ? _tmpProfileLinks : new ArrayList<ProfileLink>());
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed on each run. Unlike getFirstUserWithProfileLinks,
            // _statement is kept open across runs.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused on every emission, so it is released only when the callable is collected
      @Override
      public void finalize() {
        _statement.e();
      }
    });
  }

  /**
   * Loads every ProfileLink whose userId is a key of _map and appends it to that key's list. It
   * returns nothing, so results reach the caller only through the lists already held in the map.
   */
  public final void __fetchRelationshipProfileLinkAscomExampleGithubserviceDatabaseDbModelProfileLink(
      final HashMap<String, ArrayList<ProfileLink>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, so no query is ever built with an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 keys
    if (_map.size() > 999) {
      // Each batch holds the same list objects as _map, so links added by the recursive call land
      // in the caller's lists. Example: 2100 keys give batches of 999, 999 and 102, and the last
      // batch is sent by the check after the loop.
      HashMap<String, ArrayList<ProfileLink>> _tmpInnerMap = new HashMap<String, ArrayList<ProfileLink>>(999);
      int _tmpIndex = 0;
      for (String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipProfileLinkAscomExampleGithubserviceDatabaseDbModelProfileLink(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<ProfileLink>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys when the count is not a multiple of 999; with exactly 1998 keys,
      // _tmpIndex is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipProfileLinkAscomExampleGithubserviceDatabaseDbModelProfileLink(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN list for the whole key set. w.b0.z.c.a receives the key count, and _argCount
    // equals that same count.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `title`,`text`,`iconType`,`userId` FROM `ProfileLink` WHERE `userId` IN (");
    final int _inputSize = __mapKeySet.size();
    w.b0.z.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final t _stmt = t.c(_sql, _argCount);
    // Placeholders are numbered from 1 and follow the key set's iteration order.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.w(_argIndex);
      } else {
        _stmt.d(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = b_2.c(__db, _stmt, false, null);
    try {
      // If this lookup gives -1, the method returns and every list stays as it was.
      final int _itemKeyIndex = c.h(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 3 follow the column order written in the SELECT above.
      final int _cursorIndexOfTitle = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfIconType = 2;
      final int _cursorIndexOfUserId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Rows whose userId has no list in _map are skipped. Several rows for one user are all
        // appended, in cursor order.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ProfileLink> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProfileLink _item_1;
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpIconType;
          if (_cursor.isNull(_cursorIndexOfIconType)) {
            _tmpIconType = null;
          } else {
            _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          _item_1 = new ProfileLink(_tmpTitle,_tmpText,_tmpIconType,_tmpUserId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
