package com.talvalor.autofill.data.assetlinks

/**
 * Username and icon URL are required, while the password may be null.
 */
data class AuthInfo(
    val username: String,
    val password: String?,
    val iconUrl: String
)
