package com.talvalor.portal.data.api;

import app.portal.auth.AccountRepository;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n.a.z.b.b;
import n.a.z.d.c;
import n.a.z.j.e;

import p.q.c.h;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import q.e0;
import q.i0;
import q.j0;
import q.w;
import q.x;
import q.y;

/**
 * Points each request at the host built from the account's current subdomain. A few lookup paths
 * are the exception: they name their target in a "domain" query parameter.
 */
public final class SubdomainInterceptor implements y {
    public final AccountRepository accountManager;

    public SubdomainInterceptor(AccountRepository accountManager) {
        if (accountManager == null) h.f("accountManager");
        this.accountManager = accountManager;
    }

    @Override
    public j0 intercept(y.a chain) {
        if (chain == null) h.f("chain");
        e0 request = chain.g();
        x url = request.b_3;
        n.a.h subdomainSource = accountManager.getCurrentSubdomain();
        if (subdomainSource == null) {
            throw null;
        }
        // block until the current subdomain is available, defaulting to an empty string
        b.a("", "defaultValue is null");
        // The request thread waits here until the observer's count reaches zero. An interrupt
        // marks the observer, disposes its subscription if one is set, and rethrows the exception
        // wrapped.
        c observer = new c<>();
        subdomainSource.a(observer);
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException exception) {
                observer.h = true;
                n.a.w.c disposable = observer.g;
                if (disposable != null) {
                    disposable.g();
                }
                throw e.d(exception);
            }
        }
        // An error from the subdomain source fails this request. No value at all falls back to an
        // empty subdomain.
        Throwable error = observer.f;
        if (error != null) {
            throw e.d(error);
        }
        Object value = observer.e;
        String subdomain = (String) (value != null ? value : "");
        // For these paths the host comes from the "domain" parameter, not the account.
        // custom_brand takes this branch only when that parameter is present.
        if (StringsKt.contains(url.b(), "api/v1/domain_available", false) ||
                (StringsKt.contains(url.b(), "api/v3/custom_brand", false) &&
                        url.h("domain") != null) ||
                StringsKt.contains(url.b(), "profile-service/me", false) ||
                StringsKt.contains(url.b(), "mobile/v1/metadata", false)) {
            String domain = url.h("domain");
            // remove the "domain" query parameter, its value becomes the host
            x.a builder = url.f();
            if (builder.g != null) {
                // The name is encoded first, because the builder keeps query names in encoded form
                // and the comparison below is against those stored strings.
                String encodedName = x.b.a(x.l, "domain", 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, null,
                        219);
                List<String> namesAndValues = builder.g;
                IntProgression indices = RangesKt.step(RangesKt.downTo(namesAndValues.size() - 2, 0), 2);
                int index = indices.getFirst();
                int last = indices.getLast();
                int step = indices.getStep();
                if (step >= 0 ? index <= last : index >= last) {
                    while (true) {
                        if (h.a(encodedName, namesAndValues.get(index))) {
                            // The value at index + 1 is removed before the name at index, so index
                            // still points at the name when it is removed.
                            namesAndValues.remove(index + 1);
                            namesAndValues.remove(index);
                            // Once the last pair is gone, the list is set to null and the walk
                            // stops.
                            if (namesAndValues.isEmpty()) {
                                builder.g = null;
                                break;
                            }
                        }
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            }
            builder.e(domain + ".sso.example");
            url = builder.b();
        } else {
            h.b(subdomain, "subdomain");
            // With an empty subdomain the URL keeps its original host.
            boolean isNotEmpty = subdomain.length() > 0;
            if (isNotEmpty) {
                x.a builder = url.f();
                builder.e(subdomain + ".sso.example");
                url = builder.b();
            }
        }
        String method = request.c;
        i0 body = request.e_3;
        LinkedHashMap tags;
        // Tags are copied into a new map so the rebuilt request keeps them. Method and body pass
        // through unchanged.
        if (request.f_4.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f_4);
        }
        w headers = request.d.g().d();
        Map immutableTags = q.o0.b.E(tags);
        return chain.c(new e0(url, method, headers, body, immutableTags));
    }
}
