/*
 * Provider that builds an AccountPasscodeChecker from an AccountRepository and a
 * BrandingRepository taken from the injected providers. Both are fetched again on each get(), so
 * each call creates a new checker. A null module, repository or branding repository makes get()
 * throw. The finished checker is passed to q3.P with a message saying null cannot be returned.
 */
package app.portal.auth;

import app.launcher.AccountPasscodeChecker;
import f.d.a.b.f.b.q3;
import javax.inject.Provider;

public final class SessionManagerFactory implements Provider {
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final AutofillConstants appModule;
    public final Provider<BrandingRepository> authenticationManagerProvider;

    public SessionManagerFactory(AutofillConstants appModule, Provider<AccountRepository> accountRepositoryProvider, Provider<BrandingRepository> authenticationManagerProvider) {
        this.appModule = appModule;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
    }

    @Override // Provider
    public Object get() {
        AutofillConstants module = this.appModule;
        // Both providers are called before any null check, so they run even when the module is
        // null.
        AccountRepository accountManager = this.accountRepositoryProvider.get();
        BrandingRepository authenticationManager = this.authenticationManagerProvider.get();
        // The module is only checked against null; it takes no part in building the checker.
        if (module != null) {
            if (accountManager == null) {
                p.q.c.h.f("accountManager");
                throw null;
            } else if (authenticationManager != null) {
                AccountPasscodeChecker checker = new AccountPasscodeChecker(accountManager, authenticationManager);
                q3.P(checker, "Cannot return null from a non-@Nullable @Provides method");
                return checker;
            } else {
                p.q.c.h.f("authenticationManager");
                throw null;
            }
        } else {
            throw null;
        }
    }
}
