/*
 * Provider that creates a new PortalAuthRepository on every get call from five dependencies. These
 * are the portal API, an AccountRepository, an AppRepository and two f.c.a.a.c of String values
 * for the current user and the current subdomain. get fetches all five, dereferences module and
 * checks each value for null. It then constructs the repository and passes it to q3.P before
 * returning it.
 */
package app.portal.auth;

import com.talvalor.portal.data.api.PortalApi;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class LoginServiceFactory implements Provider<PortalAuthRepository> {
    public final AutofillConstants module;
    public final Provider<PortalApi> portalApiProvider;
    public final Provider<AccountRepository> accountManagerProvider;
    public final Provider<AppRepository> appManagerProvider;
    /**
     * This field and currentSubdomainProvider share one type, so they are told apart only by
     * position; swapping them in a constructor call still compiles.
     */
    public final Provider<f.c.a.a.c<String>> currentUserProvider;
    public final Provider<f.c.a.a.c<String>> currentSubdomainProvider;

    public LoginServiceFactory(AutofillConstants module, Provider<PortalApi> portalApiProvider, Provider<AccountRepository> accountManagerProvider, Provider<AppRepository> appManagerProvider, Provider<f.c.a.a.c<String>> currentUserProvider, Provider<f.c.a.a.c<String>> currentSubdomainProvider) {
        this.module = module;
        this.portalApiProvider = portalApiProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.appManagerProvider = appManagerProvider;
        this.currentUserProvider = currentUserProvider;
        this.currentSubdomainProvider = currentSubdomainProvider;
    }

    /**
     * Nothing is cached, so each call asks every provider again.
     */
    public PortalAuthRepository get() {
        AutofillConstants module = this.module;
        PortalApi portalApi = this.portalApiProvider.get();
        AccountRepository accountManager = this.accountManagerProvider.get();
        AppRepository appManager = this.appManagerProvider.get();
        // Raw casts drop the type argument of both string holders.
        f.c.a.a.c currentUser = (f.c.a.a.c)this.currentUserProvider.get();
        f.c.a.a.c currentSubdomain = (f.c.a.a.c)this.currentSubdomainProvider.get();
        module.getClass();
        // Any null value throws here, named in the message, before the repository is built.
        Intrinsics.checkParameterIsNotNull(portalApi, "portalApi");
        Intrinsics.checkParameterIsNotNull(accountManager, "accountManager");
        Intrinsics.checkParameterIsNotNull(appManager, "appManager");
        Intrinsics.checkParameterIsNotNull(currentUser, "currentUser");
        Intrinsics.checkParameterIsNotNull(currentSubdomain, "currentSubdomain");
        PortalAuthRepository repository = new PortalAuthRepository(portalApi, accountManager, appManager, currentUser, currentSubdomain);
        q3.P(repository, "Cannot return null from a non-@Nullable @Provides method");

        return repository;
    }
}
