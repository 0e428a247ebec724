/*
 * One login input field; the JSON key "name" fills loginType and "type" fills inputType, and only
 * loginId is non-null.
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

data class LoginParameters(
    @SerializedName("id") val loginId: String,
    @SerializedName("type") val inputType: String? = null,
    @SerializedName("name") val loginType: String? = null,
    val label: String? = null,
    val required: Boolean? = null,
    val value: String? = null
)
