/*
 * Rewrites the host of each outgoing request by swapping its sso.example part for a configured
 * host. Requests pass through untouched while that setting is empty. The value is read from
 * hostOverride.get() on every request, so a change takes effect from the next call.
 */
package com.talvalor.portal.data.api;

import f.c.a.a.c;

import java.io.IOException;

import p.q.c.h;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostOverrideInterceptor implements Interceptor {
    public final c<String> hostOverride;

    public HostOverrideInterceptor(c<String> hostOverride) {
        if (hostOverride == null) h.f("hostOverride");
        this.hostOverride = hostOverride;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) h.f("chain");
        String host = hostOverride.get();
        h.b(host, "hostOverride.get()");
        boolean isEmpty = host.length() == 0;
        if (isEmpty) {
            // if host override not set then just return.
            return chain.proceed(chain.request());
        } else {
            Request request = chain.request();
            HttpUrl url = request.url();
            HttpUrl.Builder builder = url.newBuilder();
            // The replace is case-sensitive and swaps every occurrence of sso.example; a host
            // without it stays as it was. Example: acme.sso.example with override staging.test
            // becomes acme.staging.test.
            builder.host(StringsKt.replace(url.host(), "sso.example", host, false));
            HttpUrl newUrl = builder.build();
            return chain.proceed(request.newBuilder().url(newUrl).build());
        }
    }
}
