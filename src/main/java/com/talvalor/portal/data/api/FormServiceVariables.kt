/*
 * Credential and URL values for a login task; every field may be null.
 */
package com.talvalor.portal.data.api

data class FormServiceVariables(
    val username: String?,
    val password: String?,
    val loginUrl: String?,
    val basicAuthUrl: String?,
    val additionalFields: AdditionalFields?
)
