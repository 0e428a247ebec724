/*
 * Gives dependency injection the logging interceptor: get() calls the static
 * provideLoggingInterceptor, which asks ApiModule for a new interceptor and passes it to q3.P with
 * the null-return message before returning it.
 */
package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class ApiModule_ProvideLoggingInterceptorFactory implements Provider {
    public final ApiModule module;

    public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public q.p0.a get() {
        return provideLoggingInterceptor(module);
    }

    public static ApiModule_ProvideLoggingInterceptorFactory create(ApiModule module) {
        return new ApiModule_ProvideLoggingInterceptorFactory(module);
    }

    public static q.p0.a provideLoggingInterceptor(ApiModule instance) {
        q.p0.a client = instance.provideLoggingInterceptor();
        q3.P(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
