/*
 * Supplies the AppDao for the current PortalDatabase. It reuses the AppDaoImpl stored on the
 * PortalDatabase_Impl that the provider returns, creating it under a lock only when that slot is
 * still empty.
 */
package app.db.dao;

import com.talvalor.portal.data.db.PortalDatabase;
import com.talvalor.portal.data.db.PortalDatabase_Impl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDaoFactory implements Provider<AppDao> {
  public final DatabaseModule module;

  public final Provider<PortalDatabase> portalDatabaseProvider;

  public AppDaoFactory(DatabaseModule module, Provider<PortalDatabase> portalDatabaseProvider) {
    this.module = module;
    this.portalDatabaseProvider = portalDatabaseProvider;
  }

  @Override
  public AppDao get() {
    PortalDatabase portalDatabase = portalDatabaseProvider.get();
    // The cast throws ClassCastException if the provider returns any other PortalDatabase subtype.
    PortalDatabase_Impl impl = (PortalDatabase_Impl) portalDatabase;
    // Lazily create the DAO once per database instance.
    AppDao appDao;
    if (impl.appDao != null) {
      appDao = impl.appDao;
    } else {
      synchronized (impl) {
        // Second check under the lock: a thread that waited here finds the instance another thread
        // just stored and does not build a second one.
        if (impl.appDao == null) {
          impl.appDao = new AppDaoImpl(impl);
        }
        appDao = impl.appDao;
      }
    }
    Preconditions.checkNotNull(appDao, "Cannot return null from a non-@Nullable @Provides method");
    return appDao;
  }
}
