/*
 * Gson maps the profile JSON onto this class, renaming the id and profilePicture keys to clearer
 * property names.
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("id") val userId: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("title") val title: String,
    @SerializedName("profilePicture") val profilePictureUrl: String
)
