/*
 * Password-change request body; Gson writes the old password under the JSON key "password".
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("password") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("session_token") val sessionToken: String
)
