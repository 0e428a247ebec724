/*
 * Declares two Retrofit GET calls with query parameters, one for the asset links check endpoint
 * and one for the statements list endpoint, each returning a q_2 of the decoded response.
 */
package com.talvalor.autofill.data.assetlinks;

import n.a.q_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public abstract interface AssetLinksApi {
    /**
     * The four query names give a web site as the source and an Android app, by package name and
     * SHA-256 certificate fingerprint, as the target.
     */
    @GET(" v1/assetlinks:check")
    public abstract q_2<AssetLinksCheckResponse> check(
            @Query("source.web.site") String site,
            @Query("relation") String relation,
            @Query("target.android_app.package_name") String packageName,
            @Query("target.android_app.certificate.sha256_fingerprint") String fingerprint
    );

    @GET(" v1/statements:list")
    public abstract  q_2<AssetLinksListResponse> list(
            @Query("relation") String relation,
            @Query("source.android_app.package_name") String packageName,
            @Query("source.android_app.certificate.sha256_fingerprint") String fingerprint
    );
}
