/*
 * Reduces a statements list response to the host names of the web sites its statements point at.
 * Sites are first gathered from each statement whose target has a web part with a non-null site.
 * Each site is then parsed with Uri.parse and kept only if it has a host, so the order follows the
 * response and duplicates are kept.
 */
package com.talvalor.autofill.data.managers;

import android.net.Uri;

import com.talvalor.autofill.data.assetlinks.AssetLinksListResponse;
import com.talvalor.autofill.data.assetlinks.Statement;
import com.talvalor.autofill.data.assetlinks.Web;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n.a.y.e;

import kotlin.collections.CollectionsKt;
import p.q.c.h;

public final class StatementHostMapper implements e {
    public final List apply(AssetLinksListResponse response) {
        if (response == null) {
            h.f("response");
            throw null;
        } else {
            Iterable statements = response.getStatements();
            List hosts;
            if (statements != null) {
                // An empty but non-null statements list also comes here and returns a new empty
                // ArrayList.
                ArrayList sites = new ArrayList<>();
                for (Statement statement : (Iterable<Statement>) statements) {
                    Web web = statement.getTarget().getWeb();
                    String site = web != null ? web.getSite() : null;
                    if (site != null) {
                        sites.add(site);
                    }
                }

                hosts = new ArrayList<>();
                Iterator iterator = sites.iterator();
                while(iterator.hasNext()) {
                    Uri uri = Uri.parse((String) iterator.next());
                    h.b(uri, "Uri.parse(it)");
                    String host = uri.getHost();
                    if (host != null) {
                        hosts.add(host);
                    }
                }
            } else {
                // With no statements at all, CollectionsKt.emptyList() is returned instead of a new list.
                hosts = CollectionsKt.emptyList();
            }

            return hosts;
        }
    }

    @Override
    public Object apply(Object o) {
        return apply((AssetLinksListResponse) o);
    }

    public static final StatementHostMapper INSTANCE;

    static {
        StatementHostMapper instance = new StatementHostMapper();
        INSTANCE = instance;
    }
}
