/*
 * Declares the portal backend's HTTP calls as a Retrofit interface: domain checks, metadata,
 * per-app login info and codes, the user's profile, branding, logout, login scripts and password
 * change. Endpoint paths are relative and resolve against the base URL of the Retrofit instance
 * that builds this interface. Many calls carry the session as a session_token query parameter,
 * while the two PUT calls send a serialized request body instead. Every method returns its
 * response type wrapped in q_2.
 */
package com.talvalor.portal.data.api

import n.a.q_2
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.PUT as n_2

interface PortalApi {

    /**
     * The path constants are compile-time constants, so the annotations below can use them and
     * build per-app paths by concatenation.
     */
    companion object {
        const val DOMAIN_AVAILABLE_ENDPOINT = "api/v1/domain_available"
        const val METADATA_ENDPOINT = "mobile/v1/metadata"
        const val APP_LOGIN_INFO_ENDPOINT = "form-service/portal/logins"
        const val APP_LOGIN_CODE_ENDPOINT = "form-service/login"
        const val USER_INFO_ENDPOINT = "profile-service/me"
        const val APPS_FORM_SERVICE_ENDPOINT = "form-service/logins"
        const val LOGOUT = "logout"
        const val LOGIN_SCRIPT = "mobile/v1/login"
        const val BRANDING_INFO_ENDPOINT = "api/v3/custom_brand"
        const val CHANGE_PASSWORD_ENDPOINT = "mobile/v2/change_password"
    }

    @GET(DOMAIN_AVAILABLE_ENDPOINT)
    fun domainAvailable(@Query("domain") domain: String): q_2<DomainAvailable>

    @GET(METADATA_ENDPOINT)
    fun getMetadata(@Query("domain") domain: String): q_2<Metadata>

    /**
     * With appId "42", this requests form-service/portal/logins/42?session_token=<token>.
     */
    @GET(APP_LOGIN_INFO_ENDPOINT + "/{appId}")
    fun getLoginInfo(
        @Path("appId") appId: String,
        @Query("session_token") sessionToken: String
    ): q_2<AppLoginResponse>

    /**
     * Uses the same path as getLoginInfo, but n_2 is Retrofit's PUT, so it sends the request
     * object as the body.
     */
    @n_2(APP_LOGIN_INFO_ENDPOINT + "/{appId}")
    fun changeAppLoginInfo(
        @Path("appId") appId: String,
        @Body appLoginRequest: ChangeAppLoginRequest?
    ): q_2<ResponseBody?>?

    @GET(APP_LOGIN_CODE_ENDPOINT + "/{appId}")
    fun getLoginCode(
        @Path("appId") appId: String,
        @Query("session_token") sessionToken: String
    ): q_2<FormServiceLogin>

    /**
     * Takes no arguments, so the request is the bare path with no token or query string.
     */
    @GET(APPS_FORM_SERVICE_ENDPOINT)
    fun retrieveAppsFormService(): q_2<List<AppResponse>>

    @GET(USER_INFO_ENDPOINT)
    fun getUserInfo(
        @Query("session_token") sessionToken: String,
        @Query("domain") domain: String
    ): q_2<UserInfoResponse>

    @GET(LOGOUT)
    fun logout(@Query("session_token") sessionToken: String): q_2<Unit>

    /**
     * Sends all three values as query parameters on mobile/v1/login.
     */
    @GET(LOGIN_SCRIPT)
    fun getLoginScript(
        @Query("id") id: String,
        @Query("session_token") sessionToken: String,
        @Query("version") version: String
    ): q_2<ResponseBody>

    /**
     * If domain is omitted, it defaults to null, and Retrofit then leaves the domain parameter out
     * of the query.
     */
    @GET(BRANDING_INFO_ENDPOINT)
    fun getBrandingInfo(
        @Query("session_token") sessionToken: String,
        @Query("domain") domain: String? = null
    ): q_2<BrandingInfoResponse?>

    /**
     * This is a PUT like changeAppLoginInfo, and its result is typed as an OkHttp Response.
     */
    @n_2(CHANGE_PASSWORD_ENDPOINT)
    fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest?
    ): q_2<Response?>?
}
