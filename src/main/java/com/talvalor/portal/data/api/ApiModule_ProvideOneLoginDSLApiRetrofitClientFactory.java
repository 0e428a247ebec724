/*
 * Gives dependency injection the DSL retrofit through the static
 * provideOneLoginDSLApiRetrofitClient, which calls the module method with just the client and
 * passes the result to q3.P with the null-return message.
 */
package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import q.b0;

import t.e0;

public final class ApiModule_ProvideOneLoginDSLApiRetrofitClientFactory implements Provider {
    public final ApiModule module;
    public final Provider<b0> clientProvider;

    public ApiModule_ProvideOneLoginDSLApiRetrofitClientFactory(ApiModule module, Provider<b0> client) {
        this.module = module;
        this.clientProvider = client;
    }

    /**
     * Each call fetches the client and builds a new retrofit. The module supplies its own Gson, so
     * none is injected here.
     */
    @Override
    public e0 get() {
        return provideOneLoginDSLApiRetrofitClient(module, clientProvider.get());
    }

    public static ApiModule_ProvideOneLoginDSLApiRetrofitClientFactory create(ApiModule module, Provider<b0> client) {
        return new ApiModule_ProvideOneLoginDSLApiRetrofitClientFactory(module, client);
    }

    /**
     * Can be called directly when a client is already in hand; create() and get() are the provider
     * route to the same module call.
     */
    public static e0 provideOneLoginDSLApiRetrofitClient(ApiModule instance, b0 client) {
        e0 client2 = instance.provideOneLoginDSLApiRetrofitClient(client);
        q3.P(client2, "Cannot return null from a non-@Nullable @Provides method");
        return client2;
    }
}
