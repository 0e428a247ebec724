package app.db.dao;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.talvalor.portal.data.db.PortalDatabase;
import com.talvalor.portal.data.db.PortalDatabase_Impl;

import dagger.internal.Preconditions;

import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import k.t.p_2;

/**
 * Every call to get() builds and returns a new database object for "portal.db".
 */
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
    k.t.i_2.c migrationContainer = new k.t.i_2.c();
    // Both loops below stop at 2, the length of this array. A new migration must be added here,
    // and both bounds must be raised with it.
    k.t.q.a[] migrations = {DatabaseMigrations.migration1To2, DatabaseMigrations.migration2To3};
    HashSet<Integer> migrationVersions = new HashSet<>();
    for (int index = 0; index < 2; index++) {
      k.t.q.a migration = migrations[index];
      migrationVersions.add(migration.a);
      migrationVersions.add(migration.b);
    }
    // Register each migration by its start and end version.
    for (int index = 0; index < 2; index++) {
      k.t.q.a migration = migrations[index];
      int startVersion = migration.a;
      int endVersion = migration.b;
      // Migrations are keyed by start version, then by end version. If a second migration has the
      // same pair, it replaces the first after the warning.
      TreeMap<Integer, k.t.q.a> targetMap = migrationContainer.a.get(startVersion);
      if (targetMap == null) {
        targetMap = new TreeMap<>();
        migrationContainer.a.put(startVersion, targetMap);
      }
      k.t.q.a existing = targetMap.get(endVersion);
      if (existing != null) {
        Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
      }
      targetMap.put(endVersion, migration);
    }
    k.t.i_2.b writeAheadLogging = k.t.i_2.b.WRITE_AHEAD_LOGGING;
    Executor ioExecutor = k.c.a.a.a.d;
    k.v.a.f.d openHelperFactory = new k.v.a.f.d();
    // Write-ahead logging is only used on devices that are not low on RAM.
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    k.t.a configuration = new k.t.a(context, "portal.db", openHelperFactory, migrationContainer, null, false,
        activityManager != null && !activityManager.isLowRamDevice() ? writeAheadLogging : k.t.i_2.b.TRUNCATE,
        ioExecutor, ioExecutor, false, true, false, null, null, null);
    // Instantiate the generated implementation by its conventional class name.
    String packageName = PortalDatabase.class.getPackage().getName();
    String canonicalName = PortalDatabase.class.getCanonicalName();
    // For example, the canonical name p.q.PortalDatabase in package p.q gives PortalDatabase_Impl.
    // A nested p.q.Outer.PortalDatabase would give Outer_PortalDatabase_Impl.
    String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
        .replace('.', '_') + "_Impl";
    Object instance;
    try {
      // The generated class must keep exactly this name, or loading ends in the "cannot find
      // implementation" exception.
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
    k.t.i_2 database = (k.t.i_2) instance;
    PortalDatabase_Impl impl = (PortalDatabase_Impl) database;
    k.t.j openHelperCallback = new k.t.j(configuration, new PortalDatabaseOpenDelegate(impl, 3),
        "ff616528b898d7d10bc79e502afea7b5", "ec03d3765a3c62b4b37e25c5545fc52b");
    Context configurationContext = configuration.b;
    String configurationName = configuration.c;
    if (configurationContext == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    k.v.a.c.b helperConfiguration = new k.v.a.c.b(configurationContext, configurationName, openHelperCallback);
    k.v.a.c openHelper = configuration.a.a(helperConfiguration);
    database.d = openHelper;
    if (openHelper instanceof k.t.n_2) {
      ((k.t.n_2) openHelper).f_4 = configuration;
    }
    // The journal mode picked above sets this flag. The same value goes to database.d.a and is
    // stored in database.g.
    boolean writeAheadLoggingEnabled = configuration.g == writeAheadLogging;
    database.d.a(writeAheadLoggingEnabled);
    database.h = configuration.e;
    database.b_2 = configuration.h;
    database.c = new p_2(configuration.i);
    database.f = configuration.f;
    database.g = writeAheadLoggingEnabled;
    if (configuration.j) {
      k.t.g invalidationTracker = database.e;
      new k.t.h(configuration.b, configuration.c, invalidationTracker, invalidationTracker.d.b_2);
    }
    // newInstance never returns null, so this check cannot fail.
    PortalDatabase portalDatabase = (PortalDatabase) database;
    Preconditions.checkNotNull(portalDatabase, "Cannot return null from a non-@Nullable @Provides method");
    return portalDatabase;
  }
}
