/*
 * Contract for checking a link between a website and a package, and for listing the domains linked
 * to a package, each answer given as a q_2.
 */
package com.talvalor.autofill.data.managers;

import java.util.List;

import n.a.q_2;

public abstract interface AssetLinksManager {
    public abstract q_2<Boolean> checkLink(String websiteUrl, String packageName);

    public abstract q_2<List<String>> listLinkedDomains(String packageName);
}
