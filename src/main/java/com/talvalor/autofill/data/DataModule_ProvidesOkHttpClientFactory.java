package com.talvalor.autofill.data;

import f.d.a.b.f.b.q3;

import o.a.a;

import q.b0;

/**
 * Factory for the HTTP client. A logging interceptor is fetched and the module invoked on every
 * get(), with no caching in this class.
 */
public final class DataModule_ProvidesOkHttpClientFactory implements a {
    public final DataModule module;
    public final a<q.p0.a> loggingInterceptorProvider;

    public DataModule_ProvidesOkHttpClientFactory(DataModule module, a<q.p0.a> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static DataModule_ProvidesOkHttpClientFactory create(DataModule module, a<q.p0.a> loggingInterceptorProvider) {
        return new DataModule_ProvidesOkHttpClientFactory(module, loggingInterceptorProvider);
    }

    /**
     * The module must not return null here, as the message states.
     */
    public static b0 providesOkHttpClient(DataModule module, q.p0.a loggingInterceptor) {
        b0 client = module.providesOkHttpClient(loggingInterceptor);
        q3.P(client, "Cannot return null from a non-@Nullable @Provides method");
        return (b0)client;
    }

    @Override
    public b0 get() {
        return providesOkHttpClient(this.module, this.loggingInterceptorProvider.get());
    }
}
