/*
 * Supplies a SubdomainInterceptor made by ApiModule.provideSubdomainInterceptor from the
 * AccountRepository that accountManagerProvider yields. get() reads that provider on each call and
 * forwards the value to the static method. That method passes the module's result to q3.P with a
 * non-null message before returning it. No interceptor is cached here.
 */
package com.talvalor.portal.data.api;

import app.portal.auth.AccountRepository;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class ApiModule_ProvideSubdomainInterceptorFactory implements Provider {
    public final ApiModule module;
    /**
     * This provider is read anew on every get(), so each new interceptor gets whatever repository
     * the provider returns at that moment.
     */
    public final Provider<AccountRepository> accountManagerProvider;

    public ApiModule_ProvideSubdomainInterceptorFactory(ApiModule apiModule,
                                                        Provider<AccountRepository> accountManagerProvider) {
        this.module = apiModule;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static ApiModule_ProvideSubdomainInterceptorFactory create(ApiModule apiModule,
                                                                      Provider<AccountRepository> accountManagerProvider) {
        return new ApiModule_ProvideSubdomainInterceptorFactory(apiModule, accountManagerProvider);
    }

    public static SubdomainInterceptor provideSubdomainInterceptor(ApiModule instance,
                                                                   AccountRepository accountManager) {
        SubdomainInterceptor interceptor = instance.provideSubdomainInterceptor(accountManager);
        q3.P(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }

    @Override
    public SubdomainInterceptor get() {
        return provideSubdomainInterceptor(module, accountManagerProvider.get());
    }
}
