/*
 * Stores a list of domains in the owning manager's domainsCache under the pair of the function's
 * package name and the fingerprint given at construction. That key matches the one
 * ListLinkedDomainsFunction reads.
 */
package com.talvalor.autofill.data.managers;

import java.util.List;

import n.a.y.d;

import kotlin.Pair;

public final class DomainsCacheWriter implements d {
    @Override
    public void accept(Object domains) {
        this.accept((List)domains);
    }

    public final void accept(List<String> domains) {
        function.manager.domainsCache.put(new Pair<>(function.packageName, fingerprint), domains);
    }

    public DomainsCacheWriter(ListLinkedDomainsFunction function, String fingerprint) {
        this.function = function;
        this.fingerprint = fingerprint;
    }

    public final ListLinkedDomainsFunction function;
    public final String fingerprint;
}
