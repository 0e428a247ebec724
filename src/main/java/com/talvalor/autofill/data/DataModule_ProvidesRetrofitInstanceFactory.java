package com.talvalor.autofill.data;

import f.d.a.b.f.b.q3;

import o.a.a;

import q.b0;

import t.e0;

/**
 * Factory for the retrofit instance. Each get() fetches a client from its provider and calls the
 * module again, holding no result.
 */
public final class DataModule_ProvidesRetrofitInstanceFactory implements a {
    public final DataModule module;
    public final a<b0> okHttpClientProvider;

    public DataModule_ProvidesRetrofitInstanceFactory(DataModule module, a<b0> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static DataModule_ProvidesRetrofitInstanceFactory create(DataModule module, a<b0> okHttpClientProvider) {
        return new DataModule_ProvidesRetrofitInstanceFactory(module, okHttpClientProvider);
    }

    /**
     * The module must not return null, per the message.
     */
    public static e0 providesRetrofitInstance(DataModule module, b0 okHttpClient) {
        e0 retrofit = module.providesRetrofitInstance(okHttpClient);
        q3.P(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return (e0)retrofit;
    }

    @Override
    public e0 get() {
        return providesRetrofitInstance(this.module, this.okHttpClientProvider.get());
    }
}
