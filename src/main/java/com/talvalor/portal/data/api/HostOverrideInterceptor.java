package com.talvalor.portal.data.api;

import app.prefs.c;

import java.util.LinkedHashMap;
import java.util.Map;

import p.q.c.h;
import kotlin.text.StringsKt;

import q.e0;
import q.i0;
import q.j0;
import q.o0.b;
import q.w;
import q.x;
import q.y;

/**
 * Changes the host of each request using the hostOverride preference. The preference is read again
 * for every request, so a change applies from the next call.
 */
public final class HostOverrideInterceptor implements y {
    public final c<String> hostOverride;

    public HostOverrideInterceptor(c<String> hostOverride) {
        if (hostOverride == null) h.f("hostOverride");
        this.hostOverride = hostOverride;
    }

    @Override
    public j0 intercept(y.a chain) {
        if (chain == null) h.f("chain");
        String host = hostOverride.get();
        h.b(host, "hostOverride.get()");
        // An empty override passes the request on unchanged.
        boolean isEmpty = host.length() == 0;
        if (isEmpty) {
            // if host override not set then just return.
            return chain.c(chain.g());
        } else {
            e0 request = chain.g();
            x url = request.b_3;
            x.a builder = url.f();
            // The new host is derived from the current host, the literal "sso.example" and the
            // override value.
            builder.e(StringsKt.replace(url.e, "sso.example", host, false));
            x newUrl = builder.b();
            String method = request.c;
            i0 body = request.e_3;
            LinkedHashMap tags;
            // Tags are copied into a new map so the rebuilt request keeps the original's tags.
            // Method and body are carried over as they are.
            if (request.f_4.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f_4);
            }
            w headers = request.d.g().d();
            Map immutableTags = b.E(tags);
            return chain.c(new e0(newUrl, method, headers, body, immutableTags));
        }
    }
}
