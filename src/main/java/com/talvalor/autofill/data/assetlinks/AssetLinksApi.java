package com.talvalor.autofill.data.assetlinks;

import n.a.q_2;

import t.l0.f_2;
import t.l0.r_2;

/**
 * Query keys are bound positionally. check puts the website as source and the app as target, while
 * list names the app as source.
 */
public abstract interface AssetLinksApi {
    @f_2(" v1/assetlinks:check")
    public abstract q_2<AssetLinksCheckResponse> check(
            @r_2("source.web.site") String site,
            @r_2("relation") String relation,
            @r_2("target.android_app.package_name") String packageName,
            @r_2("target.android_app.certificate.sha256_fingerprint") String fingerprint
    );

    /**
     * Only relation, package name and fingerprint are sent here; no website is involved.
     */
    @f_2(" v1/statements:list")
    public abstract  q_2<AssetLinksListResponse> list(
            @r_2("relation") String relation,
            @r_2("source.android_app.package_name") String packageName,
            @r_2("source.android_app.certificate.sha256_fingerprint") String fingerprint
    );
}
