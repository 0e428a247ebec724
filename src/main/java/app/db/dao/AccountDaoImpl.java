/*
 * Implements AccountDao on Room against the Account table of __db. Each method binds its arguments
 * and puts the SQL work in a Callable that is handed back inside the returned stream object, so
 * nothing touches the table until that Callable is called. The insertion adapter and the shared
 * delete statement are built once in the constructor and reused by every call. Inserts and deletes
 * each run in their own transaction on __db.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDaoImpl implements AccountDao {
  public final RoomDatabase __db;

  // Writes one Account per call with INSERT OR REPLACE, so a row that conflicts on a unique key of
  // the table is replaced instead of failing.
  public final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  public AccountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Account` (`id`,`name`,`sessionToken`,`subdomain`,`email`,`title`,`profileUrl`,`logoUrl`,`primaryColor`,`accentColor`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.sessionToken == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sessionToken);
        }
        if (value.subdomain == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subdomain);
        }
        if (value.email == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.email);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.profileUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.profileUrl);
        }
        if (value.logoUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.logoUrl);
        }
        if (value.primaryColor == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.primaryColor);
        }
        if (value.accentColor == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.accentColor);
        }
      }
    };
    new AtomicBoolean(false);
    // Compiled once and handed out through acquire and release in deleteAccount, so repeated
    // deletes reuse the same statement.
    this.__deletionAdapterOfAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM account WHERE id = ?";
      }
    };
    new AtomicBoolean(false);
  }

  public final SharedSQLiteStatement __deletionAdapterOfAccount;

  @Override
  public n.a.h<Account> findAccount(final String id) {
    // The statement is acquired and bound when findAccount is called, while the query itself runs
    // only inside callable.call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from account WHERE id = ?", 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since id = NULL is never true in SQL, that query finds no
    // row and the result is empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Callable<Account> callable = new Callable<Account>(){
      @Override
      public Account call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a missing column throws here instead of
          // reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final int _cursorIndexOfSubdomain = CursorUtil.getColumnIndexOrThrow(_cursor, "subdomain");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final Account _result;
          // Only the first row is read. When no row matches, _result stays null, which
          // MaybeFromCallable turns into completion without a value.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSessionToken;
            _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            final String _tmpSubdomain;
            _tmpSubdomain = _cursor.getString(_cursorIndexOfSubdomain);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpProfileUrl;
            _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            final String _tmpAccentColor;
            _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            _result = new Account(_tmpId,_tmpName,_tmpSessionToken,_tmpSubdomain,_tmpEmail,_tmpTitle,_tmpProfileUrl,_tmpLogoUrl,_tmpPrimaryColor,_tmpAccentColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    ObjectHelper.requireNonNull(callable, "callable is null");
    return n.a.h.wrap(new MaybeFromCallable<>(callable));
  }

  @Override
  public n.a.q_2<Long> insertAccount(final Account account) {
    return n.a.q_2.e(new Callable<Long>(){
      @Override
      public Long call() {
        // The adapter acquires and releases its own statement, and this transaction frames only
        // that single insert.
        __db.beginTransaction();
        try {
          final EntityInsertionAdapter<Account> adapter = __insertionAdapterOfAccount;
          final Account value = account;
          final long _result = adapter.insertAndReturnId(value);
          // __db.setTransactionSuccessful() is reached only after executeInsert succeeds. If binding or
          // executing throws, insertAndReturnId releases the statement and the error is rethrown, while
          // __db.endTransaction() in the finally runs on both paths.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public n.a.q_2<Integer> deleteAccount(final String id) {
    return n.a.q_2.e(new Callable<Integer>(){
      @Override
      public Integer call() {
        // acquire may hand back the same shared compiled statement on every call, so the binding
        // below overwrites the id bound by any earlier call.
        final SupportSQLiteStatement _stmt = __deletionAdapterOfAccount.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // __db.endTransaction() runs on both the success path and the failure path before the statement
        // goes back to __deletionAdapterOfAccount. __db.setTransactionSuccessful() runs only when
        // _stmt.executeUpdateDelete() does not throw.
        __db.beginTransaction();
        final Integer _result;
        try {
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          __db.endTransaction();
          __deletionAdapterOfAccount.release(_stmt);
          throw e;
        }
        __db.endTransaction();
        __deletionAdapterOfAccount.release(_stmt);
        return _result;
      }
    });
  }
}
