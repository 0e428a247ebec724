/*
 * Builds a new Room PortalDatabase on every get(). It registers the schema migrations by start and
 * end version and picks the journal mode from whether the device is low on RAM. It then assembles
 * a DatabaseConfiguration for portal.db, loads the generated implementation class by name and
 * initializes it with that configuration. Nothing is cached here, so callers that need a single
 * database must keep the returned instance.
 */
package app.db.dao;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.talvalor.portal.data.db.PortalDatabase;

import dagger.internal.Preconditions;

import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortalDatabaseFactory implements Provider<PortalDatabase> {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public PortalDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortalDatabase get() {
    Context context = contextProvider.get();
    RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
    Migration[] migrations = {DatabaseMigrations.migration1To2, DatabaseMigrations.migration2To3};
    HashSet<Integer> migrationVersions = new HashSet<>();
    // The loops stop at index 2, so only the first two entries of migrations are read.
    for (int index = 0; index < 2; index++) {
      Migration migration = migrations[index];
      migrationVersions.add(migration.startVersion);
      migrationVersions.add(migration.endVersion);
    }
    // Register each migration by its start and end version.
    for (int index = 0; index < 2; index++) {
      Migration migration = migrations[index];
      int startVersion = migration.startVersion;
      int endVersion = migration.endVersion;
      // getMigrations() maps a start version to a TreeMap of end version to migration. The map for
      // a start version is created on first use; for example, migration1To2 creates key 1 holding
      // {2: migration1To2}.
      TreeMap<Integer, Migration> targetMap = (TreeMap<Integer, Migration>) migrationContainer.getMigrations().get(startVersion);
      if (targetMap == null) {
        targetMap = new TreeMap<>();
        migrationContainer.getMigrations().put(startVersion, targetMap);
      }
      Migration existing = targetMap.get(endVersion);
      // A second migration with the same start and end pair replaces the first, with a warning
      // logged.
      if (existing != null) {
        Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
      }
      targetMap.put(endVersion, migration);
    }
    RoomDatabase.JournalMode writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
    Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
    FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
    // Write-ahead logging is only used on devices that are not low on RAM.
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // A missing ActivityManager is treated like a low-RAM device, so the journal mode falls back
    // to TRUNCATE.
    DatabaseConfiguration configuration = new DatabaseConfiguration(context, "portal.db", openHelperFactory, migrationContainer, null, false,
        activityManager != null && !activityManager.isLowRamDevice() ? writeAheadLogging : RoomDatabase.JournalMode.TRUNCATE,
        ioExecutor, ioExecutor, false, true, false, null, null, null);
    // Instantiate the generated implementation by its conventional class name.
    String packageName = PortalDatabase.class.getPackage().getName();
    String canonicalName = PortalDatabase.class.getCanonicalName();
    // Strips the package prefix and its dot, turns nested-class dots into underscores and appends
    // _Impl. For PortalDatabase in package x.y this gives PortalDatabase_Impl, loaded as
    // x.y.PortalDatabase_Impl, and a nested Outer.Db would give Outer_Db_Impl.
    String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
        .replace('.', '_') + "_Impl";
    Object instance;
    try {
      // newInstance needs an accessible no-argument constructor. Each reflective failure is
      // rethrown as an unchecked RuntimeException carrying only a message.
      instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(new StringBuilder("cannot find implementation for ")
          .append(PortalDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
          .toString());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(new StringBuilder("Cannot access the constructor")
          .append(PortalDatabase.class.getCanonicalName()).toString());
    } catch (InstantiationException e) {
      throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
          .append(PortalDatabase.class.getCanonicalName()).toString());
    }
    RoomDatabase database = (RoomDatabase) instance;
    // init applies the configuration, including the migrations and journal mode, and must run
    // before the database is used.
    database.init(configuration);
    PortalDatabase portalDatabase = (PortalDatabase) database;
    Preconditions.checkNotNull(portalDatabase, "Cannot return null from a non-@Nullable @Provides method");
    return portalDatabase;
  }
}
