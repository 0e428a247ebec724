/*
 * Gives dependency injection the DSL client. The constructor stores the module with providers for
 * the base client, the host override interceptor and the logging interceptor. get() reads all
 * three in that order and passes them to the static method, which calls
 * ApiModule.provideOneLoginDSLOkHttpClient and hands the result to q3.P with the null-return
 * message.
 */
package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import q.b0;

public final class ApiModule_ProvideOneLoginDSLOkHttpClientFactory implements Provider {
    public final ApiModule module;
    public final Provider<b0> clientProvider;
    public final Provider<HostOverrideInterceptor> hostOverrideInterceptorProvider;
    public final Provider<q.p0.a> loggingInterceptorProvider;

    public ApiModule_ProvideOneLoginDSLOkHttpClientFactory(ApiModule module, Provider<b0> client, Provider<HostOverrideInterceptor> hostOverrideInterceptor, Provider<q.p0.a> loggingInterceptor) {
        this.module = module;
        this.clientProvider = client;
        this.hostOverrideInterceptorProvider = hostOverrideInterceptor;
        this.loggingInterceptorProvider = loggingInterceptor;
    }

    @Override
    public b0 get() {
        // Providers are read on every call, so each get() derives a new client with 60-second
        // timeouts and no pinner.
        return provideOneLoginDSLOkHttpClient(module, clientProvider.get(), hostOverrideInterceptorProvider.get(), loggingInterceptorProvider.get());
    }

    public static ApiModule_ProvideOneLoginDSLOkHttpClientFactory create(ApiModule module, Provider<b0> client, Provider<HostOverrideInterceptor> hostOverrideInterceptor, Provider<q.p0.a> loggingInterceptor) {
        return new ApiModule_ProvideOneLoginDSLOkHttpClientFactory(module, client, hostOverrideInterceptor, loggingInterceptor);
    }

    public static b0 provideOneLoginDSLOkHttpClient(ApiModule instance, b0 client, HostOverrideInterceptor hostOverrideInterceptor, q.p0.a loggingInterceptor) {
        b0 client2 = instance.provideOneLoginDSLOkHttpClient(client, hostOverrideInterceptor, loggingInterceptor);
        q3.P(client2, "Cannot return null from a non-@Nullable @Provides method");
        return client2;
    }
}
