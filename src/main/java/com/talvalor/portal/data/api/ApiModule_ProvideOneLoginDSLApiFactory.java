/*
 * Gives dependency injection OneLoginDSLApi: get() reads the retrofit from retrofitProvider on
 * every call and runs it through the static provideOneLoginDSLApi, which calls the module method
 * and passes the result to q3.P with the null-return message. create() only wraps the constructor.
 */
package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import t.e0;

public final class ApiModule_ProvideOneLoginDSLApiFactory implements Provider {
    public final ApiModule module;
    public final Provider<e0> retrofitProvider;

    public ApiModule_ProvideOneLoginDSLApiFactory(ApiModule module, Provider<e0> retrofit) {
        this.module = module;
        this.retrofitProvider = retrofit;
    }

    @Override
    public OneLoginDSLApi get() {
        return provideOneLoginDSLApi(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideOneLoginDSLApiFactory create(ApiModule module, Provider<e0> retrofit) {
        return new ApiModule_ProvideOneLoginDSLApiFactory(module, retrofit);
    }

    public static OneLoginDSLApi provideOneLoginDSLApi(ApiModule instance, e0 retrofit) {
        OneLoginDSLApi client = instance.provideOneLoginDSLApi(retrofit);
        q3.P(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
