/*
 * Provider that builds a new AccountRepositoryImpl from four injected providers, one for each
 * constructor argument. get first pulls every dependency. It then dereferences module, checks each
 * value for null, builds the repository and passes it to q3.P with a message about non-nullable
 * provides methods before returning it.
 */
package app.portal.auth;

import app.client.core.data.crypto.KeyStoreCipher;
import app.db.dao.AccountDao;
import app.db.dao.AppDao;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds AccountRepositoryImpl; here appManagerProvider supplies an AppDao, not AppRepository as in
 * the other factories.
 */
public final class AccountManagerFactory implements Provider<AccountRepositoryImpl> {
    public final AutofillConstants module;
    public final Provider<AccountDao> accountDaoProvider;
    public final Provider<AppDao> appManagerProvider;
    public final Provider<KeyStoreCipher> portalEncryptionProvider;
    /**
     * Supplies a function that gives the current user id; the function is passed on here, not
     * called.
     */
    public final Provider<Function0<String>> currentUserIdProvider;

    public AccountManagerFactory(AutofillConstants module, Provider<AccountDao> accountDaoProvider, Provider<AppDao> appManagerProvider, Provider<KeyStoreCipher> portalEncryptionProvider, Provider<Function0<String>> currentUserIdProvider) {
        this.module = module;
        this.accountDaoProvider = accountDaoProvider;
        this.appManagerProvider = appManagerProvider;
        this.portalEncryptionProvider = portalEncryptionProvider;
        this.currentUserIdProvider = currentUserIdProvider;
    }

    /**
     * Nothing is cached, so every call asks each provider again and returns a new repository.
     */
    public AccountRepositoryImpl get() {
        AutofillConstants module = this.module;
        AccountDao accountDao = this.accountDaoProvider.get();
        AppDao appManager = this.appManagerProvider.get();
        KeyStoreCipher portalEncryption = this.portalEncryptionProvider.get();
        Function0 currentUserId = this.currentUserIdProvider.get();
        // Dereferencing module makes a null module throw NullPointerException here; no module
        // method is called.
        module.getClass();
        // Each check throws if its provider returned null, and the message names the parameter.
        Intrinsics.checkParameterIsNotNull(accountDao, "accountDao");
        Intrinsics.checkParameterIsNotNull(appManager, "appManager");
        Intrinsics.checkParameterIsNotNull(portalEncryption, "portalEncryption");
        Intrinsics.checkParameterIsNotNull(currentUserId, "currentUserId");
        AccountRepositoryImpl repository = new AccountRepositoryImpl(accountDao, appManager, portalEncryption, currentUserId);
        q3.P(repository, "Cannot return null from a non-@Nullable @Provides method");

        return repository;
    }
}
