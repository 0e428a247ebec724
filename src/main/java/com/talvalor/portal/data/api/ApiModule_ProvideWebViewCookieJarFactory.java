/*
 * Supplies a WebViewCookieJar from ApiModule.provideWebViewCookieJar, which needs no input beyond
 * the module. get() forwards to the static method, which passes the result to q3.P with a non-null
 * message before returning it. The module is called again on every get().
 */
package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class ApiModule_ProvideWebViewCookieJarFactory implements Provider {
    public final ApiModule module;

    public ApiModule_ProvideWebViewCookieJarFactory(ApiModule apiModule) {
        this.module = apiModule;
    }

    public static ApiModule_ProvideWebViewCookieJarFactory create(ApiModule apiModule) {
        return new ApiModule_ProvideWebViewCookieJarFactory(apiModule);
    }

    public static WebViewCookieJar provideWebViewCookieJar(ApiModule instance) {
        WebViewCookieJar cookieJar = instance.provideWebViewCookieJar();
        q3.P(cookieJar, "Cannot return null from a non-@Nullable @Provides method");
        return cookieJar;
    }

    @Override
    public WebViewCookieJar get() {
        return provideWebViewCookieJar(module);
    }
}
