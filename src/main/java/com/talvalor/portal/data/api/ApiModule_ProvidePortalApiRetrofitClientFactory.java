/*
 * Supplies an e0 built by ApiModule.providePortalApiRetrofitClient from a b0 and a Gson, each
 * taken from its own Provider. get() reads both providers and forwards the values to the static
 * method. That method hands the module's result to q3.P with a non-null message and then returns
 * it. Nothing is cached here, so every get() call asks the module again.
 */
package com.talvalor.portal.data.api;

import com.google.gson.Gson;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import q.b0;

import t.e0;

public final class ApiModule_ProvidePortalApiRetrofitClientFactory implements Provider {
    public final ApiModule module;
    public final Provider<b0> clientProvider;
    public final Provider<Gson> gsonProvider;

    public ApiModule_ProvidePortalApiRetrofitClientFactory(ApiModule apiModule,
                                                           Provider<b0> clientProvider,
                                                           Provider<Gson> gsonProvider) {
        this.module = apiModule;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ApiModule_ProvidePortalApiRetrofitClientFactory create(ApiModule apiModule,
                                                                         Provider<b0> clientProvider,
                                                                         Provider<Gson> gsonProvider) {
        return new ApiModule_ProvidePortalApiRetrofitClientFactory(apiModule, clientProvider, gsonProvider);
    }

    /**
     * Follows the same path as get(), but the caller supplies the b0 and Gson already resolved.
     */
    public static e0 providePortalApiRetrofitClient(ApiModule instance,
                                                    b0 client,
                                                    Gson gson) {
        e0 retrofit = instance.providePortalApiRetrofitClient(client, gson);
        q3.P(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public e0 get() {
        return providePortalApiRetrofitClient(module, clientProvider.get(), gsonProvider.get());
    }
}
