/*
 * Points each outgoing request at a host under sso.example. A few lookup paths take the host from
 * their domain query parameter, which is then removed. Every other request gets the account's
 * current subdomain, or keeps its own host when that subdomain is empty. The subdomain is read
 * from AccountRepository on each request, and the calling thread waits for it before proceeding.
 */
package com.talvalor.portal.data.api;

import app.portal.auth.AccountRepository;

import java.io.IOException;

import n.a.z.b.b;
import n.a.z.d.c;
import n.a.z.j.e;

import p.q.c.h;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SubdomainInterceptor implements Interceptor {
    public final AccountRepository accountManager;

    public SubdomainInterceptor(AccountRepository accountManager) {
        if (accountManager == null) h.f("accountManager");
        this.accountManager = accountManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) h.f("chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        n.a.h subdomainSource = accountManager.getCurrentSubdomain();
        if (subdomainSource == null) {
            throw null;
        }
        // block until the current subdomain is available, defaulting to an empty string
        b.a("", "defaultValue is null");
        c observer = new c<>();
        subdomainSource.a(observer);
        // await is only called while getCount is nonzero after subscribing; otherwise the fields
        // are read straight away.
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException exception) {
                // On interruption the h flag is set, and g() is called on the g field when it is
                // present. The exception is then rethrown through e.d, so the request never
                // proceeds.
                observer.h = true;
                n.a.w.c disposable = observer.g;
                if (disposable != null) {
                    disposable.g();
                }
                throw e.d(exception);
            }
        }
        // An error stored in f aborts the request the same way, before any URL is built.
        Throwable error = observer.f;
        if (error != null) {
            throw e.d(error);
        }
        Object value = observer.e;
        String subdomain = (String) (value != null ? value : "");
        // The checks are case-sensitive substring matches on the encoded path. custom_brand
        // qualifies only when a domain parameter is present; without one it falls through to the
        // subdomain branch.
        if (StringsKt.contains(url.encodedPath(), "api/v1/domain_available", false) ||
                (StringsKt.contains(url.encodedPath(), "api/v3/custom_brand", false) &&
                        url.queryParameter("domain") != null) ||
                StringsKt.contains(url.encodedPath(), "profile-service/me", false) ||
                StringsKt.contains(url.encodedPath(), "mobile/v1/metadata", false)) {
            String domain = url.queryParameter("domain");
            // remove the "domain" query parameter, its value becomes the host
            HttpUrl.Builder builder = url.newBuilder();
            builder.removeAllQueryParameters("domain");
            // Example: .../api/v3/custom_brand?domain=acme goes to host acme.sso.example, with the
            // domain parameter gone. The subdomain read above is not used on this branch.
            builder.host(domain + ".sso.example");
            url = builder.build();
        } else {
            h.b(subdomain, "subdomain");
            // A subdomain of acme gives acme.sso.example, and the path, query and scheme carry
            // over. An empty subdomain keeps the request's own host.
            boolean isNotEmpty = subdomain.length() > 0;
            if (isNotEmpty) {
                HttpUrl.Builder builder = url.newBuilder();
                builder.host(subdomain + ".sso.example");
                url = builder.build();
            }
        }
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
