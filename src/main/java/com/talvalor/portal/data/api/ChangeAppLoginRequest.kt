/*
 * Gson request body carrying an app's name, description and login parameters under renamed JSON
 * keys.
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

data class ChangeAppLoginRequest(
    @SerializedName("name") val appName: String?,
    @SerializedName("description") val appDescription: String?,
    @SerializedName("parameters") val loginParameters: List<LoginParameters>
)
