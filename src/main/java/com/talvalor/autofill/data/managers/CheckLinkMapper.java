/*
 * Turns an asset links check response into a Boolean, and is used as the single shared INSTANCE.
 */
package com.talvalor.autofill.data.managers;

import com.talvalor.autofill.data.assetlinks.AssetLinksCheckResponse;

import n.a.y.e;

import p.q.c.h;

public final class CheckLinkMapper implements e {
    public final Boolean apply(AssetLinksCheckResponse it) {
        if (it == null) {
            h.f("it");
            throw null;
        } else {
            Boolean linked = it.getLinked();
            // A missing linked value counts as not linked: null gives false, while true and false
            // pass through as they are.
            return linked != null ? (Boolean)linked : false;
        }
    }

    @Override
    public Object apply(Object o) {
        return apply((AssetLinksCheckResponse) o);
    }

    public static final CheckLinkMapper INSTANCE;

    static {
        CheckLinkMapper instance = new CheckLinkMapper();
        INSTANCE = instance;
    }
}
