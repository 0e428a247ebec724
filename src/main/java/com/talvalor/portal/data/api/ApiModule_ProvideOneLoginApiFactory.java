/*
 * Gives dependency injection OneLoginApi: get() reads the retrofit from retrofitProvider on each
 * call and sends it through the static provideOneLoginApi, which calls the module method and
 * passes the result to q3.P with the null-return message. create() just calls the constructor.
 */
package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import t.e0;

public final class ApiModule_ProvideOneLoginApiFactory implements Provider {
    public final ApiModule module;
    public final Provider<e0> retrofitProvider;

    public ApiModule_ProvideOneLoginApiFactory(ApiModule module, Provider<e0> retrofit) {
        this.module = module;
        this.retrofitProvider = retrofit;
    }

    @Override
    public OneLoginApi get() {
        return provideOneLoginApi(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideOneLoginApiFactory create(ApiModule module, Provider<e0> retrofit) {
        return new ApiModule_ProvideOneLoginApiFactory(module, retrofit);
    }

    public static OneLoginApi provideOneLoginApi(ApiModule instance, e0 retrofit) {
        OneLoginApi client = instance.provideOneLoginApi(retrofit);
        q3.P(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
