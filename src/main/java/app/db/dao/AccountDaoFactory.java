/*
 * Supplies the AccountDao for the current PortalDatabase. It takes the database from the injected
 * provider, casts it to PortalDatabase_Impl and hands out the AccountDaoImpl cached on that
 * instance, building it under a lock on first use.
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
public final class AccountDaoFactory implements Provider<AccountDao> {
  public final DatabaseModule module;

  public final Provider<PortalDatabase> portalDatabaseProvider;

  public AccountDaoFactory(DatabaseModule module,
      Provider<PortalDatabase> portalDatabaseProvider) {
    this.module = module;
    this.portalDatabaseProvider = portalDatabaseProvider;
  }

  @Override
  public AccountDao get() {
    PortalDatabase portalDatabase = portalDatabaseProvider.get();
    // Throws ClassCastException if the provider yields a PortalDatabase that is not a
    // PortalDatabase_Impl.
    PortalDatabase_Impl impl = (PortalDatabase_Impl) portalDatabase;
    // Lazily create the DAO once per database instance.
    AccountDao accountDao;
    if (impl.accountDao != null) {
      accountDao = impl.accountDao;
    } else {
      synchronized (impl) {
        // Checked again inside the lock so that two threads racing past the first test still share
        // one AccountDaoImpl.
        if (impl.accountDao == null) {
          impl.accountDao = new AccountDaoImpl(impl);
        }
        accountDao = impl.accountDao;
      }
    }
    Preconditions.checkNotNull(accountDao, "Cannot return null from a non-@Nullable @Provides method");
    return accountDao;
  }
}
