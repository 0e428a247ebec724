/*
 * Given a fingerprint, returns the linked domains for the package this function was built with.
 * They come either from the manager's domainsCache or from a call to AssetLinksApi.list with the
 * login-credentials relation.
 */
package com.talvalor.autofill.data.managers;

import java.util.List;

import n.a.q_2;
import n.a.y.e;

import p.q.c.h;
import kotlin.Pair;

public final class ListLinkedDomainsFunction implements e {
    public final q_2<List<String>> apply(String fingerprint) {
        if (fingerprint == null) {
            h.f("fingerprint");
            throw null;
        } else {
        q_2 single;
            if (manager.domainsCache.get(new Pair<>(packageName, fingerprint)) == null) {
                // On a miss, the request is chained with StatementHostMapper and
                // DomainsCacheWriter. DomainsCacheWriter gets this function and the same
                // fingerprint, so it writes under the key checked above.
                single = ((q_2)manager.assetLinksApi.list("delegate_permission/common.get_login_creds", packageName, fingerprint).g(StatementHostMapper.INSTANCE)).c(new DomainsCacheWriter(this, fingerprint));
            } else {
                single = q_2.f((List)manager.domainsCache.get(new Pair<>(packageName, fingerprint)));
            }



            return single;
        }
    }

    @Override
    public Object apply(Object o) {
        return apply((String) o);
    }

    public ListLinkedDomainsFunction(AssetLinksManagerImpl manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    public final AssetLinksManagerImpl manager;
    public final String packageName;
}
