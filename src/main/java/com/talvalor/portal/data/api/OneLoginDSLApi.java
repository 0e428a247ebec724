/*
 * Declares four device calls as Retrofit methods, each returning a raw ResponseBody wrapped in d
 * or q_2. They are a POST to enroll, a GET for the certificate, a POST to register and a GET to
 * users/device_login. These paths have no leading slash, so they resolve relative to the base
 * URL's path. The Companion repeats each constant with the same value.
 */
package com.talvalor.portal.data.api;

import n.a.d;
import n.a.q_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OneLoginDSLApi {
    static final Companion COMPANION = Companion.$$INSTANCE;
    static final String ENROLL_DEVICE_ENDPOINT = "api/devices/v4/devices/enroll";
    static final String GET_CERTIFICATE_ENDPOINT = "api/devices/v4/devices/certificate";
    static final String REGISTER_DEVICE_ENDPOINT = "api/desktop/v1/devices/register";
    static final String GET_SESSION_TOKEN_ENDPOINT = "users/device_login";
    /**
     * Unlike the endpoints, this path starts with a slash, so it is rooted at the host. It ends
     * with an empty subdomain value; appending acme gives /users/device_login?subdomain=acme.
     */
    static final String LOGIN_URL = "/" + GET_SESSION_TOKEN_ENDPOINT + "?subdomain=";

    @POST(ENROLL_DEVICE_ENDPOINT)
    q_2<ResponseBody> enrollDevice();

    @GET(GET_CERTIFICATE_ENDPOINT)
    d<ResponseBody> getCertificate();

    @POST(REGISTER_DEVICE_ENDPOINT)
    q_2<ResponseBody> registerDevice();

    @GET(GET_SESSION_TOKEN_ENDPOINT)
    d<ResponseBody> getSessionToken();

    static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        public static final String ENROLL_DEVICE_ENDPOINT = "api/devices/v4/devices/enroll";
        public static final String GET_CERTIFICATE_ENDPOINT = "api/devices/v4/devices/certificate";
        public static final String REGISTER_DEVICE_ENDPOINT = "api/desktop/v1/devices/register";
        public static final String GET_SESSION_TOKEN_ENDPOINT = "users/device_login";
        public static final String LOGIN_URL = "/" + GET_SESSION_TOKEN_ENDPOINT + "?subdomain=";
    }
}
