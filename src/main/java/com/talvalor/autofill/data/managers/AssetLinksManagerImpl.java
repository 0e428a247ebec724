/*
 * Answers link questions about a package by getting its fingerprint from FingerprintManager and
 * querying AssetLinksApi with the login-credentials relation, keeping the answers in two in-memory
 * LruCaches. checkLink reads linkCache by website and package before doing anything else.
 * listLinkedDomains leaves the cache read, the request and the cache write to
 * ListLinkedDomainsFunction and DomainsCacheWriter, which use this object's public fields.
 */
package com.talvalor.autofill.data.managers;

import android.util.LruCache;

import com.talvalor.autofill.data.assetlinks.AssetLinksApi;

import java.util.List;
import java.util.concurrent.Callable;

import n.a.q_2;
import n.a.y.d;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import p.q.c.h;

public final class AssetLinksManagerImpl implements AssetLinksManager {
    /**
     * The default entry size is one, so each cache holds at most 10 entries and drops the least
     * recently used beyond that. This cache is keyed by (websiteUrl, packageName).
     */
    public final LruCache<Pair<String, String>, Boolean> linkCache = new LruCache<>(10);
    /**
     * Keyed by (packageName, fingerprint), so a package whose fingerprint changes misses the
     * cache.
     */
    public final LruCache<Pair<String, String>, List<String>> domainsCache = new LruCache<>(10);
    public final AssetLinksApi assetLinksApi;
    public final FingerprintManager fingerprintManager;
    public static final String PERMISSION_LOGIN = "delegate_permission/common.get_login_creds";
    public static final AssetLinksManagerImpl.Companion Companion = new AssetLinksManagerImpl.Companion((DefaultConstructorMarker)null);

    @Override
    public q_2<Boolean> checkLink(final String websiteUrl, final String packageName) {
        if (websiteUrl == null) {
            h.f("websiteUrl");
            throw null;
        } else if (packageName == null) {
            h.f("packageName");
            throw null;
        } else {

            q_2 single;
            String message;

            // getFingerprint runs only when this Callable runs, and the Callable is used only on a
            // cache miss.
            final Callable fingerprintCallable =
                    new Callable() {
                        public final String call() {
                            return AssetLinksManagerImpl.this.fingerprintManager.getFingerprint(packageName);
                        }
                    };
            // A cached false counts as a hit just like true. Only a missing entry, which
            // LruCache.get reports as null, leads to a request.
            if (linkCache.get(new Pair<>(websiteUrl, packageName)) == null) {
                single = q_2.e(fingerprintCallable).d(new n.a.y.e() {
                    public final q_2 apply(String fingerprint) {
                        if (fingerprint == null) {
                            h.f("fingerprint");
                            throw null;
                        } else
                        return AssetLinksManagerImpl.this.assetLinksApi.check(websiteUrl,
                                AssetLinksManagerImpl.PERMISSION_LOGIN, packageName, fingerprint);
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((String) o);
                    }
                }).g(CheckLinkMapper.INSTANCE).c(new d<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        // Each mapped Boolean is stored under the same pair, so the next call with
                        // equal strings takes the cached branch.
                        linkCache.put(new Pair<>(websiteUrl, packageName), it);
                    }
                });
                message = "Single.fromCallable { fi\u2026Url to packageName, it) }";
            } else {
                // Example: once a check of a site and package has stored true, a second call with
                // the same two strings gets that true without calling FingerprintManager or the
                // API.
                single = q_2.f((Boolean)linkCache.get(new Pair<>(websiteUrl, packageName)));
                message = "Single.just(linkCache[websiteUrl to packageName])";
            }


            h.b(single, message);
            return single;
        }
    }

    @Override
    public q_2<List<String>> listLinkedDomains(final String packageName) {
        if (packageName == null) {
            h.f("packageName");
            throw null;
        } else {
            // No cache check comes first here, because the domains cache key includes the
            // fingerprint. The lookup is left to ListLinkedDomainsFunction, which is applied to a
            // fingerprint string.
            q_2 single =
                    q_2.e(new Callable() {
                        public final String call() {
                            return AssetLinksManagerImpl.this.fingerprintManager.getFingerprint(packageName);
                        }
                    }).d(new ListLinkedDomainsFunction(this, packageName));
            h.b(single, "Single.fromCallable { fi\u2026          }\n            }");
            return single;
        }
    }

    public AssetLinksManagerImpl(AssetLinksApi assetLinksApi, FingerprintManager fingerprintManager) {
        if (assetLinksApi == null) {
            h.f("assetLinksApi");
            throw null;
        } else if (fingerprintManager == null) {
            h.f("fingerprintManager");
            throw null;
        } else {
            this.assetLinksApi = assetLinksApi;
            this.fingerprintManager = fingerprintManager;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
