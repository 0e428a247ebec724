/*
 * Immutable record of an app entry: id, name, logo, username and a suggested flag.
 */
package com.talvalor.autofill.data

data class AppInfo(
    val appId: String,
    val name: String,
    val logo: String,
    val username: String,
    val isSuggested: Boolean
)
