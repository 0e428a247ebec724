/*
 * Gives dependency injection the OneLogin retrofit: get() reads the client and Gson providers and
 * passes both to the static method, which calls ApiModule.provideOneLoginApiRetrofitClient and
 * hands the result to q3.P with the null-return message.
 */
package com.talvalor.portal.data.api;

import com.google.gson.Gson;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import q.b0;

import t.e0;

public final class ApiModule_ProvideOneLoginApiRetrofitClientFactory implements Provider {
    public final ApiModule module;
    public final Provider<b0> clientProvider;
    public final Provider<Gson> gsonProvider;

    public ApiModule_ProvideOneLoginApiRetrofitClientFactory(ApiModule module, Provider<b0> client, Provider<Gson> gson) {
        this.module = module;
        this.clientProvider = client;
        this.gsonProvider = gson;
    }

    @Override
    public e0 get() {
        // Client is read before Gson, matching the module method's parameter order; each call
        // builds a new retrofit.
        return provideOneLoginApiRetrofitClient(module, clientProvider.get(), gsonProvider.get());
    }

    public static ApiModule_ProvideOneLoginApiRetrofitClientFactory create(ApiModule module, Provider<b0> client, Provider<Gson> gson) {
        return new ApiModule_ProvideOneLoginApiRetrofitClientFactory(module, client, gson);
    }

    public static e0 provideOneLoginApiRetrofitClient(ApiModule instance, b0 client, Gson gson) {
        e0 client2 = instance.provideOneLoginApiRetrofitClient(client, gson);
        q3.P(client2, "Cannot return null from a non-@Nullable @Provides method");
        return client2;
    }
}
