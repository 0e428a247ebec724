/*
 * One named step of a login, holding its context and code strings.
 */
package com.talvalor.portal.data.api

data class LoginStep(
    val name: String,
    val context: String,
    val code: String
)
