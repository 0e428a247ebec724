/*
 * Provider that builds a new PortalAppRepository on each get call from the portal API, an AppDao,
 * an AccountDao and a KeyStoreCipher. get fetches all four values from their providers and
 * dereferences module. It then checks each value for null in the same order, constructs the
 * repository and passes it to q3.P before returning it.
 */
package app.portal.auth;

import app.client.core.data.crypto.KeyStoreCipher;
import app.db.dao.AccountDao;
import app.db.dao.AppDao;

import com.talvalor.portal.data.api.PortalApi;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PortalServiceFactory implements Provider<PortalAppRepository> {
    public final AutofillConstants module;
    public final Provider<PortalApi> portalApiProvider;
    /**
     * The two DAO providers have different types, so mixing them up in a constructor call fails to
     * compile.
     */
    public final Provider<AppDao> applicationDaoProvider;
    public final Provider<AccountDao> accountDaoProvider;
    public final Provider<KeyStoreCipher> portalEncryptionProvider;

    public PortalServiceFactory(AutofillConstants module, Provider<PortalApi> portalApiProvider, Provider<AppDao> applicationDaoProvider, Provider<AccountDao> accountDaoProvider, Provider<KeyStoreCipher> portalEncryptionProvider) {
        this.module = module;
        this.portalApiProvider = portalApiProvider;
        this.applicationDaoProvider = applicationDaoProvider;
        this.accountDaoProvider = accountDaoProvider;
        this.portalEncryptionProvider = portalEncryptionProvider;
    }

    /**
     * Nothing is cached, so each call asks every provider again and constructs a new repository.
     */
    public PortalAppRepository get() {
        AutofillConstants module = this.module;
        PortalApi portalApi = this.portalApiProvider.get();
        AppDao applicationDao = this.applicationDaoProvider.get();
        AccountDao accountDao = this.accountDaoProvider.get();
        KeyStoreCipher portalEncryption = this.portalEncryptionProvider.get();
        module.getClass();
        // A null from any provider throws, naming the parameter, before the repository is built.
        Intrinsics.checkParameterIsNotNull(portalApi, "portalApi");
        Intrinsics.checkParameterIsNotNull(applicationDao, "applicationDao");
        Intrinsics.checkParameterIsNotNull(accountDao, "accountDao");
        Intrinsics.checkParameterIsNotNull(portalEncryption, "portalEncryption");
        PortalAppRepository repository = new PortalAppRepository(portalApi, applicationDao, accountDao, portalEncryption);
        q3.P(repository, "Cannot return null from a non-@Nullable @Provides method");

        return repository;
    }
}
