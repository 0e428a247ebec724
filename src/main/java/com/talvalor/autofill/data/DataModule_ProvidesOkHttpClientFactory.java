/*
 * Provides an OkHttpClient through a javax.inject Provider. get takes an HttpLoggingInterceptor
 * from the injected provider and hands it to DataModule, and the result is passed to q3.P with the
 * non-null message before it is returned.
 */
package com.talvalor.autofill.data;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesOkHttpClientFactory implements Provider {
    public final DataModule module;
    public final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

    public DataModule_ProvidesOkHttpClientFactory(DataModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static DataModule_ProvidesOkHttpClientFactory create(DataModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new DataModule_ProvidesOkHttpClientFactory(module, loggingInterceptorProvider);
    }

    public static OkHttpClient providesOkHttpClient(DataModule module, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient client = module.providesOkHttpClient(loggingInterceptor);
        q3.P(client, "Cannot return null from a non-@Nullable @Provides method");
        return (OkHttpClient)client;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor provider is asked on each call and no client is stored here, so whether
        // calls share a client is up to the module and that provider.
        return providesOkHttpClient(this.module, this.loggingInterceptorProvider.get());
    }
}
