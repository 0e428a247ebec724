/*
 * Reads and writes rows of the Room table "app" through one shared RoomDatabase handle. The
 * constructor builds an insertion adapter, a deletion adapter and five reusable statements: four
 * UPDATEs and one DELETE. Synchronous writes run between beginTransaction,
 * setTransactionSuccessful and endTransaction, and the deferred writes wrap that same pattern in a
 * Callable. Reads return a plain list, a one-shot RxRoom single, or an RxRoom flowable that reruns
 * its SELECT whenever the app table changes. Every read turns a cursor row into an App the same
 * way: flags are stored as 0/1 integers, and loginType and the username map go through
 * MapJsonCodec.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import f.d.a.b.f.b.q3;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements AppDao. Its only state is the database handle plus the adapters and shared statements
 * built from it in the constructor, and each of those is reused across calls rather than
 * recompiled.
 */
public final class AppDaoImpl implements AppDao {
  /**
   * Every query, transaction and adapter here goes through this database. The flowable reads also
   * register with its invalidation tracker so they can rerun.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole App rows with INSERT OR IGNORE, binding the fourteen columns in the order listed
   * in its createQuery.
   */
  public final EntityInsertionAdapter<App> __insertionAdapterOfApp;

  /**
   * Deletes one row per App, matched only on accountId and appId. The other fields of the passed
   * App are never bound.
   */
  public final EntityDeletionOrUpdateAdapter<App> __deletionAdapterOfApp;

  /**
   * Compiled UPDATE of the nine descriptive columns, used by addApp and borrowed for each call
   * through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDetails;

  /**
   * Compiled UPDATE of the username column alone, used by updateCredentials.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAppUsername;

  /**
   * Compiled UPDATE of the isFavorite flag alone, used by updateFavorite.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAppIsFavorite;

  /**
   * Compiled UPDATE of the useDesktopUserAgent flag alone, used by updateEditable.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAppUseDesktopUserAgent;

  /**
   * Compiled DELETE of every row of one account, used by deleteAppsForAccount.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAppsForAccount;

  /**
   * Creates every adapter and shared statement up front against the given database. Their SQL is
   * supplied through createQuery, so a statement is compiled only when it is first acquired.
   */
  public AppDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills one row. insertAndReturnIdsList calls bind once
    // per App on the same compiled statement.
    this.__insertionAdapterOfApp = new EntityInsertionAdapter<App>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that would violate a uniqueness constraint is skipped instead of
        // failing the batch. The stored copy, including its favorite flag and username, then stays
        // as it was.
        return "INSERT OR IGNORE INTO `App` (`accountId`,`appId`,`name`,`isPrivate`,`isEditable`,`loginType`,`icon`,`startUrl`,`loginMatchUrl`,`loginUrl`,`description`,`isFavorite`,`username`,`useDesktopUserAgent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, App value) {
        // Placeholders are 1-based and must follow the column order of createQuery. Each nullable
        // string gets an explicit bindNull branch so that a null field is stored as SQL NULL.
        if (value.accountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.accountId);
        }
        if (value.appId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isPrivate ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEditable ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2;
        // loginType is stored as its codec string, with no null branch. parseLoginType reverses
        // the conversion when rows are read.
        _tmp_2 = MapJsonCodec.loginTypeToString(value.loginType);
        stmt.bindString(6, _tmp_2);
        if (value.icon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.icon);
        }
        if (value.startUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.startUrl);
        }
        if (value.loginMatchUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.loginMatchUrl);
        }
        if (value.loginUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.loginUrl);
        }
        if (value.description == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.description);
        }
        final int _tmp_3;
        _tmp_3 = value.isFavorite ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4;
        // The username map is stored as JSON text. If the codec yields null, the column becomes
        // NULL, and getAllApps then leaves that row out through its username IS NOT NULL filter.
        _tmp_4 = MapJsonCodec.toJson(value.username);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.useDesktopUserAgent ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
      }
    };
    // Same adapter pattern as the insertion adapter, but only the two key columns are bound for
    // each App passed to handleMultiple.
    this.__deletionAdapterOfApp = new EntityDeletionOrUpdateAdapter<App>(__db) {
      @Override
      public String createQuery() {
        // Matching on both columns scopes the delete to one account. For example, deleting
        // App(acc1, x) leaves the row (acc2, x) in place.
        return "DELETE FROM `App` WHERE `accountId` = ? AND `appId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, App value) {
        // Parameter 1 is accountId and parameter 2 is appId, matching the order of the WHERE
        // clause.
        if (value.accountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.accountId);
        }
        if (value.appId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appId);
        }
      }
    };
    // Shared statements hand out one compiled statement at a time. A caller must release it after
    // executing so the next call can reuse it.
    this.__preparedStmtOfUpdateDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: the nine SET values in the listed order, then appId as 10 and
        // accountId as 11. addApp binds them in exactly that order.
        final String _query = "UPDATE app SET name = ?, isPrivate = ?, isEditable = ?, loginType = ?, icon = ?, startUrl = ?, loginMatchUrl = ?, loginUrl = ?, description = ? WHERE appId = ? AND accountId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAppUsername = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: the new JSON text, then appId, then accountId.
        final String _query = "UPDATE app SET username = ? WHERE appId = ? AND accountId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAppIsFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: the 1/0 flag, then appId, then accountId.
        final String _query = "UPDATE app SET isFavorite = ? WHERE appId = ? AND accountId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAppUseDesktopUserAgent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same three-placeholder layout as the favorite update: the 1/0 flag, then appId, then
        // accountId.
        final String _query = "UPDATE app SET useDesktopUserAgent = ? WHERE appId = ? AND accountId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAppsForAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all apps of one account in a single statement. executeUpdateDelete then reports
        // how many rows went.
        final String _query = "DELETE FROM app WHERE accountId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so an exception rolls back every row of the batch.
   * The returned list has one row id per input App, in input order. A row skipped by OR IGNORE
   * yields -1; for example, inserting [existing, new] returns [-1, id of new].
   */
  @Override
  public List<Long> insertApps(final List<App> apps) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    // It runs before the transaction opens, so a failure leaves nothing half-done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes each App in turn on the adapter's compiled statement, collecting each
      // insert's row id.
      List<Long> _result = __insertionAdapterOfApp.insertAndReturnIdsList(apps);
      // Marks success only after every insert has returned. If any insert throws, this is skipped
      // and endTransaction rolls back the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each App by its accountId and appId inside one transaction. An App with no matching
   * row deletes nothing, and the row count from handleMultiple is discarded.
   */
  @Override
  public void deleteApps(final List<App> apps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per list element, binding that element's two key fields.
      __deletionAdapterOfApp.handleMultiple(apps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Groups all work of the call below into one transaction, so its changes to the account's apps
   * commit together or roll back together if it throws.
   */
  @Override
  public void replaceAppsForAccount(final String accountId, final List<App> apps) {
    __db.beginTransaction();
    try {
      // the body lives in a static helper; this wraps it in one transaction
      q3.i2(this, accountId, apps);
      // Reached only when the call returned normally. An exception skips this line, and
      // endTransaction then discards the changes.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the account's apps sorted by name and reruns the SELECT each time Room reports a change
   * to the app table. The query object is acquired once here and shared by every rerun.
   */
  @Override
  public n.a.d<List<App>> observeAppsForAccount(final String accountId) {
    // The second argument is the number of bind arguments, here one, and it sizes the pooled query
    // object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE accountId = ? ORDER BY name", 1);
    int _argIndex = 1;
    // Bound once, before any subscription. Every rerun of call() reuses this same accountId.
    _statement.bindString(_argIndex, accountId);
    // false means call() is not wrapped in a transaction. The table array lists what the
    // invalidation tracker watches, so changes to other tables never trigger a rerun.
    return RxRoom.createFlowable(__db, false, new String[] {"app"}, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        // Runs on each emission. The cursor is closed in finally after every run, whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run, before the loop. A missing column throws
          // instead of reading from a wrong index.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStartUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "startUrl");
          final int _cursorIndexOfLoginMatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMatchUrl");
          final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUseDesktopUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "useDesktopUserAgent");
          // Presized from the row count. An account with no rows yields an empty list, not null.
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // when the rows run out.
          while(_cursor.moveToNext()) {
            final App _item;
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            // Only 0 reads as false. Both 1 and, for example, 2 read as true.
            _tmpIsPrivate = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final LoginType _tmpLoginType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginType);
            // Turns the stored text back into LoginType with the same codec used when writing.
            _tmpLoginType = MapJsonCodec.parseLoginType(_tmp_2);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpStartUrl;
            _tmpStartUrl = _cursor.getString(_cursorIndexOfStartUrl);
            final String _tmpLoginMatchUrl;
            _tmpLoginMatchUrl = _cursor.getString(_cursorIndexOfLoginMatchUrl);
            final String _tmpLoginUrl;
            _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final Map<String, byte[]> _tmpUsername;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUsername);
            // Rebuilds the username map from its JSON text. The column can be NULL, in which case
            // App receives whatever the codec returns for null.
            _tmpUsername = MapJsonCodec.fromJson(_tmp_4);
            final boolean _tmpUseDesktopUserAgent;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseDesktopUserAgent);
            _tmpUseDesktopUserAgent = _tmp_5 != 0;
            // The arguments must follow the order of App's constructor. Two swapped strings here
            // would silently land in the wrong properties.
            _item = new App(_tmpAccountId,_tmpAppId,_tmpName,_tmpIsPrivate,_tmpIsEditable,_tmpLoginType,_tmpIcon,_tmpStartUrl,_tmpLoginMatchUrl,_tmpLoginUrl,_tmpDescription,_tmpIsFavorite,_tmpUsername,_tmpUseDesktopUserAgent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() runs once per table change for the life of the stream, so the query object cannot
      // be released after one run. It goes back to Room's pool only when this Callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same rerun behaviour and row mapping as observeAppsForAccount, but the SELECT keeps only the
   * account's rows with isPrivate = 1, ordered by name.
   */
  @Override
  public n.a.d<List<App>> observeFavoriteApps(final String accountId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE accountId = ? AND isPrivate = 1 ORDER BY name", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    return RxRoom.createFlowable(__db, false, new String[] {"app"}, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStartUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "startUrl");
          final int _cursorIndexOfLoginMatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMatchUrl");
          final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUseDesktopUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "useDesktopUserAgent");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final App _item;
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            // Because of the WHERE clause, isPrivate is always true for rows in this result,
            // although it is still read from the row.
            _tmpIsPrivate = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final LoginType _tmpLoginType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginType);
            _tmpLoginType = MapJsonCodec.parseLoginType(_tmp_2);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpStartUrl;
            _tmpStartUrl = _cursor.getString(_cursorIndexOfStartUrl);
            final String _tmpLoginMatchUrl;
            _tmpLoginMatchUrl = _cursor.getString(_cursorIndexOfLoginMatchUrl);
            final String _tmpLoginUrl;
            _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final Map<String, byte[]> _tmpUsername;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUsername);
            _tmpUsername = MapJsonCodec.fromJson(_tmp_4);
            final boolean _tmpUseDesktopUserAgent;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseDesktopUserAgent);
            _tmpUseDesktopUserAgent = _tmp_5 != 0;
            _item = new App(_tmpAccountId,_tmpAppId,_tmpName,_tmpIsPrivate,_tmpIsEditable,_tmpLoginType,_tmpIcon,_tmpStartUrl,_tmpLoginMatchUrl,_tmpLoginUrl,_tmpDescription,_tmpIsFavorite,_tmpUsername,_tmpUseDesktopUserAgent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams the account's rows with isFavorite = 1, sorted by name, and reruns on any change to
   * the app table. accountId is the only caller-supplied filter value.
   */
  @Override
  public n.a.d<List<App>> observeAppsByLoginType(final String accountId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE accountId = ? AND isFavorite = 1 ORDER BY name", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    return RxRoom.createFlowable(__db, false, new String[] {"app"}, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStartUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "startUrl");
          final int _cursorIndexOfLoginMatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMatchUrl");
          final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUseDesktopUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "useDesktopUserAgent");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final App _item;
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final LoginType _tmpLoginType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginType);
            _tmpLoginType = MapJsonCodec.parseLoginType(_tmp_2);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpStartUrl;
            _tmpStartUrl = _cursor.getString(_cursorIndexOfStartUrl);
            final String _tmpLoginMatchUrl;
            _tmpLoginMatchUrl = _cursor.getString(_cursorIndexOfLoginMatchUrl);
            final String _tmpLoginUrl;
            _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Every row here matched isFavorite = 1, so this flag is always true in this result.
            _tmpIsFavorite = _tmp_3 != 0;
            final Map<String, byte[]> _tmpUsername;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUsername);
            _tmpUsername = MapJsonCodec.fromJson(_tmp_4);
            final boolean _tmpUseDesktopUserAgent;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseDesktopUserAgent);
            _tmpUseDesktopUserAgent = _tmp_5 != 0;
            _item = new App(_tmpAccountId,_tmpAppId,_tmpName,_tmpIsPrivate,_tmpIsEditable,_tmpLoginType,_tmpIcon,_tmpStartUrl,_tmpLoginMatchUrl,_tmpLoginUrl,_tmpDescription,_tmpIsFavorite,_tmpUsername,_tmpUseDesktopUserAgent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams the account's rows with isPrivate = 0, ordered by name. For rows stored with 0 or 1,
   * this is the complement of the observeFavoriteApps filter.
   */
  @Override
  public n.a.d<List<App>> observeAppsByName(final String accountId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE accountId = ? AND isPrivate = 0 ORDER BY name", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    return RxRoom.createFlowable(__db, false, new String[] {"app"}, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStartUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "startUrl");
          final int _cursorIndexOfLoginMatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMatchUrl");
          final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUseDesktopUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "useDesktopUserAgent");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final App _item;
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            // The WHERE clause admits only stored 0, so this flag is always false here.
            _tmpIsPrivate = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final LoginType _tmpLoginType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginType);
            _tmpLoginType = MapJsonCodec.parseLoginType(_tmp_2);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpStartUrl;
            _tmpStartUrl = _cursor.getString(_cursorIndexOfStartUrl);
            final String _tmpLoginMatchUrl;
            _tmpLoginMatchUrl = _cursor.getString(_cursorIndexOfLoginMatchUrl);
            final String _tmpLoginUrl;
            _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final Map<String, byte[]> _tmpUsername;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUsername);
            _tmpUsername = MapJsonCodec.fromJson(_tmp_4);
            final boolean _tmpUseDesktopUserAgent;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseDesktopUserAgent);
            _tmpUseDesktopUserAgent = _tmp_5 != 0;
            _item = new App(_tmpAccountId,_tmpAppId,_tmpName,_tmpIsPrivate,_tmpIsEditable,_tmpLoginType,_tmpIcon,_tmpStartUrl,_tmpLoginMatchUrl,_tmpLoginUrl,_tmpDescription,_tmpIsFavorite,_tmpUsername,_tmpUseDesktopUserAgent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams the one row matching accountId and appId. It reruns on every app table change, even a
   * change that touched other rows.
   */
  @Override
  public n.a.d<App> findApp(final String accountId, final String appId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE accountId = ? AND appId = ? LIMIT 1", 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    // Two placeholders: accountId first, then appId, following the WHERE clause.
    _argIndex = 2;
    _statement.bindString(_argIndex, appId);
    return RxRoom.createFlowable(__db, false, new String[] {"app"}, new Callable<App>() {
      @Override
      public App call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStartUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "startUrl");
          final int _cursorIndexOfLoginMatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMatchUrl");
          final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUseDesktopUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "useDesktopUserAgent");
          final App _result;
          // moveToFirst returns false for an empty cursor, which is the no-match case. LIMIT 1
          // caps the result at one row in any case.
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final LoginType _tmpLoginType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginType);
            _tmpLoginType = MapJsonCodec.parseLoginType(_tmp_2);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpStartUrl;
            _tmpStartUrl = _cursor.getString(_cursorIndexOfStartUrl);
            final String _tmpLoginMatchUrl;
            _tmpLoginMatchUrl = _cursor.getString(_cursorIndexOfLoginMatchUrl);
            final String _tmpLoginUrl;
            _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final Map<String, byte[]> _tmpUsername;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUsername);
            _tmpUsername = MapJsonCodec.fromJson(_tmp_4);
            final boolean _tmpUseDesktopUserAgent;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseDesktopUserAgent);
            _tmpUseDesktopUserAgent = _tmp_5 != 0;
            _result = new App(_tmpAccountId,_tmpAppId,_tmpName,_tmpIsPrivate,_tmpIsEditable,_tmpLoginType,_tmpIcon,_tmpStartUrl,_tmpLoginMatchUrl,_tmpLoginUrl,_tmpDescription,_tmpIsFavorite,_tmpUsername,_tmpUseDesktopUserAgent);
          } else {
            // No matching row yields null. RxRoom's flowable drops null results, so subscribers
            // receive no item for that run rather than a null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read across every account of the rows that have a non-NULL username and isEditable =
   * 1. Unlike the observe methods, it does not rerun on later changes.
   */
  @Override
  public n.a.q_2<List<App>> getAllApps() {
    // Zero bind arguments, because the filter uses only constants.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE username IS NOT NULL AND isEditable = 1", 0);
    // Wraps the read in a Callable that RxRoom invokes for each subscription, so every subscriber
    // gets a fresh query result.
    return RxRoom.createSingle(new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStartUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "startUrl");
          final int _cursorIndexOfLoginMatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMatchUrl");
          final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUseDesktopUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "useDesktopUserAgent");
          // No qualifying rows gives an empty list.
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final App _item;
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsPrivate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final LoginType _tmpLoginType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginType);
            _tmpLoginType = MapJsonCodec.parseLoginType(_tmp_2);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpStartUrl;
            _tmpStartUrl = _cursor.getString(_cursorIndexOfStartUrl);
            final String _tmpLoginMatchUrl;
            _tmpLoginMatchUrl = _cursor.getString(_cursorIndexOfLoginMatchUrl);
            final String _tmpLoginUrl;
            _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final Map<String, byte[]> _tmpUsername;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUsername);
            _tmpUsername = MapJsonCodec.fromJson(_tmp_4);
            final boolean _tmpUseDesktopUserAgent;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseDesktopUserAgent);
            _tmpUseDesktopUserAgent = _tmp_5 != 0;
            _item = new App(_tmpAccountId,_tmpAppId,_tmpName,_tmpIsPrivate,_tmpIsEditable,_tmpLoginType,_tmpIcon,_tmpStartUrl,_tmpLoginMatchUrl,_tmpLoginUrl,_tmpDescription,_tmpIsFavorite,_tmpUsername,_tmpUseDesktopUserAgent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returned to the pool only when the Callable is finalized, since a later subscription may
        // still run call() again.
        _statement.release();
      }
    });
  }

  /**
   * Synchronously updates the descriptive columns of an existing row identified by appId and
   * accountId, in its own transaction. If no row matches, the UPDATE changes nothing and no row is
   * created. isFavorite, username and useDesktopUserAgent keep their stored values.
   */
  @Override
  public void addApp(final String accountId, final String appId, final String name,
      final boolean isPrivate, final boolean isEditable, final LoginType loginType,
      final String icon, final String startUrl, final String loginMatchUrl, final String loginUrl,
      final String description) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled UPDATE. It is released in finally so that later calls can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetails.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isPrivate ? 1 : 0;
    // Flags are bound as 1/0, matching how the readers decode them.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = isEditable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final String _tmp_2;
    _tmp_2 = MapJsonCodec.loginTypeToString(loginType);
    // Same codec string that the insertion adapter stores, bound without a null branch.
    _stmt.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    if (icon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, icon);
    }
    _argIndex = 6;
    if (startUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startUrl);
    }
    _argIndex = 7;
    if (loginMatchUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loginMatchUrl);
    }
    _argIndex = 8;
    if (loginUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loginUrl);
    }
    _argIndex = 9;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    // appId and accountId come last because they fill the WHERE placeholders after the nine SET
    // values.
    _argIndex = 10;
    if (appId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appId);
    }
    _argIndex = 11;
    _stmt.bindString(_argIndex, accountId);
    // Binding happens before the transaction opens. Only the execute runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction whether the update succeeded or threw, handing the statement
      // back for reuse.
      __preparedStmtOfUpdateDetails.release(_stmt);
    }
  }

  /**
   * No database work happens in this method itself. The Callable, when called, removes every row
   * of the account and returns how many went, for example 3 for an account with three apps and 0
   * for one with none.
   */
  @Override
  public n.a.q_2<Integer> deleteAppsForAccount(final String accountId) {
    return n.a.q_2.e(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppsForAccount.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and accountId = NULL is never true in SQL, so that call deletes
        // nothing and returns 0.
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, boxed into the Integer result
          // of the Callable.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so that the next delete can reuse the compiled
          // statement.
          __preparedStmtOfDeleteAppsForAccount.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred update of one app's isFavorite flag. call() returns the number of rows changed, which
   * is 0 when no row has that appId and accountId.
   */
  @Override
  public n.a.q_2<Integer> updateFavorite(final String accountId, final String appId,
      final boolean isFavorite) {
    return n.a.q_2.e(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppIsFavorite.acquire();
        int _argIndex = 1;
        final int _tmp;
        // true binds 1 and false binds 0, which the readers decode back with != 0.
        _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (appId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appId);
        }
        _argIndex = 3;
        // A null accountId binds NULL, which matches no row, so the update then affects 0 rows.
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAppIsFavorite.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred replacement of one app's username column with the JSON form of the given map. call()
   * returns the number of rows changed.
   */
  @Override
  public n.a.q_2<Integer> updateCredentials(final String accountId, final String appId,
      final Map<String, byte[]> credentials) {
    return n.a.q_2.e(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppUsername.acquire();
        int _argIndex = 1;
        final String _tmp;
        final MapJsonCodec _tmp_1 = null;
        // Converts the map with the codec's toJson, the same conversion the insertion adapter
        // applies to App.username.
        _tmp = _tmp_1.toJson(credentials);
        // A null JSON result stores SQL NULL, which drops the app from getAllApps through its
        // username IS NOT NULL filter.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (appId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appId);
        }
        _argIndex = 3;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        __db.beginTransaction();
        try {
          // Row count of the UPDATE: 0 when no row has that appId and accountId.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAppUsername.release(_stmt);
        }
      }
    });
  }

  /**
   * Blocking read of every row of one account, in no specified order because the SELECT has no
   * ORDER BY. Unlike the observe methods, the query object is released as soon as this single run
   * ends.
   */
  @Override
  public List<App> getAppsForAccount(final String accountId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE accountId = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    // Checked after binding but before querying, so a call from a forbidden context fails before
    // any cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfStartUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "startUrl");
      final int _cursorIndexOfLoginMatchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMatchUrl");
      final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUseDesktopUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "useDesktopUserAgent");
      // An account without apps yields an empty list.
      final List<App> _result = new ArrayList<App>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final App _item;
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsPrivate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp != 0;
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        final LoginType _tmpLoginType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLoginType);
        _tmpLoginType = MapJsonCodec.parseLoginType(_tmp_2);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpStartUrl;
        _tmpStartUrl = _cursor.getString(_cursorIndexOfStartUrl);
        final String _tmpLoginMatchUrl;
        _tmpLoginMatchUrl = _cursor.getString(_cursorIndexOfLoginMatchUrl);
        final String _tmpLoginUrl;
        _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_3 != 0;
        final Map<String, byte[]> _tmpUsername;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUsername);
        _tmpUsername = MapJsonCodec.fromJson(_tmp_4);
        final boolean _tmpUseDesktopUserAgent;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUseDesktopUserAgent);
        _tmpUseDesktopUserAgent = _tmp_5 != 0;
        _item = new App(_tmpAccountId,_tmpAppId,_tmpName,_tmpIsPrivate,_tmpIsEditable,_tmpLoginType,_tmpIcon,_tmpStartUrl,_tmpLoginMatchUrl,_tmpLoginUrl,_tmpDescription,_tmpIsFavorite,_tmpUsername,_tmpUseDesktopUserAgent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor is closed. It returns the query object to Room's pool, so it must
      // not be used afterwards.
      _statement.release();
    }
  }

  /**
   * Deferred update of the useDesktopUserAgent column only; this statement never writes
   * isEditable. call() returns the number of rows changed.
   */
  @Override
  public n.a.q_2<Integer> updateEditable(final String accountId, final String appId,
      final boolean useDesktopUserAgent) {
    return n.a.q_2.e(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppUseDesktopUserAgent.acquire();
        int _argIndex = 1;
        final int _tmp;
        // true binds 1 and false binds 0, the same encoding the readers expect.
        _tmp = useDesktopUserAgent ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (appId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appId);
        }
        _argIndex = 3;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        __db.beginTransaction();
        try {
          // 0 when no row has that appId and accountId; otherwise the number of rows updated.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAppUseDesktopUserAgent.release(_stmt);
        }
      }
    });
  }
}
