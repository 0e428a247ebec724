package app.db.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import k.t.o_2;

/**
 * The SQL runs inside each returned Maybe or Single, so nothing touches the database until
 * subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDaoImpl implements AccountDao {
  public final k.t.i_2 __db;

  public final k.t.d<Account> __insertionAdapterOfAccount;

  public AccountDaoImpl(k.t.i_2 __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a conflicting row instead of failing, so reinserting a stored
    // account replaces every column of that row.
    this.__insertionAdapterOfAccount = new k.t.d<Account>(__db) {
      @Override
      public String b() {
        return "INSERT OR REPLACE INTO `Account` (`id`,`name`,`sessionToken`,`subdomain`,`email`,`title`,`profileUrl`,`logoUrl`,`primaryColor`,`accentColor`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(k.v.a.f.f_2 stmt, Account value) {
        if (value.id == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.name);
        }
        if (value.sessionToken == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.sessionToken);
        }
        if (value.subdomain == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.subdomain);
        }
        if (value.email == null) {
          stmt.e.bindNull(5);
        } else {
          stmt.e.bindString(5, value.email);
        }
        if (value.title == null) {
          stmt.e.bindNull(6);
        } else {
          stmt.e.bindString(6, value.title);
        }
        if (value.profileUrl == null) {
          stmt.e.bindNull(7);
        } else {
          stmt.e.bindString(7, value.profileUrl);
        }
        if (value.logoUrl == null) {
          stmt.e.bindNull(8);
        } else {
          stmt.e.bindString(8, value.logoUrl);
        }
        if (value.primaryColor == null) {
          stmt.e.bindNull(9);
        } else {
          stmt.e.bindString(9, value.primaryColor);
        }
        if (value.accentColor == null) {
          stmt.e.bindNull(10);
        } else {
          stmt.e.bindString(10, value.accentColor);
        }
      }
    };
    new AtomicBoolean(false);
    this.__deletionAdapterOfAccount = new o_2(__db) {
      @Override
      public String b() {
        return "DELETE FROM account WHERE id = ?";
      }
    };
    new AtomicBoolean(false);
  }

  public final o_2 __deletionAdapterOfAccount;

  @Override
  public n.a.h<Account> findAccount(final String id) {
    // The id is bound here, when findAccount is called, not at subscription. Every subscription to
    // the returned Maybe uses this binding.
    final k.t.k_2 _statement = k.t.k_2.h("SELECT * from account WHERE id = ?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.j(_argIndex);
    } else {
      _statement.m(_argIndex, id);
    }
    final Callable<Account> callable = new Callable<Account>(){
      @Override
      public Account call() {
        final Cursor _cursor = k.t.r.b.a(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns returned by "SELECT *" does not
          // matter.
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
          // Only the first matching row is read, and any further rows are ignored.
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
            // A null result makes the Maybe complete without a value when no row matches.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.n();
      }
    };
    ObjectHelper.requireNonNull(callable, "callable is null");
    return n.a.h.wrap(new MaybeFromCallable<>(callable));
  }

  @Override
  public n.a.q_2<Long> insertAccount(final Account account) {
    // Each subscription performs a fresh insert.
    return n.a.q_2.e(new Callable<Long>(){
      @Override
      public Long call() {
        __db.c();
        try {
          final k.t.d<Account> adapter = __insertionAdapterOfAccount;
          final Account value = account;
          k.v.a.f.f_2 stmt = adapter.a();
          final long _result;
          try {
            adapter.d(stmt, value);
            _result = stmt.f.executeInsert();
          } catch (Throwable e) {
            adapter.c(stmt);
            throw e;
          }
          if (stmt == adapter.c) adapter.a.set(false);
          // __db.i() is reached only after executeInsert succeeds. If binding or executing throws,
          // the statement goes to adapter.c and the error is rethrown, while __db.e() in the
          // finally runs on both paths.
          __db.i();
          return _result;
        } finally {
          __db.e();
        }
      }
    });
  }

  @Override
  public n.a.q_2<Integer> deleteAccount(final String id) {
    return n.a.q_2.e(new Callable<Integer>(){
      @Override
      public Integer call() {
        // The statement is fetched and bound inside call(), so each subscription binds the id
        // captured by deleteAccount.
        final k.v.a.f.f_2 _stmt = __deletionAdapterOfAccount.a();
        int _argIndex = 1;
        if (id == null) {
          _stmt.e.bindNull(_argIndex);
        } else {
          _stmt.e.bindString(_argIndex, id);
        }
        // __db.e() runs on both the success path and the failure path before the statement goes to
        // __deletionAdapterOfAccount. __db.i() runs only when _stmt.a() does not throw.
        __db.c();
        final Integer _result;
        try {
          _result = _stmt.a();
          __db.i();
        } catch (Throwable e) {
          __db.e();
          __deletionAdapterOfAccount.c(_stmt);
          throw e;
        }
        __db.e();
        if (_stmt == __deletionAdapterOfAccount.c) __deletionAdapterOfAccount.a.set(false);
        return _result;
      }
    });
  }
}
