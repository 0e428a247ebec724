/*
 * Models an app record, mapping the JSON key _id to id.
 */
package com.talvalor.portal.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only the three URL strings and description are nullable.
 */
data class AppResponse(
    @SerializedName("_id")
    val id: String,
    val name: String,
    val isPrivate: Boolean,
    val isEditable: Boolean,
    val loginType: String,
    val icons: Icons,
    val startUrl: String?,
    val loginMatchUrl: String?,
    val loginUrl: String?,
    val description: String?
)
