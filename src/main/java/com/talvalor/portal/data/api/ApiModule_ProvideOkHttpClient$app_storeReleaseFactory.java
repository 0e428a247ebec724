/*
 * Gives dependency injection the base client. The constructor stores the module and the
 * Application and WebViewCookieJar providers. get() reads both providers and hands their values to
 * the static method, which calls ApiModule.provideOkHttpClient$app_storeRelease and passes the
 * result to q3.P with the null-return message.
 */
package com.talvalor.portal.data.api;

import android.app.Application;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import q.b0;

public final class ApiModule_ProvideOkHttpClient$app_storeReleaseFactory implements Provider {
    public final ApiModule module;
    public final Provider<Application> appProvider;
    public final Provider<WebViewCookieJar> webViewCookieJarProvider;

    public ApiModule_ProvideOkHttpClient$app_storeReleaseFactory(ApiModule module, Provider<Application> app, Provider<WebViewCookieJar> webViewCookieJar) {
        this.module = module;
        this.appProvider = app;
        this.webViewCookieJarProvider = webViewCookieJar;
    }

    @Override
    public b0 get() {
        // Both providers are read on each call, so every get() builds a new client around the
        // cookie jar the provider returns at that moment.
        return provideOkHttpClient$app_storeRelease(module, appProvider.get(), webViewCookieJarProvider.get());
    }

    public static ApiModule_ProvideOkHttpClient$app_storeReleaseFactory create(ApiModule module, Provider<Application> app, Provider<WebViewCookieJar> webViewCookieJar) {
        return new ApiModule_ProvideOkHttpClient$app_storeReleaseFactory(module, app, webViewCookieJar);
    }

    public static b0 provideOkHttpClient$app_storeRelease(ApiModule instance, Application app, WebViewCookieJar webViewCookieJar) {
        b0 client = instance.provideOkHttpClient$app_storeRelease(app, webViewCookieJar);
        q3.P(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
