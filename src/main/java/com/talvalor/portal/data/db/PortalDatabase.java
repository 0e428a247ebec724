/*
 * Declares the two DAO accessors through which callers reach the App and Account tables;
 * PortalDatabase_Impl supplies them.
 */
package com.talvalor.portal.data.db;

import androidx.room.RoomDatabase;

import app.db.dao.AccountDao;
import app.db.dao.AppDao;

/**
 * The app's Room database, "portal.db" at schema version 3, holding the App and Account tables.
 * PortalDatabaseFactory builds its PortalDatabase_Impl.
 */
public abstract class PortalDatabase extends RoomDatabase {
  public abstract AppDao appDao();

  public abstract AccountDao accountDao();
}
