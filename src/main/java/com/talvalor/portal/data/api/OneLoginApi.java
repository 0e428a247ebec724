/*
 * Declares one form-encoded POST to api/1/login/auth, whose response body comes back inside a d.
 * The path has no leading slash, so Retrofit resolves it against the base URL's path.
 */
package com.talvalor.portal.data.api;

import n.a.d;

import okhttp3.ResponseBody;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OneLoginApi {
    static final Companion COMPANION = Companion.$$INSTANCE;
    static final String AUTHENTICATE_USER_ENDPOINT = "api/1/login/auth";

    @POST(AUTHENTICATE_USER_ENDPOINT)
    @FormUrlEncoded
    d<ResponseBody> authenticateUser();

    static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        public static final String AUTHENTICATE_USER_ENDPOINT = "api/1/login/auth";
    }
}
