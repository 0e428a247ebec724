/*
 * Gives dependency injection PortalApi: get() reads the retrofit from retrofitProvider each time
 * and passes it through the static providePortalApi, which calls the module method and hands the
 * result to q3.P with the null-return message. create() only wraps the constructor.
 */
package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import t.e0;

public final class ApiModule_ProvidePortalApiFactory implements Provider {
    public final ApiModule module;
    public final Provider<e0> retrofitProvider;

    public ApiModule_ProvidePortalApiFactory(ApiModule module, Provider<e0> retrofit) {
        this.module = module;
        this.retrofitProvider = retrofit;
    }

    @Override
    public PortalApi get() {
        return providePortalApi(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidePortalApiFactory create(ApiModule module, Provider<e0> retrofit) {
        return new ApiModule_ProvidePortalApiFactory(module, retrofit);
    }

    public static PortalApi providePortalApi(ApiModule instance, e0 retrofit) {
        PortalApi client = instance.providePortalApi(retrofit);
        q3.P(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
