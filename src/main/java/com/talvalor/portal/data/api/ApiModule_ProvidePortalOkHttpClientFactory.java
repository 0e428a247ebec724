/*
 * Supplies the portal b0 by passing a base b0, a SubdomainInterceptor, a HostOverrideInterceptor
 * and a q.p0.a to ApiModule.providePortalOkHttpClient. Each dependency comes from its own Provider
 * and is read once per get() call, in the module method's argument order. The static method passes
 * the module's result to q3.P with a non-null message and then returns it. No instance is kept
 * between calls.
 */
package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import q.b0;

public final class ApiModule_ProvidePortalOkHttpClientFactory implements Provider {
    public final ApiModule module;
    public final Provider<b0> clientProvider;
    /**
     * Both interceptors set request hosts. SubdomainInterceptor writes names ending in
     * .sso.example, and HostOverrideInterceptor rewrites the sso.example part of a name. Whichever
     * of them runs later therefore decides the final host.
     */
    public final Provider<SubdomainInterceptor> subdomainInterceptorProvider;
    public final Provider<HostOverrideInterceptor> hostOverrideInterceptorProvider;
    public final Provider<q.p0.a> httpLoggingInterceptorProvider;

    public ApiModule_ProvidePortalOkHttpClientFactory(ApiModule apiModule,
                                                      Provider<b0> clientProvider,
                                                      Provider<SubdomainInterceptor> subdomainInterceptorProvider,
                                                      Provider<HostOverrideInterceptor> hostOverrideInterceptorProvider,
                                                      Provider<q.p0.a> httpLoggingInterceptorProvider) {
        this.module = apiModule;
        this.clientProvider = clientProvider;
        this.subdomainInterceptorProvider = subdomainInterceptorProvider;
        this.hostOverrideInterceptorProvider = hostOverrideInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    public static ApiModule_ProvidePortalOkHttpClientFactory create(ApiModule apiModule,
                                                                    Provider<b0> clientProvider,
                                                                    Provider<SubdomainInterceptor> subdomainInterceptorProvider,
                                                                    Provider<HostOverrideInterceptor> hostOverrideInterceptorProvider,
                                                                    Provider<q.p0.a> httpLoggingInterceptorProvider) {
        return new ApiModule_ProvidePortalOkHttpClientFactory(apiModule, clientProvider, subdomainInterceptorProvider,
                hostOverrideInterceptorProvider, httpLoggingInterceptorProvider);
    }

    /**
     * Follows the same path as get(), but the caller resolves all four dependencies first.
     */
    public static b0 providePortalOkHttpClient(ApiModule instance,
                                               b0 client,
                                               SubdomainInterceptor subdomainInterceptor,
                                               HostOverrideInterceptor hostOverrideInterceptor,
                                               q.p0.a httpLoggingInterceptor) {
        b0 portalClient = instance.providePortalOkHttpClient(client, subdomainInterceptor,
                hostOverrideInterceptor, httpLoggingInterceptor);
        q3.P(portalClient, "Cannot return null from a non-@Nullable @Provides method");
        return portalClient;
    }

    @Override
    public b0 get() {
        // All four providers are resolved before the module method runs, so a provider that throws
        // stops the build before the module is called.
        return providePortalOkHttpClient(module, clientProvider.get(), subdomainInterceptorProvider.get(), hostOverrideInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
    }
}
