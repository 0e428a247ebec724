/*
 * Supplies the Retrofit instance through a javax.inject Provider. It takes an OkHttpClient from
 * the injected provider and passes it to DataModule's providesRetrofitInstance.
 */
package com.talvalor.autofill.data;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvidesRetrofitInstanceFactory implements Provider {
    public final DataModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidesRetrofitInstanceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static DataModule_ProvidesRetrofitInstanceFactory create(DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidesRetrofitInstanceFactory(module, okHttpClientProvider);
    }

    /**
     * The module's return value is handed to q3.P along with the non-null message and then
     * returned unchanged.
     */
    public static Retrofit providesRetrofitInstance(DataModule module, OkHttpClient okHttpClient) {
        Retrofit retrofit = module.providesRetrofitInstance(okHttpClient);
        q3.P(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return (Retrofit)retrofit;
    }

    @Override
    public Retrofit get() {
        // No instance is kept, so every get fetches a client and asks the module again.
        return providesRetrofitInstance(this.module, this.okHttpClientProvider.get());
    }
}
