/*
 * Room sets this class up through createOpenHelper and createInvalidationTracker. The public
 * accessors let PortalDatabaseOpenDelegate reach the callbacks, the database field and the
 * invalidation tracker while the file opens. appDao and accountDao hand out DAOs built by
 * factories over this instance.
 */
package com.talvalor.portal.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.AccountDao;
import app.db.dao.AccountDaoFactory;
import app.db.dao.AppDao;
import app.db.dao.AppDaoFactory;
import app.db.dao.DatabaseModule;
import app.db.dao.PortalDatabaseOpenDelegate;

import java.util.List;

/**
 * The generated implementation of PortalDatabase. AccountDaoFactory and AppDaoFactory create the
 * DAOs held in accountDao and appDao.
 */
public final class PortalDatabase_Impl extends PortalDatabase {
  public volatile AccountDao accountDao;

  public volatile AppDao appDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hashes identify the expected schema, which Room checks against the one stored in the
    // file on opening; the delegate carries version 3.
    final RoomOpenHelper callback = new RoomOpenHelper(configuration, new PortalDatabaseOpenDelegate(this, 3),
        "ff616528b898d7d10bc79e502afea7b5", "ec03d3765a3c62b4b37e25c5545fc52b");
    return configuration.sqliteOpenHelperFactory.create(
        new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, callback, false, false));
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists both tables, so queries observing App or Account are notified after writes to them.
    return new InvalidationTracker(this, "App", "Account");
  }

  /**
   * RoomDatabase keeps mCallbacks, mDatabase and internalInitInvalidationTracker protected for the
   * generated open delegate; PortalDatabaseOpenDelegate, a separate class, reaches them here.
   */
  public List<? extends RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  public void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  /** App rows go first: they point at Account. */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since both deletes run synchronously.
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    // One transaction: if either DELETE throws, setTransactionSuccessful is skipped and
    // endTransaction in finally rolls both back.
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `App`");
      db.execSQL("DELETE FROM `Account`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public AppDao appDao() {
    // Each call builds a new factory and returns its DAO; this method keeps no copy.
    return new AppDaoFactory(new DatabaseModule(), () -> this).get();
  }

  @Override
  public AccountDao accountDao() {
    return new AccountDaoFactory(new DatabaseModule(), () -> this).get();
  }
}
